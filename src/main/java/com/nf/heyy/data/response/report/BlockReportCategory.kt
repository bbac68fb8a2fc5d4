package com.nf.heyy.data.response.report

/**
 * One reason offered for a report or a block.
 */
data class BlockReportCategory(
    val id: Int,
    val content: String
)
