/*
 * Launch block that collects userViewModel.mediaState with collectLatest, passing each UiState to
 * a PhotoNextButtonCollector; a newer emission cancels the still-running handler.
 */
package app.auth

import app.network2.UiState
import com.nf.heyy.ui.auth.PhotoFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PhotoFlowCollector(private val fragment: PhotoFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.userViewModel.mediaState.collectLatest(PhotoNextButtonCollector(fragment, null) as suspend (UiState) -> Unit)
    }
}
