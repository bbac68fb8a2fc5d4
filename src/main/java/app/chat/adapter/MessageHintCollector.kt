/*
 * Collects sendState into a MessageStateCollector3 built with 1; run throws IllegalStateException
 * if collection returns.
 */
package app.chat.adapter

import com.nf.heyy.ui.main.message.MessageFragment

class MessageHintCollector(private val fragment: MessageFragment) {
    suspend fun run() {
        val flow = fragment.chatViewModel.sendState
        flow.collect(MessageStateCollector3(fragment, 1))
        throw IllegalStateException()
    }
}
