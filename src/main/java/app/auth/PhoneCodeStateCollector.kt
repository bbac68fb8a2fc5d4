/*
 * Collects usersState from the fragment's view model into a StateObserver tied to the fragment,
 * suspending for as long as collection runs.
 */
package app.auth

import app.dispatch2.StateObserver
import com.nf.heyy.ui.auth.PhoneCodeFragment
import kotlinx.coroutines.CoroutineScope

internal class PhoneCodeStateCollector(private val fragment: PhoneCodeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.usersState.collect(StateObserver(fragment, 7))
    }
}
