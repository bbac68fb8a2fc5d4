/*
 * Sends one Message to the chat with the stored id through the chat API and reports the server's
 * reply to a flow collector.
 */
package app.api

import app.network2.ErrorResult
import app.network2.SuccessResult
import app.network2.UiState
import com.nf.heyy.data.response.chat.Message
import kotlinx.coroutines.flow.FlowCollector

class SendMessageAction(
    private val repository: ChatRepository,
    private val chatId: String,
    private val message: Message
) {
    /**
     * Each invoke makes a fresh sendMessage call with the same chatId and message; success emits
     * the full response, and failure emits only its message text.
     */
    suspend operator fun invoke(collector: FlowCollector<UiState>) {
        val response = repository.api.sendMessage(chatId, message)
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
