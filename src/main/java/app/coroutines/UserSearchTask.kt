/*
 * Searches users by query and publishes the results in the view model's state, replacing it with a
 * new UserStateUi for each emitted Response.
 */
package app.coroutines

import com.nf.heyy.data.viewmodel.UserViewModel

suspend fun UserViewModel.searchUsers(query: String) {
    val repo = userRepository
    repo.fetchUsers(query).collect { response ->
        when (response) {
            is Response.Success -> {
                // Unlike the list loaders, this stores null results as they are, with no
                // empty-list fallback.
                _state.value = UserStateUi(searchedUsers = response.data, isLoading = false)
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
