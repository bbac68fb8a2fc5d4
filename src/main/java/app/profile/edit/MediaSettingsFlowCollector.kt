package app.profile.edit

import com.nf.heyy.ui.main.editProfile.EditMediaFragment
import kotlinx.coroutines.flow.collectLatest

class MediaSettingsFlowCollector(val fragment: EditMediaFragment) {

    suspend fun collect() {
        val handler = MediaSettingsHandler(fragment)
        // collectLatest cancels the handler's work for a value as soon as a newer value arrives.
        fragment.viewModel.settingsState.collectLatest(handler)
    }
}
