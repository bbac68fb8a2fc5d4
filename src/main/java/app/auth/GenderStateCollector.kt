/*
 * Collects updateState from the fragment's view model into a StateObserver bound to the fragment,
 * suspending while collection continues.
 */
package app.auth

import app.dispatch2.StateObserver
import com.nf.heyy.ui.auth.GenderFragment
import kotlinx.coroutines.CoroutineScope

internal class GenderStateCollector(private val fragment: GenderFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.updateState.collect(StateObserver(fragment, 4))
    }
}
