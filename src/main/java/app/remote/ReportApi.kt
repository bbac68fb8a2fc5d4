/*
 * Retrofit suspend calls for reports: one GET fetches the categories. Two POSTs go to the same
 * reports route and differ only in the type the answer is parsed into.
 */
package app.remote

import com.nf.heyy.data.response.common.ApplicationResponse
import com.nf.heyy.data.response.report.Report
import com.nf.heyy.data.response.report.ReportCategoriesResponse
import com.nf.heyy.data.response.report.ReportResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ReportApi {

    @GET("reports/categories")
    suspend fun reportCategories(): ReportCategoriesResponse

    @POST("reports")
    suspend fun submitReport(@Body report: Report): ReportResponse

    /** The same request, read as the report screens take its answer. */
    @POST("reports")
    suspend fun report(@Body report: Report): ApplicationResponse
}
