/*
 * Holds one premium item's id, title, overview text and optional integer poster.
 */
package com.nf.heyy.data.response

data class PremiumContent(
    val id: Int,
    val title: String,
    val overview: String,
    val poster: Int? = null
)
