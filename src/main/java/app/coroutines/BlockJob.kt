package app.coroutines

import app.api.ActionHandler
import app.api.BlockUserRequest
import app.network2.UiState
import com.nf.heyy.data.response.report.Block
import com.nf.heyy.data.viewmodel.BlockViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Uses handler 0 and block collector 0. Results are collected on the caller's dispatcher, because
 * flowOn shifts only upstream work.
 */
suspend fun blockJob(viewModel: BlockViewModel, block: Block) {
    // Handler and collector variants are picked by index.
    flow<UiState> { BlockUserRequest(viewModel.blockRepository, block)(this) }.catch(ActionHandler(0))
        .flowOn(Dispatchers.IO)
        .collect(BlockResultCollector(viewModel, 0))
}
