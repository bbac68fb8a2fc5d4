package com.nf.heyy.data.viewmodel

import androidx.lifecycle.ViewModel
import api.ReportRepository
import app.network2.LoadingState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Both report flows start at Idle and are exposed read-only as StateFlow.
 */
class ReportViewModel(
    private val reportRepository: ReportRepository
) : ViewModel() {

    private val _reportState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val reportState: StateFlow<LoadingState> = _reportState

    private val _reportCategoriesState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val reportCategoriesState: StateFlow<LoadingState> = _reportCategoriesState


}
