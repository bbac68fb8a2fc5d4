package app.auth

import app.network2.UiState
import com.nf.heyy.ui.auth.LocationFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class LocationFlowCollector(private val fragment: LocationFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Forwards locationState changes to LocationLoadingCollector until the launching scope is
        // cancelled.
        fragment.viewModel.locationState.collectLatest(LocationLoadingCollector(fragment, null) as suspend (UiState) -> Unit)
    }
}
