/*
 * Holds the single chat message carried inside a one-message response.
 */
package com.nf.heyy.data.response.message

import com.nf.heyy.data.response.chat.Message

data class DataMessage(
    val message: Message
)
