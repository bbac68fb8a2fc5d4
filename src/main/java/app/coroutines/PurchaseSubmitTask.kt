/*
 * Verifies a purchase through verifyPurchaseIOS and hands each emitted response to dispatchState
 * until the flow completes.
 */
package app.coroutines

import com.nf.heyy.data.response.purchase.Purchase
import com.nf.heyy.data.viewmodel.PurchaseViewModel

suspend fun PurchaseViewModel.submitPurchase(purchase: Purchase) {
    val repo = purchaseRepository
    repo.verifyPurchaseIOS(purchase).collect { response -> dispatchState(response) }
}
