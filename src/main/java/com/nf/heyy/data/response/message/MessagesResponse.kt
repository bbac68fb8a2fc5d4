/*
 * Multi-message response that pairs the message-list payload with a message text and boolean
 * status.
 */
package com.nf.heyy.data.response.message

data class MessagesResponse(
    val data: Data,
    val message: String,
    val status: Boolean
)
