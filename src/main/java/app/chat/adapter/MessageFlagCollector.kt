/*
 * Collects messagesState into a MessageStateCollector3 built with 0; run throws
 * IllegalStateException if collection returns.
 */
package app.chat.adapter

import com.nf.heyy.ui.main.message.MessageFragment

class MessageFlagCollector(private val fragment: MessageFragment) {
    suspend fun run() {
        val flow = fragment.chatViewModel.messagesState
        flow.collect(MessageStateCollector3(fragment, 0))
        throw IllegalStateException()
    }
}
