/*
 * Pairs a premium type with its price; neither field has a default.
 */
package com.nf.heyy.data.response.common

data class Premium(
    val type: String,
    val price: Float
)
