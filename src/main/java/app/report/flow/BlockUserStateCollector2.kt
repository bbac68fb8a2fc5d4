/*
 * Collects host.viewModel.blockState into a BlockUserStateCollector of kind 1, suspending until
 * the flow ends or is cancelled.
 */
package app.report.flow

import com.nf.heyy.ui.main.report.BlockUserFragment
import kotlinx.coroutines.CoroutineScope

class BlockUserStateCollector2(val host: BlockUserFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.viewModel.blockState.collect(BlockUserStateCollector(host, 1))
    }
}
