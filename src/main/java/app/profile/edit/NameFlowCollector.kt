/*
 * Passes every updateState value from the name fragment's view model to a StateObserver built with
 * 12.
 */
package app.profile.edit

import app.dispatch2.StateObserver
import com.nf.heyy.ui.main.editProfile.EditNameFragment

class NameFlowCollector(private val fragment: EditNameFragment) {


    suspend fun collect(){
        fragment.viewModel.updateState.collect(StateObserver(fragment, 12))
    }
}
