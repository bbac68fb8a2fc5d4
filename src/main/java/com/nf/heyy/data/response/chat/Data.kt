/*
 * Holds the list of chats inside the ChatsResponse payload.
 */
package com.nf.heyy.data.response.chat

data class Data(
    val chats: List<Chat>
)
