/*
 * Sends one Message through the chat repository and passes every emitted result to the chat view
 * model's collector.
 */
package app.coroutines

import app.api.ActionHandler
import app.api.MessageSend
import app.dispatch2.RequestAction
import com.nf.heyy.data.response.chat.Message
import com.nf.heyy.data.viewmodel.ChatViewModel
import gn.f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * The request runs on IO, while the view model is updated in the caller's context.
 */
suspend fun chatMessageJob(viewModel: ChatViewModel, message: Message) {
    // Handler and collector variants are picked by index.
    f_2(RequestAction(MessageSend(viewModel.chatRepository, message, null)), ActionHandler(2, null))
        .flowOn(Dispatchers.IO)
        .collect(ChatResultCollector(viewModel, 0))
}
