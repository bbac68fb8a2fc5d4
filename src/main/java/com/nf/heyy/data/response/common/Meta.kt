/*
 * Carries pagination data from a JSON response, with snake_case keys mapped onto camelCase
 * properties. Every field is nullable and stays null when its key is absent.
 */
package com.nf.heyy.data.response.common

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("current_page")
    val currentPage: Int? = null,
    @SerializedName("item_count")
    val itemCount: Int? = null,
    @SerializedName("items_per_page")
    val itemsPerPage: Int? = null,
    @SerializedName("total_items")
    val totalItems: Int? = null,
    @SerializedName("total_pages")
    val totalPages: Int? = null,
)
