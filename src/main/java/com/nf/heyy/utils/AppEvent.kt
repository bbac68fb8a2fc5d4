package com.nf.heyy.utils

/**
 * What a request reports to the screen that made it: under way, its response, or why it failed.
 */
sealed class AppEvent {
    object Loading : AppEvent()

    data class Success<T>(val response: T) : AppEvent()

    data class Failure(val errorMessage: String, val throwable: Throwable) : AppEvent()
}
