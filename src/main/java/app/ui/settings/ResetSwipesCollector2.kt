package app.ui.settings

import app.reflect2.collectFlow
import com.nf.heyy.ui.main.settings.ResetSwipesFragment

/**
 * Hands visitsState and a ResetSwipesCollector bound to this fragment to collectFlow.
 */
internal suspend fun ResetSwipesFragment.collectVisits() {
    collectFlow(
        viewModel.visitsState,
        ResetSwipesCollector(this, null)
    )
}
