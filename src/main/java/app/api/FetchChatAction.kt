/*
 * Fetches one chat by the id fixed at construction and emits the result as a UI state to the
 * caller's flow collector.
 */
package app.api

import app.network2.ErrorResult
import app.network2.SuccessResult
import app.network2.UiState
import kotlinx.coroutines.flow.FlowCollector

class FetchChatAction(
    private val repository: ChatRepository,
    private val chatId: String
) {
    /**
     * Emits exactly once when the call returns: the whole response on a true status, otherwise
     * only its message; an exception is not caught and reaches the caller.
     */
    suspend operator fun invoke(collector: FlowCollector<UiState>) {
        val response = repository.api.fetchChat(chatId)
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
