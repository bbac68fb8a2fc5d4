/*
 * Wraps the post Data with a message and a boolean status flag.
 */
package com.nf.heyy.data.response.post

data class PostResponse(
    val `data`: Data,
    val message: String,
    val status: Boolean
)
