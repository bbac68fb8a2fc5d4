/*
 * Runs one request on the block repository with the given Block and hands every emitted result to
 * the block view model's collector.
 */
package app.coroutines

import app.api.ActionHandler
import app.api.BlockUserRequest
import app.dispatch2.RequestAction
import com.nf.heyy.data.response.report.Block
import com.nf.heyy.data.viewmodel.BlockViewModel
import gn.f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Only the request runs on IO; the call suspends until the flow ends.
 */
suspend fun blockJob(viewModel: BlockViewModel, block: Block) {
    // Handler and collector variants are picked by index.
    f_2(RequestAction(BlockUserRequest(viewModel.blockRepository, block, null)), ActionHandler(0, null))
        .flowOn(Dispatchers.IO)
        .collect(BlockResultCollector(viewModel, 0))
}
