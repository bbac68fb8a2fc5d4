package app.home

import com.nf.heyy.ui.main.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest
import app.home.StateValueCollector

suspend fun HomeFragment.observeStateValue() {

    // collectLatest cancels any unfinished collector call when a newer value arrives.
    viewModel.stateValueFlow.collectLatest(
        StateValueCollector()
    )
}
