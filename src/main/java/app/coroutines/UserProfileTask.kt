/*
 * Loads another user's profile by id through getAnotherUser, writing each emitted Response into
 * the view model's state as a new UserStateUi.
 */
package app.coroutines

import com.nf.heyy.data.viewmodel.UserViewModel

suspend fun UserViewModel.loadUserProfile(userId: String) {
    val repo = userRepository
    repo.getAnotherUser(userId).collect { response ->
        when (response) {
            is Response.Success -> {
                // The profile goes into the same user field the other user loaders fill, so it
                // replaces any user held before.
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
