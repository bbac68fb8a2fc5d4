/*
 * Passes every userState value from the media fragment's view model to a StateObserver built with
 * 11.
 */
package app.profile.edit

import app.dispatch2.StateObserver
import com.nf.heyy.ui.main.editProfile.EditMediaFragment

class MediaUserStateFlowCollector(private val fragment: EditMediaFragment) {

    suspend fun collect(){
        fragment.viewModel.userState.collect(StateObserver(fragment, 11))
    }
}
