package app.report.flow

import com.nf.heyy.ui.main.report.BlockUserFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 1 handles state; collect suspends until cancelled or the flow completes.
 */
class BlockUserStateCollector(val host: BlockUserFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.viewModel.state.collect(BlockUserFlowCollector(host, 1))
    }
}
