package app.api

import app.remote.BlockApi
import com.nf.heyy.data.response.report.Block
import javax.inject.Inject

class BlockRepository @Inject constructor(val api: BlockApi) {

    suspend fun block(block: Block) = api.block(block)

    suspend fun blockCategories() = api.blockCategories()

    suspend fun blockUser(block: Block?) = load { BlockUserRequest(this, block!!)(it) }

    /** The categories offered for a block. */
    suspend fun getBlockedUsers() = load { BlockCategoriesFetch(this)(it) }
}
