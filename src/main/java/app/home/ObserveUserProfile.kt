package app.home

import com.nf.heyy.ui.main.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest
import app.home.UserProfileCollector

suspend fun HomeFragment.observeUserProfile() {

    // Each new profile cancels the collector's unfinished work for the previous one.
    viewModel.userProfileFlow.collectLatest(
        UserProfileCollector(this@observeUserProfile))
}
