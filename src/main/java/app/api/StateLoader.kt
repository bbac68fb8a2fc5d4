package app.api

import app.network2.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Runs one of the request actions and gives the state it emits; a call that throws gives an
 * ErrorResult with its message.
 */
suspend fun load(action: suspend (FlowCollector<UiState>) -> Unit): UiState =
    flow<UiState> { action(this) }.catch(ActionHandler()).first()
