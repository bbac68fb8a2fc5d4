/*
 * Runs one discover query for a single page and emits one UI state, wrapping the full reply on
 * success or its message on failure.
 */
package app.api

import app.network2.ErrorResult
import app.network2.SuccessResult
import app.network2.UiState
import kotlinx.coroutines.flow.FlowCollector

class DiscoverFetch(
    private val userRepository: UserRepository,
    private val query: String?,
    private val page: Int,
    private val pageSize: Int
) {
    suspend operator fun invoke(scope: FlowCollector<UiState>){
        // The query may be null and is passed through as given, along with page and pageSize.
        val response = userRepository.discover(query = query,page,pageSize)
        if (response.status){
            scope.emit(SuccessResult(response))
        }
        else{
            scope.emit(ErrorResult(response.message))
        }
    }
}
