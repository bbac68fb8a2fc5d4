/*
 * Looks up a user by id when collected, emitting one success or error state.
 */
package app.api

import app.network2.ErrorResult
import app.network2.SuccessResult
import app.network2.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun UserRepository.userById(id: String): Flow<UiState> = flow {
    val response = userApi.userById(id)
    // A null or false status takes the error branch with the server's message.
    if (response.status == true) {
        emit(SuccessResult(response))
    } else {
        emit(ErrorResult(response.message))
    }
}
