/*
 * Fetches chats for the user id given at construction and reports the reply to a flow collector as
 * a success or error state.
 */
package app.api

import app.network2.ErrorResult
import app.network2.SuccessResult
import app.network2.UiState
import kotlinx.coroutines.flow.FlowCollector

class FetchChatsAction(
    private val repository: ChatRepository,
    private val userId: String
) {
    /**
     * The operator form lets callers write action(collector); nothing is caught, so a failing
     * request propagates its exception to the caller instead of emitting an ErrorResult.
     */
    suspend operator fun invoke(collector: FlowCollector<UiState>) {
        val response = repository.api.fetchChats(userId)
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
