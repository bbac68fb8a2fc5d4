package app.coroutines

import app.api.ActionHandler
import app.api.MessageSend
import app.network2.UiState
import com.nf.heyy.data.response.chat.Message
import com.nf.heyy.data.viewmodel.ChatViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Chat jobs use the chat repository and ChatResultCollector. This one pairs handler 2 with chat
 * collector index 0.
 */
suspend fun chatMessageJob(viewModel: ChatViewModel, message: Message) {
    // Handler and collector variants are picked by index.
    flow<UiState> { MessageSend(viewModel.chatRepository, message)(this) }.catch(ActionHandler(2))
        .flowOn(Dispatchers.IO)
        .collect(ChatResultCollector(viewModel, 0))
}
