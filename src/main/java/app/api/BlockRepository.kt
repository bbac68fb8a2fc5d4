package app.api

import app.network2.ErrorResult
import app.network2.SuccessResult
import app.remote.BlockApi
import com.nf.heyy.data.response.report.Block
import com.nf.heyy.data.response.report.Report
import javax.inject.Inject

class BlockRepository @Inject constructor(val api: BlockApi) {

    suspend fun block(block: Block) = api.block(block)

    suspend fun blockCategories() = api.blockCategories()

    suspend fun blockUser(block: Block?) = load { BlockUserRequest(this, block!!)(it) }

    /** The categories offered for a block. */
    suspend fun getBlockedUsers() = load { BlockCategoriesFetch(this)(it) }

    /** Reports a user after a block; the response is an ApplicationResponse. */
    suspend fun report(report: Report) = load { collector ->
        val response = api.report(report)
        collector.emit(if (response.status) SuccessResult(response) else ErrorResult(response.message))
    }
}
