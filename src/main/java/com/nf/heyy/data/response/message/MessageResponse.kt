/*
 * One-message response whose string message field is separate from the chat message held in data.
 */
package com.nf.heyy.data.response.message

data class MessageResponse(
    val data: DataMessage,
    val message: String,
    val status: Boolean
)
