/*
 * Holds the single Purchase carried inside a purchase response.
 */
package com.nf.heyy.data.response.purchase

data class Data(
    val purchase: Purchase
)
