/*
 * Sends a Message to a given chatId through the chat repository and routes each result to the chat
 * view model's collector.
 */
package app.coroutines

import app.api.ActionHandler
import app.api.SendMessageAction
import app.dispatch2.RequestAction
import com.nf.heyy.data.response.chat.Message
import com.nf.heyy.data.viewmodel.ChatViewModel
import gn.f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Differs from chatMessageJob by passing chatId as a separate argument; the request runs on IO.
 */
suspend fun chatMessageResendJob(viewModel: ChatViewModel, chatId: String, message: Message) {
    // Handler and collector variants are picked by index.
    f_2(RequestAction(SendMessageAction(viewModel.chatRepository, chatId, message, null)), ActionHandler(4, null))
        .flowOn(Dispatchers.IO)
        .collect(ChatResultCollector(viewModel, 2))
}
