/*
 * Uploads a chat file part and streams each UiState to the chat view model's collector.
 */
package app.coroutines

import app.api.ActionHandler
import app.api.MessageUpload
import app.network2.UiState
import com.nf.heyy.data.viewmodel.ChatViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody

/**
 * The action emits straight into this flow; catch precedes flowOn, so the upload and its failure
 * handling both run on IO, but errors thrown by the collector are not caught.
 */
suspend fun chatAttachmentUploadJob(viewModel: ChatViewModel, chatId: String, filePart: MultipartBody.Part, senderId: String, messageId: String) {
    // Handler and collector variants are picked by index.
    flow<UiState> { MessageUpload(viewModel.chatRepository, chatId, filePart, senderId, messageId)(this) }.catch(ActionHandler(3))
        .flowOn(Dispatchers.IO)
        .collect(ChatResultCollector(viewModel, 1))
}
