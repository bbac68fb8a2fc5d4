package app.chats

import app.network2.UiState
import com.nf.heyy.ui.main.chats.ChatsFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * 会话消息流收集器
 */
class ChatFlowCollector {
    /**
     * Suspends while chatsState is collected and hands each value to the fragment's collector.
     */
    suspend fun collect(fragment: ChatsFragment) {
        val collector = ChatsStateCollector(fragment, null)
        fragment.chatViewModel.chatsState.collectLatest(collector as suspend (UiState) -> Unit)
    }
}
