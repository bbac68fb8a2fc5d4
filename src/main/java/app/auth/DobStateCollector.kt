/*
 * Feeds each updateState emission from the fragment's view model to a StateObserver built for that
 * fragment.
 */
package app.auth

import app.dispatch2.StateObserver
import com.nf.heyy.ui.auth.DobFragment
import kotlinx.coroutines.CoroutineScope

internal class DobStateCollector(private val fragment: DobFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.updateState.collect(StateObserver(fragment, 3))
    }
}
