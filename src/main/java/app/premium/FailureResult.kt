package app.premium

import com.android.billingclient.api.Purchase
import com.nf.heyy.ui.main.premium.PremiumFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Acknowledges, like a purchase just made, one purchase the premium screen's query found; PremiumPurchaseListener launches one per purchase. */
class FailureResult(
    val fragment: PremiumFragment,
    val purchase: Purchase,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.pendingPurchase = purchase
        fragment.acknowledgePurchase(purchase)
    }
}
