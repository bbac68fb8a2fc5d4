package app.api

import app.network2.ErrorResult
import app.network2.UiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns a failed request into an ErrorResult carrying its message. The index names the request it
 * handles; every variant does the same.
 */
class ActionHandler(val index: Int = 0) : suspend (FlowCollector<UiState>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<UiState>, cause: Throwable) {
        collector.emit(ErrorResult(cause.message ?: cause.toString()))
    }
}
