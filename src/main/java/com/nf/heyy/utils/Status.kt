package com.nf.heyy.utils

/** Where a request shown by a screen stands. */
enum class Status {
    INITIAL,
    LOADING,
    SUCCESS,
    ERROR
}
