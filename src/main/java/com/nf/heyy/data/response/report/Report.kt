package com.nf.heyy.data.response.report

import com.google.gson.annotations.SerializedName

/**
 * A report of a user, or of a post and its owner; type is "user" or "post".
 */
data class Report(
    val id: String? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("post_id")
    val postId: String? = null,
    @SerializedName("category_id")
    val categoryId: Int? = null,
    val content: String? = null,
    val type: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null
)
