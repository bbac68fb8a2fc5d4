/*
 * Models a post and its author, parsed from JSON by Gson and passed between components as a
 * Parcelable.
 */
package com.nf.heyy.data.response.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Timestamps stay raw strings; nothing here parses them as dates.
 */
@Parcelize
data class Post(
    val id: String? = null,
    val content: String? = null,
    val disabled: Boolean? = false,
    val user: User? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
) : Parcelable
