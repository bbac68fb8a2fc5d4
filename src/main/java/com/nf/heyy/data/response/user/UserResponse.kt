/*
 * A parsed user reply holding its payload, a message and a status flag.
 */
package com.nf.heyy.data.response.user

data class UserResponse(
    val data: Data,
    val message: String,
    val status: Boolean
)
