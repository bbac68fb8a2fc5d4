package app.chat.adapter

import com.nf.heyy.ui.main.message.MessageFragment

class MessageFlagCollector(private val fragment: MessageFragment) {
    suspend fun run() {
        val flow = fragment.chatViewModel.flagState
        flow.collect(MessageStateCollector3(fragment, kind = 0))
        // Only reached if collect returns; the coroutine then fails with this exception.
        throw androidx.fragment.app.y_2(20, 0)
    }
}
