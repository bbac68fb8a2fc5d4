/*
 * Collects user states into a UserProfileCollector bound to this fragment; each newer state
 * cancels unfinished handling of the previous one.
 */
package app.home

import com.nf.heyy.ui.main.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest
import app.home.UserProfileCollector
import app.network2.UiState

suspend fun HomeFragment.observeUserProfile() {

    userViewModel.userState.collectLatest(
        UserProfileCollector(this@observeUserProfile, null) as suspend (UiState) -> Unit)
}
