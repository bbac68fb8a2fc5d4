/*
 * Calls fetchAllChats on the chat repository's API with no arguments and turns the reply into one
 * UI state, which it emits to the given flow collector.
 */
package app.api

import app.network2.ErrorResult
import app.network2.SuccessResult
import app.network2.UiState
import com.nf.heyy.data.response.chat.ChatsResponse
import kotlinx.coroutines.flow.FlowCollector

class FetchAllChatsAction(
    private val repository: ChatRepository,
) {
    suspend operator fun invoke(collector: FlowCollector<UiState>) {
        val response: ChatsResponse = repository.api.fetchAllChats()
        // Only the status flag picks the branch: a true status emits the whole response, a false
        // one emits just its message, and a thrown exception escapes with nothing emitted.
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
