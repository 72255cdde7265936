package com.brarenia.xunjiestar.model

import android.net.Uri
import com.brarenia.xunjiestar.model.itemdata.MultiplePhotoItem

/**
 * A photo cell of the photo grids (type 1), and an uploaded file record: the server answers an
 * upload with the file's fileId. uri and filePath are local only and not serialized; they are
 * public fields for Kotlin property access, with getters and setters for the Java-style callers.
 */
class PhotoRespModel(type: Int) : MultiplePhotoItem(type) {
    @JvmField
    @Transient
    var uri: Uri? = null

    @JvmField
    @Transient
    var filePath: String? = null

    private var fileId: String? = null

    fun getUri(): Uri? = uri

    fun setUri(uri: Uri?) {
        this.uri = uri
    }

    fun getFilePath(): String? = filePath

    fun setFilePath(filePath: String?) {
        this.filePath = filePath
    }

    fun getFileId(): String = fileId.orEmpty()
}
