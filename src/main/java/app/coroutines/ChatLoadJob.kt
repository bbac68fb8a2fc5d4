package app.coroutines

import app.api.ActionHandler
import app.api.FetchChatsAction
import app.dispatch2.RequestAction
import com.nf.heyy.data.viewmodel.ChatViewModel
import gn.f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Fetches by chatId on IO. Handler 5 and chat collector index 3 are passed together, and
 * collecting stays on the caller's dispatcher.
 */
suspend fun chatLoadJob(viewModel: ChatViewModel, chatId: String) {
    // Handler and collector variants are picked by index.
    f_2(RequestAction(FetchChatsAction(viewModel.chatRepository, chatId, null)), ActionHandler(5, null))
        .flowOn(Dispatchers.IO)
        .collect(ChatResultCollector(viewModel, 3))
}
