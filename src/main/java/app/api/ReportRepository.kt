/*
 * Sends reports and fetches report categories, either as responseOf flows or as a single UiState
 * through load.
 */
package app.api

import app.coroutines.responseOf
import app.network2.ErrorResult
import app.network2.SuccessResult
import app.remote.ReportApi
import com.nf.heyy.data.response.report.Report
import javax.inject.Inject

class ReportRepository @Inject constructor(val api: ReportApi) {

    val reportApi: ReportApi get() = api

    /**
     * Built once with the repository, but the flow is cold, so every collect sends the categories
     * request again.
     */
    val reportCategories = responseOf { api.reportCategories().run { check(status) { message }; data.categories } }

    fun send(report: Report) = responseOf { api.submitReport(report).run { check(status) { message }; data.report } }

    /** Sends a report; the response is an ApplicationResponse. */
    suspend fun report(report: Report) = load { collector ->
        val response = api.report(report)
        collector.emit(if (response.status) SuccessResult(response) else ErrorResult(response.message))
    }
}
