/*
 * Sends a whole User object through the user repository and passes every emitted result to the
 * user view model's collector.
 */
package app.coroutines

import app.api.ActionHandler
import app.api.FetchUserAction
import app.dispatch2.RequestAction
import com.nf.heyy.data.response.common.User
import com.nf.heyy.data.viewmodel.UserViewModel
import gn.f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Only the request runs on IO; collection stays with the caller.
 */
suspend fun userUpdateJob(viewModel: UserViewModel, user: User) {
    // Handler and collector variants are picked by index.
    f_2(RequestAction(FetchUserAction(viewModel.userRepository, user, null)), ActionHandler(27, null))
        .flowOn(Dispatchers.IO)
        .collect(UserResultCollector(viewModel, 12))
}
