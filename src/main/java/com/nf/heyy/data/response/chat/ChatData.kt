/*
 * Wraps the single Chat that forms the data payload of ChatResponse.
 */
package com.nf.heyy.data.response.chat

data class ChatData(
    val chat: Chat
)
