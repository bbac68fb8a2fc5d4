/*
 * Collects host.viewModel.blockedUsers, handing each value to a BlockUserStateCollector of kind 0
 * until the flow ends or is cancelled.
 */
package app.report.flow

import com.nf.heyy.ui.main.report.BlockUserFragment
import kotlinx.coroutines.CoroutineScope

class BlockUserEventCollector(val host: BlockUserFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.viewModel.blockedUsers.collect(BlockUserStateCollector(host, 0))
    }
}
