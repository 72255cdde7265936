/*
 * Starts a save of a file list on a background IO coroutine, so callers need not manage coroutines
 * themselves. The JSON array and callback go unchanged to the repository's saveFileList, and any
 * reply is left to that callback.
 */
package com.brarenia.xunjiestar.cos

import com.google.gson.JsonArray
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.xunjiestar.model.PhotoRespModel
import com.brarenia.xunjiestar.repository.newhttp.ApiRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object CosCoroutineHelper {

    /**
     * The scope belongs to a process-wide object and is never cancelled here, so launched saves
     * are not tied to any screen's lifecycle.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Lets Java callers invoke this as a static method on CosCoroutineHelper.
     */
    @JvmStatic
    fun launchSaveFileList(
        jsonArray: JsonArray,
        callback: ApiCallback<ArrayList<PhotoRespModel>>
    ) {
        scope.launch {
           ApiRepository.getInstance().saveFileList(jsonArray, callback)
        }
    }

}
