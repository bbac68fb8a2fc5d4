package app.coroutines

import app.api.ActionHandler
import app.api.FetchUserAction
import app.network2.UiState
import com.nf.heyy.data.response.common.User
import com.nf.heyy.data.viewmodel.UserViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Sends the whole User through the user repository. Handler 27 and user collector index 12 are
 * passed as a pair.
 */
suspend fun userUpdateJob(viewModel: UserViewModel, user: User) {
    // Handler and collector variants are picked by index.
    flow<UiState> { FetchUserAction(viewModel.userRepository, user)(this) }.catch(ActionHandler(27))
        .flowOn(Dispatchers.IO)
        .collect(UserResultCollector(viewModel, 12))
}
