/*
 * Response envelope carrying one chat, with a message text and a status flag.
 */
package com.nf.heyy.data.response.chat

data class ChatResponse(
    val data: ChatData,
    val message: String,
    val status: Boolean
)
