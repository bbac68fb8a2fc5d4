/*
 * Collects chatState into a MessageStateCollector3 built with 2; run throws IllegalStateException
 * if collection returns.
 */
package app.chat.adapter

import com.nf.heyy.ui.main.message.MessageFragment

class MessageCounterCollector(private val fragment: MessageFragment) {
    suspend fun run() {
        val flow = fragment.chatViewModel.chatState
        flow.collect(MessageStateCollector3(fragment, 2))
        throw IllegalStateException()
    }
}
