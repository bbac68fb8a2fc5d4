package app.coroutines

import app.api.ActionHandler
import app.api.BlockCategoriesFetch
import app.network2.UiState
import com.nf.heyy.data.viewmodel.BlockViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Takes no arguments besides the view model. Handler 1 and block collector 1 handle the category
 * fetch, which runs on IO.
 */
suspend fun blockLoadJob(viewModel: BlockViewModel) {
    // Handler and collector variants are picked by index.
    flow<UiState> { BlockCategoriesFetch(viewModel.blockRepository)(this) }.catch(ActionHandler(1))
        .flowOn(Dispatchers.IO)
        .collect(BlockResultCollector(viewModel, 1))
}
