/*
 * Logs in with a country code and mobile number, emitting one state once the server replies.
 */
package app.api

import app.network2.ErrorResult
import app.network2.SuccessResult
import app.network2.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun UserRepository.login(
    countryCode: String,
    mobileNo: String
): Flow<UiState> = flow {
    val response = userApi.login(countryCode, mobileNo)
    // Any status other than true, including null, becomes an error carrying the server's message.
    if (response.status == true) {
        emit(SuccessResult(response))
    } else {
        emit(ErrorResult(response.message))
    }
}
