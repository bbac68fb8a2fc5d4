/*
 * Groups a page's posts with the Meta that accompanies them.
 */
package com.nf.heyy.data.response.post

import com.nf.heyy.data.response.common.Meta
import com.nf.heyy.data.response.common.Post

data class Data(
    val meta: Meta,
    val posts: List<Post>
)
