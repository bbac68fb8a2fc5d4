package app.coroutines

import app.api.ActionHandler
import app.api.UserProfileFetch
import app.dispatch2.RequestAction
import com.nf.heyy.data.viewmodel.UserViewModel
import gn.f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Handler index 24 goes with user collector index 9. flowOn moves only the profile fetch onto IO.
 */
suspend fun userKeyJob(viewModel: UserViewModel, key: String) {
    // Handler and collector variants are picked by index.
    f_2(RequestAction(UserProfileFetch(viewModel.userRepository, key, null)), ActionHandler(24, null))
        .flowOn(Dispatchers.IO)
        .collect(UserResultCollector(viewModel, 9))
}
