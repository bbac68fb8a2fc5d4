package app.coroutines

import app.api.ActionHandler
import app.api.SendMessageAction
import app.network2.UiState
import com.nf.heyy.data.response.chat.Message
import com.nf.heyy.data.viewmodel.ChatViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The message goes with its chatId through handler 4 and chat collector 2. This suspends until the
 * resend flow completes.
 */
suspend fun chatMessageResendJob(viewModel: ChatViewModel, chatId: String, message: Message) {
    // Handler and collector variants are picked by index.
    flow<UiState> { SendMessageAction(viewModel.chatRepository, chatId, message)(this) }.catch(ActionHandler(4))
        .flowOn(Dispatchers.IO)
        .collect(ChatResultCollector(viewModel, 2))
}
