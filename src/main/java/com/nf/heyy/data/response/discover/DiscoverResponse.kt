/*
 * Discover response that pairs the user-list payload with a message text and boolean status.
 */
package com.nf.heyy.data.response.discover

data class DiscoverResponse(
    val data: Data,
    val message: String,
    val status: Boolean
)
