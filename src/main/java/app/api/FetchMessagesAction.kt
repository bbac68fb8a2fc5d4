/*
 * Requests one page of messages for a chat, with the page number and size fixed per instance, and
 * emits the outcome to a flow collector.
 */
package app.api

import app.network2.ErrorResult
import app.network2.SuccessResult
import app.network2.UiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each page needs a new instance, since chatId, page and limit are constructor values passed
 * unchanged to fetchMessages on every invoke.
 */
class FetchMessagesAction(
    private val repository: ChatRepository,
    private val chatId: String,
    private val page: Int,
    private val limit: Int
) {
    suspend operator fun invoke(collector: FlowCollector<UiState>) {
        val response = repository.api.fetchMessages(chatId, page, limit)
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
