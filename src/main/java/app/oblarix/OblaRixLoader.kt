package app.oblarix

import app.network2.UiState
import com.nf.heyy.ui.main.oblaRix.OblaRixFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Shows the users the backend gives for the likes list: DiscoverResultCollector handles each state of usersState. */
class OblaRixLoader(
    val fragment: OblaRixFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.usersState.collectLatest(DiscoverResultCollector(fragment, null) as suspend (UiState) -> Unit)
    }
}
