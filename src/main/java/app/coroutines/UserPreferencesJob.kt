/*
 * Sends NotificationPreferences for userId through the user repository and routes every emitted
 * result to the user view model's collector.
 */
package app.coroutines

import app.api.ActionHandler
import app.api.NotificationPreferencesUpdate
import app.dispatch2.RequestAction
import com.nf.heyy.data.response.common.NotificationPreferences
import com.nf.heyy.data.viewmodel.UserViewModel
import gn.f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Upstream work runs on IO, and the call suspends until the collector has seen the whole flow.
 */
suspend fun userPreferencesJob(viewModel: UserViewModel, userId: String, preferences: NotificationPreferences) {
    // Handler and collector variants are picked by index.
    f_2(RequestAction(NotificationPreferencesUpdate(viewModel.userRepository, userId, preferences, null)), ActionHandler(26, null))
        .flowOn(Dispatchers.IO)
        .collect(UserResultCollector(viewModel, 11))
}
