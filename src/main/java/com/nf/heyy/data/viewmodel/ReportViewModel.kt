package com.nf.heyy.data.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ReportRepository
import app.api.reportCategories
import app.api.submitReport
import app.coroutines.ReportStateUi
import app.network2.LoadingState
import app.network2.UiState
import com.nf.heyy.data.response.report.Report
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.api.ActionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Both report flows start at Idle and are exposed read-only as StateFlow.
 */
class ReportViewModel(
    val reportRepository: ReportRepository
) : ViewModel() {

    private val _reportState = MutableStateFlow<UiState>(LoadingState.Idle)
    val reportState: StateFlow<UiState> = _reportState

    private val _reportCategoriesState = MutableStateFlow<UiState>(LoadingState.Idle)
    val reportCategoriesState: StateFlow<UiState> = _reportCategoriesState
    val _state = MutableStateFlow(ReportStateUi())

    /** Loads the report categories into reportCategoriesState. */
    fun getReportList() {
        viewModelScope.launch(Dispatchers.IO) {
            reportRepository.reportCategories().catch(ActionHandler()).collect { _reportCategoriesState.value = it }
        }
    }

    fun submitReport(report: Report) {
        viewModelScope.launch(Dispatchers.IO) {
            reportRepository.submitReport(report).catch(ActionHandler()).collect { _reportState.value = it }
        }
    }
}
