/*
 * Fetches the current user with a token, and each Response from fetchUser overwrites the view
 * model's state with a new UserStateUi.
 */
package app.coroutines

import com.nf.heyy.data.viewmodel.UserViewModel

suspend fun UserViewModel.fetchUser(token: String) {
    val repo = userRepository
    repo.fetchUser(token).collect { response ->
        when (response) {
            is Response.Success -> {
                _state.value = UserStateUi(user = response.data, isLoading = false)
            }
            is Response.Error -> {
                _state.value = UserStateUi(error = response.message, isLoading = false)
            }
            is Response.Loading -> {
                // The fresh state is given only isLoading, so a user or error shown earlier is not
                // carried over.
                _state.value = UserStateUi(isLoading = true)
            }
        }
    }
}
