/*
 * Holds the list of block and report categories that the server returns.
 */
package com.nf.heyy.data.response.report

data class ReportCategoriesData(
    val categories: List<BlockReportCategory>
)
