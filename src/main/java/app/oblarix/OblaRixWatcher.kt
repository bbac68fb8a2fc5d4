package app.oblarix

import app.network2.UiState
import com.nf.heyy.ui.main.oblaRix.OblaRixFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Keeps the signed-in user of the likes screen current: OblaRixUserCollector handles each state of userState. */
class OblaRixWatcher(
    val fragment: OblaRixFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.userState.collectLatest(OblaRixUserCollector(fragment, null) as suspend (UiState) -> Unit)
    }
}
