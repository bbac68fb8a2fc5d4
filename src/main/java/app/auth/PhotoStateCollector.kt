/*
 * Collects userViewModel.userState into a StateObserver bound to this fragment, suspending while
 * collection of that flow runs.
 */
package app.auth

import app.dispatch2.StateObserver
import com.nf.heyy.ui.auth.PhotoFragment
import kotlinx.coroutines.CoroutineScope

internal class PhotoStateCollector(private val fragment: PhotoFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.userViewModel.userState.collect(StateObserver(fragment, 8))
    }
}
