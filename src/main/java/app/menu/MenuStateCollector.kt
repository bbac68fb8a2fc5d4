package app.menu

import app.reflect2.FlowCollectUtils
import com.nf.heyy.ui.main.menu.MessageMenuDialogFragment

/**
 * Coroutine that collects the MessageMenu ViewModel's UI state flow and
 * forwards each emission to [MessageMenuStateCollector].
 */
class MenuStateCollector(
    private val fragment: MessageMenuDialogFragment
) {
    suspend fun run() {
        // The view model is read once when run starts, so a later replacement is not picked up.
        val viewModel = fragment.viewModel
        val flow = viewModel.uiState
        val handler = MessageMenuStateCollector(fragment)
        FlowCollectUtils.collectFlow(flow, handler)
    }
}
