package app.chat.adapter

import app.reflect2.FlowCollectUtils
import com.nf.heyy.ui.main.message.MessageFragment

/**
 * Flow collector for chat state changes.
 * Subscribes to the chat view model's messageState and dispatches updates to MessageStateCollector.
 */
class MessageStateCollector2(
    private val fragment: MessageFragment
) {
    suspend fun run() {
        val viewModel = fragment.chatViewModel
        val flow = viewModel.messageState
        // A fresh MessageStateCollector bound to this fragment is created on every run.
        FlowCollectUtils.collectFlow(flow, MessageStateCollector(fragment = fragment))
    }
}
