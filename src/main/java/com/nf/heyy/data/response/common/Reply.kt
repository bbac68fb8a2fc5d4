/*
 * Bundles a user with a post; both are optional and null by default.
 */
package com.nf.heyy.data.response.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Reply(
    val user: User? = null,
    val post: Post? = null,
) : Parcelable
