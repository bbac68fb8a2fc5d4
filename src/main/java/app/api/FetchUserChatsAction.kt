/*
 * Fetches the chats of the user id given at construction and emits the reply as a success or error
 * UI state to a flow collector.
 */
package app.api

import app.network2.ErrorResult
import app.network2.SuccessResult
import app.network2.UiState
import kotlinx.coroutines.flow.FlowCollector

class FetchUserChatsAction(
    private val repository: ChatRepository,
    private val userId: String
) {
    /**
     * Emits once per call and carries the whole response on success; the call is not wrapped, so a
     * thrown error reaches the caller with nothing emitted.
     */
    suspend operator fun invoke(collector: FlowCollector<UiState>) {
        val response = repository.api.fetchUserChats(userId)
        if (response.status) {
            collector.emit(
                SuccessResult(
                    response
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
