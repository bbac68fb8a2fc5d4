package app.coroutines

import app.api.ActionHandler
import app.api.UserLocationUpdate
import app.network2.UiState
import com.nf.heyy.data.response.common.Location
import com.nf.heyy.data.viewmodel.UserViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The location update runs on IO. Results reach the user collector, index 10, on the caller's
 * context, after which this returns.
 */
suspend fun userLocationJob(viewModel: UserViewModel, userId: String, location: Location) {
    // Handler and collector variants are picked by index.
    flow<UiState> { UserLocationUpdate(viewModel.userRepository, userId, location)(this) }.catch(ActionHandler(25))
        .flowOn(Dispatchers.IO)
        .collect(UserResultCollector(viewModel, 10))
}
