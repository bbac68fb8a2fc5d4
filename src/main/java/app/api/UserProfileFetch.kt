/*
 * Loads a user's profile by id and emits one UI state, wrapping the whole reply on success rather
 * than extracting a User as UserFetch does.
 */
package app.api

import app.network2.ErrorResult
import app.network2.SuccessResult
import app.network2.UiState
import kotlinx.coroutines.flow.FlowCollector

class UserProfileFetch(
    private val userRepository: UserRepository,
    private val userId: String
) {
    suspend operator fun invoke(scope: FlowCollector<UiState>) {
        val response = userRepository.userProfile(userId)
        if (response.status) {
            scope.emit(SuccessResult(response))
        } else {
            scope.emit(ErrorResult(response.message))
        }
    }
}
