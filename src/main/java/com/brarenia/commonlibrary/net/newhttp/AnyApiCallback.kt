/*
 * Receives untyped results and code-plus-message failures from BaseRepository's untyped request.
 */
package com.brarenia.commonlibrary.net.newhttp

interface AnyApiCallback{

    fun onSuccess(data: Any)


    fun onFailure(code: String, error: String)
}
