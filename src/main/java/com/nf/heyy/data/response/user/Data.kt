/*
 * Wraps the user object carried in the payload of a user reply.
 */
package com.nf.heyy.data.response.user

import com.nf.heyy.data.response.common.User

data class Data(
    val user: User
)
