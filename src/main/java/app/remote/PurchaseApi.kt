/*
 * Sends a purchase in the body of POST purchases/verify and returns the parsed PurchaseResponse.
 */
package app.remote

import com.nf.heyy.data.response.purchase.Purchase
import com.nf.heyy.data.response.purchase.PurchaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface PurchaseApi {

    @POST("purchases/verify")
    suspend fun verifyPurchase(@Body purchase: Purchase): PurchaseResponse
}
