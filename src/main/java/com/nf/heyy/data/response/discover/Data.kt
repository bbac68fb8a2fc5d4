/*
 * Wraps the list of users carried in the data field of a discover response.
 */
package com.nf.heyy.data.response.discover

import com.nf.heyy.data.response.common.User

data class Data(
    val users: List<User>
)
