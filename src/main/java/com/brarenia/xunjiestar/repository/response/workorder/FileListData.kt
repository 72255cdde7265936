/*
 * Pairs a file's type with its URL, both defaulting to empty strings, and is Serializable.
 */
package com.brarenia.xunjiestar.repository.response.workorder

import java.io.Serializable

data class FileListData(
    var fileType: String = "",
    var fileUrl: String = ""
) : Serializable
