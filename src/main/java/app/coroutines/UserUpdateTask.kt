/*
 * Looks a user up by username and email through getUserViaLogin, and no user data is sent; each
 * emitted Response replaces the view model's state.
 */
package app.coroutines

import com.nf.heyy.data.viewmodel.UserViewModel

suspend fun UserViewModel.updateUser(username: String, email: String) {
    val repo = userRepository
    // collect runs the flow to completion, so this call returns only after getUserViaLogin stops
    // emitting.
    repo.getUserViaLogin(username, email).collect { response ->
        when (response) {
            is Response.Success -> {
                _state.value = UserStateUi(user = response.data, isLoading = false)
            }
            is Response.Error -> {
                _state.value = UserStateUi(error = response.message, isLoading = false)
            }
            is Response.Loading -> {
                _state.value = UserStateUi(isLoading = true)
            }
        }
    }
}
