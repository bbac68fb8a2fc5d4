/*
 * Pushes an edited user to the user API on collection and emits one state for the outcome.
 */
package app.api

import app.network2.ErrorResult
import app.network2.SuccessResult
import app.network2.UiState
import com.nf.heyy.data.response.common.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun UserRepository.updateUser(user: User): Flow<UiState> = flow {
    val response = userApi.updateUser(user)
    if (response.status == true) {
        // Success carries only the nested user, unlike the other calls here, which wrap the whole
        // response.
        emit(SuccessResult(response.data.user))
    } else {
        emit(ErrorResult(response.message))
    }
}
