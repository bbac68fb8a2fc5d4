package app.coroutines

import app.api.ActionHandler
import app.api.NotificationPreferencesUpdate
import app.network2.UiState
import com.nf.heyy.data.response.common.NotificationPreferences
import com.nf.heyy.data.viewmodel.UserViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The preferences update runs on IO through the user repository. Collector index 11 receives
 * results on the caller's dispatcher until the flow completes.
 */
suspend fun userPreferencesJob(viewModel: UserViewModel, userId: String, preferences: NotificationPreferences) {
    // Handler and collector variants are picked by index.
    flow<UiState> { NotificationPreferencesUpdate(viewModel.userRepository, userId, preferences)(this) }.catch(ActionHandler(26))
        .flowOn(Dispatchers.IO)
        .collect(UserResultCollector(viewModel, 11))
}
