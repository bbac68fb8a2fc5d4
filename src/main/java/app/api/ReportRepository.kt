package app.api

import app.coroutines.responseOf
import app.remote.ReportApi
import com.nf.heyy.data.response.report.Report
import javax.inject.Inject

class ReportRepository @Inject constructor(val api: ReportApi) {

    val reportApi: ReportApi get() = api

    val reportCategories = responseOf { api.reportCategories().run { check(status) { message }; data.categories } }

    fun send(report: Report) = responseOf { api.submitReport(report).run { check(status) { message }; data.report } }
}
