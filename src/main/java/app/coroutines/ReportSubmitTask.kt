/*
 * Sends a report and shows the outcome in the view model's state, replacing it with a new
 * ReportStateUi on each emitted Response.
 */
package app.coroutines

import com.nf.heyy.data.response.report.Report
import com.nf.heyy.data.viewmodel.ReportViewModel

suspend fun ReportViewModel.submitReport(report: Report) {
    val repo = reportRepository
    repo.send(report).collect { response ->
        when (response) {
            is Response.Success -> {
                // The success payload is ignored; only isSuccess signals that sending worked.
                _state.value = ReportStateUi(isSuccess = true, isLoading = false)
            }
            is Response.Error -> {
                _state.value = ReportStateUi(error = response.message, isLoading = false)
            }
            is Response.Loading -> {
                _state.value = ReportStateUi(isLoading = true)
            }
        }
    }
}
