package com.nf.heyy.utils

/** A request's [status], with its [data] on success or its [message] on error. */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?
)
