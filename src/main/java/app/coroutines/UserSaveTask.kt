/*
 * Saves edited user data through updateUser, and each Response is shown in the view model's state
 * as a fresh UserStateUi.
 */
package app.coroutines

import com.nf.heyy.data.response.common.User
import com.nf.heyy.data.viewmodel.UserViewModel

suspend fun UserViewModel.saveUser(userData: User) {
    val repo = userRepository
    repo.updateUser(userData).collect { response ->
        when (response) {
            is Response.Success -> {
                // The user returned in the response is stored, not the userData argument passed
                // in.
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
