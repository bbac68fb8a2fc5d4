package boost

import app.boost.ActivateBoostUiUpdater
import app.network2.UiState
import com.nf.heyy.ui.main.boosts.ActivateBoostDialogFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Started when a boost is activated: the dialog follows the reloaded user through
 * ActivateBoostUiUpdater.
 */
class BoostActivationTask(
    val fragment: ActivateBoostDialogFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.userState.collectLatest(ActivateBoostUiUpdater(fragment, null) as suspend (UiState) -> Unit)
    }
}
