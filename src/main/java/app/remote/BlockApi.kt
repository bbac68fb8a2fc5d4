package app.remote

import com.nf.heyy.data.response.common.ApplicationResponse
import com.nf.heyy.data.response.discover.DiscoverResponse
import com.nf.heyy.data.response.report.Block
import com.nf.heyy.data.response.report.Report
import com.nf.heyy.data.response.report.ReportCategoriesResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface BlockApi {

    @GET("blocks/categories")
    suspend fun blockCategories(): ReportCategoriesResponse

    @POST("blocks")
    suspend fun block(@Body block: Block): ApplicationResponse

    /** The users the signed-in user has blocked. */
    @GET("blocks")
    suspend fun blockedUsers(): DiscoverResponse

    /** The report the block screens send after a block. */
    @POST("reports")
    suspend fun report(@Body report: Report): ApplicationResponse
}
