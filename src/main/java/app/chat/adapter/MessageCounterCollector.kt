package app.chat.adapter

import com.nf.heyy.ui.main.message.MessageFragment

class MessageCounterCollector(private val fragment: MessageFragment) {
    suspend fun run() {
        val flow = fragment.chatViewModel.counterState
        flow.collect(MessageStateCollector3(fragment, kind = 2))
        // Reached only when collect returns normally, ending the coroutine with an exception.
        throw androidx.fragment.app.y_2(20, 0)
    }
}
