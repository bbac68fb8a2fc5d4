/*
 * Collects the fragment view model's updateState flow into a StateObserver for that fragment,
 * suspending while collection runs.
 */
package app.auth

import app.dispatch2.StateObserver
import com.nf.heyy.ui.auth.NameFragment
import kotlinx.coroutines.CoroutineScope

internal class NameStateCollector(private val fragment: NameFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.updateState.collect(StateObserver(fragment, 6))
    }
}
