/*
 * Server envelope carrying a status code string, a message and a typed payload.
 */
package com.brarenia.commonlibrary.net.newhttp

data class ResponseData<T>(
    val code: String,
    val msg: String,
    val data: T
)
