/*
 * Fetches block categories once per call and emits one UI state: the whole reply when its status
 * is true, otherwise only its message.
 */
package app.api

import app.network2.ErrorResult
import app.network2.SuccessResult
import app.network2.UiState
import kotlinx.coroutines.flow.FlowCollector

class BlockCategoriesFetch(
    private val blockRepository: BlockRepository
) {
    suspend operator fun invoke(scope: FlowCollector<UiState>){
        val response = blockRepository.blockCategories()
        // The status flag alone decides the branch, and the reply's data is not checked.
        if (response.status){
            scope.emit(SuccessResult(response))
        }else{
            scope.emit(ErrorResult(response.message))
        }
    }
}
