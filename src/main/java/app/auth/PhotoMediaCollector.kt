/*
 * Launch block that collects settingsState with collectLatest into a PhotoUiStateCollector,
 * cancelling the previous handler whenever a newer UiState arrives.
 */
package app.auth

import app.network2.UiState
import com.nf.heyy.ui.auth.PhotoFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PhotoMediaCollector(private val fragment: PhotoFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.userViewModel.settingsState.collectLatest(PhotoUiStateCollector(fragment, null) as suspend (UiState) -> Unit)
    }
}
