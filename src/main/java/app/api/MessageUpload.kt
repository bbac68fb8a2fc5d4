/*
 * Uploads a multipart file into a chat together with a message type and text, then emits one UI
 * state from the reply.
 */
package app.api

import app.network2.ErrorResult
import app.network2.SuccessResult
import app.network2.UiState
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MultipartBody

class MessageUpload(
    private val chatRepository: ChatRepository,
    private val chatId: String,
    private val file: MultipartBody.Part,
    private val messageType: String,
    private val content: String
) {
    suspend operator fun invoke(scope: FlowCollector<UiState>) {
        // Arguments go by position, so chatId, file, messageType and content must stay in the
        // order the repository method takes.
        val response = chatRepository.uploadMessage(chatId,file,messageType,content)
        if (response.status) {
            scope.emit(SuccessResult(response))
        } else {
            scope.emit(ErrorResult(response.message))
        }
    }
}
