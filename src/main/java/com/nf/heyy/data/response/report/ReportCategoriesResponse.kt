/*
 * A parsed categories reply holding its payload, a message and a status flag.
 */
package com.nf.heyy.data.response.report

data class ReportCategoriesResponse(
    val data: ReportCategoriesData,
    val message: String,
    val status: Boolean
)
