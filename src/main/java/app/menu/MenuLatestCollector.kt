package app.menu

import app.network2.UiState
import com.nf.heyy.ui.main.menu.MessageMenuDialogFragment
import kotlinx.coroutines.flow.collectLatest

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
        val flow = viewModel.chatState
        val observer = MessageMenuStateObserver(fragment, null)
        flow.collectLatest(observer as suspend (UiState) -> Unit)
    }
}
