/*
 * Collects mediaState with collectLatest and creates a fresh EditMediaStateObserver for each
 * value, so a newer value cancels handling that is still running.
 */
package app.profile.edit

import com.nf.heyy.ui.main.editProfile.EditMediaFragment
import kotlinx.coroutines.flow.collectLatest

class MediaStateFlowCollector(private val fragment:EditMediaFragment) {

    suspend fun collect(){
        fragment.viewModel.mediaState.collectLatest {state->
            val observer = EditMediaStateObserver(fragment, null)
            observer.invoke(state, null)
        }

    }
}
