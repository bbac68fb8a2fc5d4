/*
 * Fetches a user record through the user repository and emits the nested user object on success,
 * or the reply's message on failure.
 */
package app.api

import app.network2.ErrorResult
import app.network2.SuccessResult
import app.network2.UiState
import com.nf.heyy.data.response.common.User
import kotlinx.coroutines.flow.FlowCollector

class FetchUserAction(
    private val repository: UserRepository,
    private val user: User
) {
    suspend operator fun invoke(collector: FlowCollector<UiState>) {
        // The whole User object is passed to fetchUser, not just an id.
        val response = repository.api.fetchUser(user)
        if (response.status) {
            // Unlike the chat actions, the success value is response.data.user, so collectors
            // receive the user rather than the full response.
            collector.emit(
                SuccessResult(
                    response.data.user
                )
            )
        } else {
            collector.emit(
                ErrorResult(
                    response.message
                )
            )
        }
    }
}
