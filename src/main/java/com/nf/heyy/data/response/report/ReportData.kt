/*
 * Wraps the report object carried in the payload of a report reply.
 */
package com.nf.heyy.data.response.report

data class ReportData(
    val report: Report
)
