/*
 * Sends one block request for the Block given at construction and emits a single UI state built
 * from the repository reply.
 */
package app.api

import app.network2.ErrorResult
import app.network2.SuccessResult
import app.network2.UiState
import com.nf.heyy.data.response.report.Block
import kotlinx.coroutines.flow.FlowCollector

class BlockUserRequest(
    private val blockRepository: BlockRepository,
    private val block: Block
) {
    suspend operator fun invoke(scope: FlowCollector<UiState>){
        val response = blockRepository.block(block)
        // On failure, only the reply's message reaches the collector, never the reply itself.
        if (response.status){
            scope.emit(SuccessResult(response))
        }else{
            scope.emit(ErrorResult(response.message))
        }
    }
}
