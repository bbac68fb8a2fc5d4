/*
 * Fetches a chat's data by chatId and streams each UiState to the chat view model's collector.
 */
package app.coroutines

import app.api.ActionHandler
import app.api.FetchChatsAction
import app.network2.UiState
import com.nf.heyy.data.viewmodel.ChatViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Exceptions from the fetch are caught upstream, on IO, before they reach the collector.
 */
suspend fun chatLoadJob(viewModel: ChatViewModel, chatId: String) {
    // Handler and collector variants are picked by index.
    flow<UiState> { FetchChatsAction(viewModel.chatRepository, chatId)(this) }.catch(ActionHandler(5))
        .flowOn(Dispatchers.IO)
        .collect(ChatResultCollector(viewModel, 3))
}
