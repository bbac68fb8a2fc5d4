/*
 * Loads block categories from the block repository, with no other input, and passes each emitted
 * result to the block view model's collector.
 */
package app.coroutines

import app.api.ActionHandler
import app.api.BlockCategoriesFetch
import app.dispatch2.RequestAction
import com.nf.heyy.data.viewmodel.BlockViewModel
import gn.f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Collection happens in the caller's context, not on IO.
 */
suspend fun blockLoadJob(viewModel: BlockViewModel) {
    // Handler and collector variants are picked by index.
    f_2(RequestAction(BlockCategoriesFetch(viewModel.blockRepository, null)), ActionHandler(1, null))
        .flowOn(Dispatchers.IO)
        .collect(BlockResultCollector(viewModel, 1))
}
