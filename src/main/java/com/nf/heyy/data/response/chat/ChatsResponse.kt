/*
 * Response envelope carrying a list of chats, with a message text and a status flag.
 */
package com.nf.heyy.data.response.chat

data class ChatsResponse(
    val data: Data,
    val message: String,
    val status: Boolean
)
