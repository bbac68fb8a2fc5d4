/*
 * Wraps the like-result payload together with a message text and boolean status.
 */
package com.nf.heyy.data.response.likeUser

data class LikeUserResponse(
    val data: Data,
    val message: String,
    val status: Boolean
)
