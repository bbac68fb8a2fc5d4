package app.chats

import app.network2.UiState
import com.nf.heyy.ui.main.chats.ChatsFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * 用户流收集器
 */
class UserFlowCollector {
    /**
     * Suspends while usersState is collected and hands each value to the fragment's collector.
     */
    suspend fun collect(fragment: ChatsFragment) {
        val collector = DiscoverUsersCollector(fragment, null)
        fragment.userViewModel.usersState.collectLatest(collector as suspend (UiState) -> Unit)
    }
}
