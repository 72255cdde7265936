/*
 * Receives a typed payload, or a code and message on failure, from BaseRepository.
 */
package com.brarenia.commonlibrary.net.newhttp

interface ApiCallback<T> {
    fun onSuccess(data: T)
    fun onFailure(code: String, error: String)
}
