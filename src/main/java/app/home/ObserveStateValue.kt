/*
 * Collects location states into a StateValueCollector built with a null argument. Each new state
 * cancels unfinished handling of the previous one. ObserveFlowK wraps this collection as a
 * coroutine body.
 */
package app.home

import com.nf.heyy.ui.main.home.HomeFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.home.StateValueCollector
import app.network2.UiState

suspend fun HomeFragment.observeStateValue() {

    userViewModel.locationState.collectLatest(
        StateValueCollector(null) as suspend (UiState) -> Unit
    )
}

/** The coroutine HomeLocationCallback starts after the location update: observeStateValue(). */
class ObserveFlowK(private val fragment: HomeFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the body just runs the fragment's collection.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.observeStateValue()
}
