/*
 * Holds the list of chat messages carried inside a multi-message response.
 */
package com.nf.heyy.data.response.message

import com.nf.heyy.data.response.chat.Message

data class Data(
    val messages: List<Message>
)
