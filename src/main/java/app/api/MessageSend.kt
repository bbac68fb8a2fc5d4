/*
 * Sends one chat message and emits a single UI state: the whole reply when its status is true,
 * otherwise its message.
 */
package app.api

import app.network2.ErrorResult
import app.network2.SuccessResult
import app.network2.UiState
import com.nf.heyy.data.response.chat.Message
import kotlinx.coroutines.flow.FlowCollector

class MessageSend(
    private val chatRepository: ChatRepository,
    private val message: Message
) {
    /**
     * Suspends until the repository returns, then emits exactly once.
     */
    suspend operator fun invoke(scope: FlowCollector<UiState>){
        val response = chatRepository.sendMessage(message = message)
        if (response.status){
            scope.emit(SuccessResult(response))
        }else{
            scope.emit(ErrorResult(response.message))
        }
    }
}
