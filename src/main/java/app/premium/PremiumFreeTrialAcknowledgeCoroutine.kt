package app.premium

import com.android.billingclient.api.Purchase
import com.nf.heyy.ui.main.premium.PremiumFreeTrialDialogFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Acknowledges, like a purchase just made, one purchase the free-trial dialog's query found; PremiumFreeTrialPurchaseListener launches one per purchase. */
class PremiumFreeTrialAcknowledgeCoroutine(
    val fragment: PremiumFreeTrialDialogFragment,
    val purchase: Purchase,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.pendingPurchase = purchase
        fragment.acknowledgePurchase(purchase)
    }
}
