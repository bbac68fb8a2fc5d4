/*
 * Sends a request pairing userId with accountId through the user repository and passes every
 * result to the user view model's collector.
 */
package app.coroutines

import app.api.ActionHandler
import app.api.LikeUserFetch
import app.dispatch2.RequestAction
import com.nf.heyy.data.viewmodel.UserViewModel
import gn.f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * The two ids are passed in the order shown; the request runs on IO.
 */
suspend fun userKeyValueJob(viewModel: UserViewModel, userId: String, accountId: String) {
    // Handler and collector variants are picked by index.
    f_2(RequestAction(LikeUserFetch(viewModel.userRepository, userId, accountId, null)), ActionHandler(23, null))
        .flowOn(Dispatchers.IO)
        .collect(UserResultCollector(viewModel, 8))
}
