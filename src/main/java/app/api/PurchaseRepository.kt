/*
 * Verifies purchases with the backend, either as one awaited UiState or as a flow of states.
 */
package app.api

import app.network2.UiState
import app.remote.PurchaseApi
import com.nf.heyy.data.response.purchase.Purchase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class PurchaseRepository @Inject constructor(val api: PurchaseApi) {

    suspend fun verifyPurchase(purchase: Purchase?) = load { VerifyPurchaseAction(this, purchase!!)(it) }

    /**
     * Nothing is sent until the flow is collected; a throw then ends it with an ErrorResult.
     */
    fun verifyPurchaseIOS(purchase: Purchase) = flow<UiState> { VerifyPurchaseAction(this@PurchaseRepository, purchase)(this) }.catch(ActionHandler())
}
