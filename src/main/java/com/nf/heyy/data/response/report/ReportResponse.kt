/*
 * A parsed report reply holding its payload, a message and a status flag.
 */
package com.nf.heyy.data.response.report

data class ReportResponse(
    val data: ReportData,
    val message: String,
    val status: Boolean
)
