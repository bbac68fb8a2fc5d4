package app.chat.adapter

import app.network2.UiState
import com.nf.heyy.ui.main.message.MessageFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Flow collector for chat state changes.
 * Subscribes to the chat view model's mediaState and dispatches updates to MessageStateCollector.
 */
class MessageStateCollector2(
    private val fragment: MessageFragment
) {
    suspend fun run() {
        val viewModel = fragment.chatViewModel
        val flow = viewModel.mediaState
        // A fresh MessageStateCollector bound to this fragment is created on every run.
        flow.collectLatest(MessageStateCollector(fragment, null) as suspend (UiState) -> Unit)
    }
}
