/*
 * Feeds settingsState values to a single EditMediaStateObserver through collectLatest, which
 * cancels an unfinished handler call when a newer value arrives.
 */
package app.profile.edit

import com.nf.heyy.ui.main.editProfile.EditMediaFragment
import app.network2.UiState
import kotlinx.coroutines.flow.collectLatest

class MediaSettingsFlowCollector(val fragment: EditMediaFragment) {

    suspend fun collect() {
        val handler = EditMediaStateObserver(fragment, null) as suspend (UiState) -> Unit
        fragment.viewModel.settingsState.collectLatest(handler)
    }
}
