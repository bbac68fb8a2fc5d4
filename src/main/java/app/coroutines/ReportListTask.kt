/*
 * Loads report categories, with each Response from reportCategories becoming a new ReportStateUi
 * that replaces the view model's state.
 */
package app.coroutines

import com.nf.heyy.data.viewmodel.ReportViewModel

suspend fun ReportViewModel.loadReportCategories() {
    val repo = reportRepository
    repo.reportCategories.collect { response ->
        when (response) {
            is Response.Success -> {
                // A null category list is stored as empty, so reportList always holds a list after
                // success.
                _state.value = ReportStateUi(reportList = response.data ?: emptyList(), isLoading = false)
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
