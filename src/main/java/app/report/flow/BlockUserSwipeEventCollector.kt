/*
 * Collects the swipe fragment's blockViewModel.blockedUsers, passing each value to a StateObserver
 * of kind 16 until the flow ends or is cancelled.
 */
package app.report.flow

import app.dispatch2.StateObserver
import com.nf.heyy.ui.main.report.BlockUserSwipeFragment
import kotlinx.coroutines.CoroutineScope

class BlockUserSwipeEventCollector(val host: BlockUserSwipeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.blockViewModel.blockedUsers.collect(StateObserver(host, 16))
    }
}
