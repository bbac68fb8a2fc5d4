/*
 * Fetches a user by id on each collection and maps the reply to one UI state.
 */
package app.api

import app.network2.ErrorResult
import app.network2.SuccessResult
import app.network2.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun UserRepository.fetchUser(id: String): Flow<UiState> = flow {
    // Nothing runs until the flow is collected, and each new collector repeats this request.
    val response = userApi.fetchUser(id)
    if (response.status == true) {
        emit(SuccessResult(response))
    } else {
        emit(ErrorResult(response.message))
    }
}
