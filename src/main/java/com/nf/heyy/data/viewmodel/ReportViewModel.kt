/*
 * Loads report categories and sends post and user reports, exposing requests as raw states and as
 * AppEvents in reportEventFLow. The private event helper maps a state to Success, Failure or
 * Loading. Because the category list and report answers share one event flow, a report sent after
 * the list replaces the list there. The category and submitReport requests collect repository
 * flows and route their errors to ActionHandler, while the report path makes a single repository
 * call.
 */
package com.nf.heyy.data.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ReportRepository
import app.api.reportCategories
import app.api.submitReport
import app.coroutines.ReportStateUi
import app.network2.ErrorResult
import app.network2.UiState as LoadingState
import app.network2.SuccessResult
import app.network2.UiState
import com.nf.heyy.data.response.common.User
import com.nf.heyy.data.response.report.BlockReportCategory
import com.nf.heyy.data.response.report.Report
import com.nf.heyy.data.response.report.ReportCategoriesResponse
import com.nf.heyy.utils.AppEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.api.ActionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ReportViewModel(
    val reportRepository: ReportRepository
) : ViewModel() {

    private val _reportState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val reportState: StateFlow<LoadingState> = _reportState

    private val _reportCategoriesState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val reportCategoriesState: StateFlow<LoadingState> = _reportCategoriesState
    val _state = MutableStateFlow(ReportStateUi())

    /** Loads the report categories into reportCategoriesState. */
    fun getReportList() {
        viewModelScope.launch(Dispatchers.IO) {
            // Each state the repository flow emits updates both flows. An exception thrown
            // upstream goes to ActionHandler and ends the collection.
            reportRepository.reportCategories().catch(ActionHandler()).collect {
                _reportCategoriesState.value = it
                // On success only the categories survive: a ReportCategoriesResponse becomes
                // AppEvent.Success holding its category list.
                _reportEventFLow.value = event(it) { data -> (data as ReportCategoriesResponse).data.categories }
            }
        }
    }

    /** The categories and the answers to reports, as the report screens show them. */
    private val _reportEventFLow = MutableStateFlow<AppEvent>(AppEvent.Loading)
    val reportEventFLow: StateFlow<AppEvent> = _reportEventFLow

    /** Reports a post for the chosen category. */
    fun reportPost(postId: String?, categoryId: Int) {
        report(Report(postId = postId, categoryId = categoryId, type = "post"))
    }

    /** Reports a user for the chosen category. */
    fun reportUser(user: User, category: BlockReportCategory) {
        report(Report(userId = user.id, categoryId = category.id, content = category.content, type = "user"))
    }

    /**
     * Shared by reportPost and reportUser. It emits Loading first, then the event for the result,
     * with the response passed through unchanged.
     */
    private fun report(report: Report) {
        viewModelScope.launch(Dispatchers.IO) {
            _reportEventFLow.value = AppEvent.Loading
            _reportEventFLow.value = event(reportRepository.report(report)) { it }
        }
    }

    /** A request's state as an event: its response on success, its message on error. */
    private fun event(state: UiState, response: (Any) -> Any): AppEvent = when (state) {
        is SuccessResult -> AppEvent.Success(response(state.data))
        is ErrorResult -> AppEvent.Failure(state.message, Exception(state.message))
        else -> AppEvent.Loading
    }

    /**
     * Writes only reportState, so anyone watching reportEventFLow sees nothing from this path.
     */
    fun submitReport(report: Report) {
        viewModelScope.launch(Dispatchers.IO) {
            reportRepository.submitReport(report).catch(ActionHandler()).collect { _reportState.value = it }
        }
    }
}
