package app.coroutines

import app.api.ActionHandler
import app.api.LikeUserFetch
import app.network2.UiState
import com.nf.heyy.data.viewmodel.UserViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Suspends until the flow ends. flowOn puts only the fetch on IO, and collecting stays on the
 * caller's dispatcher.
 */
suspend fun userKeyValueJob(viewModel: UserViewModel, userId: String, accountId: String) {
    // Handler and collector variants are picked by index.
    flow<UiState> { LikeUserFetch(viewModel.userRepository, userId, accountId)(this) }.catch(ActionHandler(23))
        .flowOn(Dispatchers.IO)
        .collect(UserResultCollector(viewModel, 8))
}
