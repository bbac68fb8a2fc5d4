/*
 * Wraps the report-categories call in a cold flow that emits one success or error state per
 * collection.
 */
package app.api

import app.network2.ErrorResult
import app.network2.SuccessResult
import app.network2.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ReportRepository.reportCategories(): Flow<UiState> = flow {
    val response = reportApi.reportCategories()
    // A null status counts as failure, the same as false.
    if (response.status == true) {
        emit(SuccessResult(response))
    } else {
        emit(ErrorResult(response.message))
    }
}
