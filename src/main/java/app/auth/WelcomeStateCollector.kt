/*
 * Collects usersState from the fragment's view model into a StateObserver for that fragment,
 * suspending for as long as collection runs.
 */
package app.auth

import app.dispatch2.StateObserver
import com.nf.heyy.ui.auth.WelcomeFragment
import kotlinx.coroutines.CoroutineScope

internal class WelcomeStateCollector(private val fragment: WelcomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.usersState.collect(StateObserver(fragment, 9))
    }
}
