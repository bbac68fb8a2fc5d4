/*
 * Suspend function that, run in a coroutine scope, collects the fragment's purchaseState flow with
 * collectLatest, passing each UiState to a SuperChatCollector built for that fragment.
 */
package app.superchat

import com.nf.heyy.ui.main.superchat.SuperChatFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.network2.UiState

/** Collects the purchase updates of the fragment's view model. */
class SuperChatPurchaseCollector(
    val fragment: SuperChatFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.purchaseViewModel.purchaseState.collectLatest(SuperChatCollector(fragment, null) as suspend (UiState) -> Unit)
    }
}
