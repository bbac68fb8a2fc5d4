package app.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * A request's progress as the repositories' flows report it.
 */
sealed class Response<out T> {
    data class Success<out T>(val data: T) : Response<T>()
    data class Error(val message: String) : Response<Nothing>()
    object Loading : Response<Nothing>()
}

/**
 * Loading, then the call's result; a call that throws gives Error with its message.
 */
fun <T> responseOf(call: suspend () -> T): Flow<Response<T>> = flow {
    emit(Response.Loading)
    emit(Response.Success(call()))
}.catch { emit(Response.Error(it.message ?: it.toString())) }
