/*
 * Loads a user's profile by id on collection and emits one success or error state.
 */
package app.api

import app.network2.ErrorResult
import app.network2.SuccessResult
import app.network2.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun UserRepository.userProfile(id: String): Flow<UiState> = flow {
    // Exceptions thrown by this call are not caught here and reach the collector.
    val response = userApi.userProfile(id)
    if (response.status == true) {
        emit(SuccessResult(response))
    } else {
        emit(ErrorResult(response.message))
    }
}
