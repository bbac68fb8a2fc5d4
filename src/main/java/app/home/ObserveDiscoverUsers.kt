/*
 * Suspends while collecting discover-users values into DiscoverUsersCollector; each newer value
 * cancels unfinished handling of the previous one.
 */
package app.home

import com.nf.heyy.ui.main.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest
import app.home.DiscoverUsersCollector

suspend fun HomeFragment.observeDiscoverUsers() {

    viewModel.discoverUsersFlow.collectLatest(
        DiscoverUsersCollector(this@observeDiscoverUsers)
    )
}
