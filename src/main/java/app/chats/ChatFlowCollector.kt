package app.chats

import app.reflect2.FlowCollectUtils
import com.nf.heyy.ui.main.chats.ChatsFragment

/**
 * 会话消息流收集器
 */
class ChatFlowCollector {
    /**
     * Suspends while messagesState is collected and hands each value to the fragment's collector.
     */
    suspend fun collect(fragment: ChatsFragment) {
        val collector = ChatsStateCollector(fragment, null)
        FlowCollectUtils.collectFlow(fragment.chatViewModel.value.messagesState, collector)
    }
}
