/*
 * Wraps the purchase Data with a message and a boolean status flag.
 */
package com.nf.heyy.data.response.purchase

data class PurchaseResponse(
    val `data`: Data,
    val message: String,
    val status: Boolean
)
