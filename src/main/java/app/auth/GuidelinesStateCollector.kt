/*
 * Collects the view model's updateState into a StateObserver created for this fragment, suspending
 * for as long as collection runs.
 */
package app.auth

import app.dispatch2.StateObserver
import com.nf.heyy.ui.auth.GuidelinesFragment
import kotlinx.coroutines.CoroutineScope

internal class GuidelinesStateCollector(private val fragment: GuidelinesFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.updateState.collect(StateObserver(fragment, 5))
    }
}
