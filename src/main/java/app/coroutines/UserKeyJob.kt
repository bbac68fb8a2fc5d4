/*
 * Fetches user data for one key string and streams each UiState to the user view model's
 * collector.
 */
package app.coroutines

import app.api.ActionHandler
import app.api.UserProfileFetch
import app.network2.UiState
import com.nf.heyy.data.viewmodel.UserViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Failures inside the fetch are handled by the catch stage on IO, not by the collector.
 */
suspend fun userKeyJob(viewModel: UserViewModel, key: String) {
    // Handler and collector variants are picked by index.
    flow<UiState> { UserProfileFetch(viewModel.userRepository, key)(this) }.catch(ActionHandler(24))
        .flowOn(Dispatchers.IO)
        .collect(UserResultCollector(viewModel, 9))
}
