/*
 * Sends a report through the report API when collected and emits one state built from the reply.
 */
package app.api

import app.network2.ErrorResult
import app.network2.SuccessResult
import app.network2.UiState
import com.nf.heyy.data.response.report.Report
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ReportRepository.submitReport(report: Report): Flow<UiState> = flow {
    val response = reportApi.submitReport(report)
    // The success state wraps the whole response, not just its payload.
    if (response.status == true) {
        emit(SuccessResult(response))
    } else {
        emit(ErrorResult(response.message))
    }
}
