/*
 * Collects the view model's visits state, cancelling an unfinished handler call whenever a newer
 * state arrives.
 */
package app.ui.settings

import app.network2.UiState
import kotlinx.coroutines.flow.collectLatest
import com.nf.heyy.ui.main.settings.ResetSwipesFragment

internal suspend fun ResetSwipesFragment.collectVisits() {
    userViewModel.visitsState.collectLatest(
        ResetSwipesCollector(this, null) as suspend (UiState) -> Unit
    )
}
