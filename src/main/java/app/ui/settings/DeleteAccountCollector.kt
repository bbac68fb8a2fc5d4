/*
 * Feeds the view model's update state to an observer; the collection never returns normally.
 */
package app.ui.settings

import app.dispatch2.StateObserver
import com.nf.heyy.ui.main.settings.DeleteAccountFragment

internal suspend fun DeleteAccountFragment.collectUpdateState(): Nothing {
    userViewModel.updateState.collect(StateObserver(this, 19))
}
