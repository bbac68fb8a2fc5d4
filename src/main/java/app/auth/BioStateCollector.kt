/*
 * Collects the fragment view model's updateState flow into a StateObserver tied to that fragment,
 * suspending while collection runs.
 */
package app.auth

import app.dispatch2.StateObserver
import com.nf.heyy.ui.auth.BioFragment
import kotlinx.coroutines.CoroutineScope

internal class BioStateCollector(private val fragment: BioFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.updateState.collect(StateObserver(fragment, 2))
    }
}
