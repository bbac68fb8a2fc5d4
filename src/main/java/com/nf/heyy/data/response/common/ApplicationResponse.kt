package com.nf.heyy.data.response.common

/**
 * A reply that carries only its message and status.
 */
data class ApplicationResponse(
    val message: String,
    val status: Boolean
)
