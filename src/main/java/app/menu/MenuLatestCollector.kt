package app.menu

import app.reflect2.FlowCollectUtils
import com.nf.heyy.ui.main.menu.MessageMenuDialogFragment

/**
 * Coroutine that collects the MessageMenu ViewModel's latest state flow and
 * forwards each emission to [MessageMenuStateObserver].
 */
class MenuLatestCollector(
    private val fragment: MessageMenuDialogFragment
) {
    suspend fun run() {
        val viewModel = fragment.viewModel
        // Same shape as the uiState collector, but reads latestState and forwards to the observer.
        val flow = viewModel.latestState
        val observer = MessageMenuStateObserver(fragment)
        FlowCollectUtils.collectFlow(flow, observer)
    }
}
