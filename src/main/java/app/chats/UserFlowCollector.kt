package app.chats

import app.reflect2.FlowCollectUtils
import com.nf.heyy.ui.main.chats.ChatsFragment

/**
 * 用户流收集器
 */
class UserFlowCollector {
    /**
     * Suspends while blockState is collected and hands each value to the fragment's collector.
     */
    suspend fun collect(fragment: ChatsFragment) {
        val collector = DiscoverUsersCollector(fragment, null)
        FlowCollectUtils.collectFlow(fragment.userViewModel.value.blockState, collector)
    }
}
