/*
 * Records through the user repository that userId liked likedUserId, then emits one UI state from
 * the reply.
 */
package app.api

import app.network2.ErrorResult
import app.network2.SuccessResult
import app.network2.UiState
import kotlinx.coroutines.flow.FlowCollector

class LikeUserFetch(
    private val userRepository: UserRepository,
    private val userId: String,
    private val likedUserId: String
) {

    suspend operator fun invoke(scope: FlowCollector<UiState>) {
        val response = userRepository.likeUser(userId, likedUserId)
        // Only the status flag is checked, and the reply is wrapped as is.
        if (response.status) {
            scope.emit(SuccessResult(response))
        } else {
            scope.emit(ErrorResult(response.message))
        }
    }
}
