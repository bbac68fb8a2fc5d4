package app.home

import com.nf.heyy.ui.main.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest
import app.home.StateValueCollector
import app.network2.UiState

suspend fun HomeFragment.observeStateValue() {

    // collectLatest cancels any unfinished collector call when a newer value arrives.
    userViewModel.locationState.collectLatest(
        StateValueCollector(null) as suspend (UiState) -> Unit
    )
}
