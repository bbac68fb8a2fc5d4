package app.auth

import app.reflect2.FlowCollectUtils
import com.nf.heyy.ui.auth.LocationFragment
import kotlinx.coroutines.CoroutineScope

internal class LocationFlowCollector(private val fragment: LocationFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Forwards searchState changes to LocationLoadingCollector until the launching scope is
        // cancelled.
        FlowCollectUtils.collect(fragment.viewModel.value.searchState, LocationLoadingCollector(fragment))
    }
}
