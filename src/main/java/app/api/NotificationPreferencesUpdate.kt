/*
 * Saves one user's notification preferences and emits one UI state: the full reply on success, or
 * its message on failure.
 */
package app.api

import app.network2.ErrorResult
import app.network2.SuccessResult
import app.network2.UiState
import com.nf.heyy.data.response.common.NotificationPreferences
import kotlinx.coroutines.flow.FlowCollector

class NotificationPreferencesUpdate(
    private val userRepository: UserRepository,
    private val userId: String,
    private val preferences: NotificationPreferences
) {
    suspend operator fun invoke(scope: FlowCollector<UiState>) {
        val response = userRepository.updatePreferences(userId,preferences)

        // The status flag, not the returned data, decides which branch runs.
        if (response.status){
            scope.emit(SuccessResult(response))
        }else{
            scope.emit(ErrorResult(response.message))
        }
    }
}
