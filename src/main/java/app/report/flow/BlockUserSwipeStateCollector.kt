/*
 * Collects blockViewModel.blockState into a ReportActionCallback of kind 1 that also holds the
 * Block given at construction, so every emitted state is handled against that one block.
 */
package app.report.flow

import app.posts.feed.ReportActionCallback
import com.nf.heyy.data.response.report.Block
import com.nf.heyy.ui.main.report.BlockUserSwipeFragment
import kotlinx.coroutines.CoroutineScope

class BlockUserSwipeStateCollector(val host: BlockUserSwipeFragment, val block: Block) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.blockViewModel.blockState.collect(ReportActionCallback(host, block, 1))
    }
}
