/*
 * Sends a Purchase to the purchase repository's API for verification and emits the reply as a
 * success or error UI state to a flow collector.
 */
package app.api

import app.network2.ErrorResult
import app.network2.SuccessResult
import app.network2.UiState
import com.nf.heyy.data.response.purchase.Purchase
import kotlinx.coroutines.flow.FlowCollector

class VerifyPurchaseAction(
    private val repository: PurchaseRepository,
    private val purchase: Purchase
) {
    suspend operator fun invoke(collector: FlowCollector<UiState>) {
        val response = repository.api.verifyPurchase(purchase)
        // Only the status flag decides: a true status emits the whole response, a false one emits
        // just the message, and a thrown exception leaves without any emission.
        if (response.status) {
            collector.emit(
                SuccessResult(
                    response
                )
            )
        } else {
            collector.emit(
                ErrorResult(
                    response.message
                )
            )
        }
    }
}
