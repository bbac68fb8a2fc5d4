package com.nf.heyy.ui.main.report

import com.nf.heyy.data.response.report.BlockReportCategory

/**
 * The block screens' states: the categories loaded, the block made on the backend, the report that
 * follows it sent, or an error.
 */
sealed class BlockUserEvent {
    object LoadingState : BlockUserEvent()

    data class LoadListState(val list: List<BlockReportCategory>) : BlockUserEvent()

    object BlockUpdated : BlockUserEvent()

    data class ErrorState(val message: String?) : BlockUserEvent()

    object SuccessState : BlockUserEvent()
}
