// Stand-in for Google Play Billing's PurchasesResult (com.android.billingclient:billing-ktx), which is not served here.
package com.android.billingclient.api

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)
