package com.nf.heyy.data.response.report

import com.google.gson.annotations.SerializedName

/**
 * A block of blockedId by userId, with the reason chosen.
 */
data class Block(
    val id: String? = null,
    @SerializedName("blocked_id")
    val blockedId: String? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("category_id")
    val categoryId: Int? = null,
    val content: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null
)
