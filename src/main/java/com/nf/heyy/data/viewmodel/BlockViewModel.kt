/*
 * Runs block and report requests on the IO dispatcher and publishes their outcomes through state
 * flows. Raw repository results go to blockState and blockedUsers. The event flow instead turns
 * results into screen events: each event-based action sets LoadingState first, then an ErrorState
 * carrying the message or the matching success event. The two kinds of method write different
 * flows, so a screen has to watch the flow that belongs to the method it calls.
 */
package com.nf.heyy.data.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.BlockRepository
import app.network2.ErrorResult
import app.network2.UiState as LoadingState
import app.network2.SuccessResult
import app.network2.UiState
import com.nf.heyy.data.response.report.Block
import com.nf.heyy.data.response.report.Report
import com.nf.heyy.data.response.report.ReportCategoriesResponse
import com.nf.heyy.ui.main.report.BlockUserEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Each method launches its own coroutine in viewModelScope, so pending requests are cancelled when
 * the view model is cleared.
 */
class BlockViewModel(
    val blockRepository: BlockRepository
) : ViewModel() {

    val _blockState = MutableStateFlow<UiState>(LoadingState.Idle)
    val blockState: StateFlow<LoadingState> = _blockState

    val _blockedUsers = MutableStateFlow<UiState>(LoadingState.Idle)
    val blockedUsers: StateFlow<LoadingState> = _blockedUsers

    /**
     * Passes the block on as given, null included, and stores the repository's state unchanged in
     * blockState. Unlike the String overload, it emits no event.
     */
    fun blockUser(block: Block?) {
        viewModelScope.launch(Dispatchers.IO) {
            _blockState.value = blockRepository.blockUser(block)
        }
    }

    fun loadBlockedUsers() {
        viewModelScope.launch(Dispatchers.IO) {
            _blockedUsers.value = blockRepository.getBlockedUsers()
            // Reads the state just stored. On success the data is cast to ReportCategoriesResponse
            // and its categories are sent as LoadListState. An error becomes ErrorState with its
            // message. Any other state leaves the current event as it was.
            _event.value = when (val state = _blockedUsers.value) {
                is SuccessResult -> BlockUserEvent.LoadListState((state.data as ReportCategoriesResponse).data.categories)
                is ErrorResult -> BlockUserEvent.ErrorState(state.message)
                else -> _event.value
            }
        }
    }

    /** What the block screens show: the categories, the block made, the report sent, or an error. */
    private val _event = MutableStateFlow<BlockUserEvent>(BlockUserEvent.LoadingState)
    val event: StateFlow<BlockUserEvent> = _event

    /** Blocks the user with this id for the signed-in user; BlockUpdated follows on success. */
    fun blockUser(blockedId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            _event.value = BlockUserEvent.LoadingState
            // Only ErrorResult counts as failure, so any other state the repository returns, Idle
            // included, becomes BlockUpdated.
            _event.value = when (val state = blockRepository.blockUser(Block(blockedId = blockedId))) {
                is ErrorResult -> BlockUserEvent.ErrorState(state.message)
                else -> BlockUserEvent.BlockUpdated
            }
        }
    }

    /** Reports the blocked user with the chosen category; SuccessState follows on success. */
    fun submitReport(userId: String?, categoryId: Any) {
        viewModelScope.launch(Dispatchers.IO) {
            _event.value = BlockUserEvent.LoadingState
            // The safe cast turns a categoryId that is not an Int into null instead of throwing: 3
            // gives 3, while 3L or "3" gives null.
            val report = Report(userId = userId, categoryId = categoryId as? Int, type = "user")
            // Uses the same mapping as blocking: ErrorResult gives ErrorState, and every other
            // state gives SuccessState.
            _event.value = when (val state = blockRepository.report(report)) {
                is ErrorResult -> BlockUserEvent.ErrorState(state.message)
                else -> BlockUserEvent.SuccessState
            }
        }
    }
}
