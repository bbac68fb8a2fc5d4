/*
 * Like-result payload that holds whether a match occurred, along with the associated chat.
 */
package com.nf.heyy.data.response.likeUser

import com.nf.heyy.data.response.chat.Chat

data class Data(
    val matched: Boolean,
    val chat: Chat
)
