package app.menu

import app.network2.UiState
import com.nf.heyy.ui.main.menu.MessageMenuDialogFragment
import kotlinx.coroutines.flow.collectLatest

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
        val flow = viewModel.chatsState
        val handler = MessageMenuStateCollector(fragment, null)
        flow.collectLatest(handler as suspend (UiState) -> Unit)
    }
}
