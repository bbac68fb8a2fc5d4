/*
 * Sends a Location for userId through the user repository and passes every emitted result to the
 * user view model's collector.
 */
package app.coroutines

import app.api.ActionHandler
import app.api.UserLocationUpdate
import app.dispatch2.RequestAction
import com.nf.heyy.data.response.common.Location
import com.nf.heyy.data.viewmodel.UserViewModel
import gn.f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * The request runs on IO, while the view model is updated in the caller's context.
 */
suspend fun userLocationJob(viewModel: UserViewModel, userId: String, location: Location) {
    // Handler and collector variants are picked by index.
    f_2(RequestAction(UserLocationUpdate(viewModel.userRepository, userId, location, null)), ActionHandler(25, null))
        .flowOn(Dispatchers.IO)
        .collect(UserResultCollector(viewModel, 10))
}
