/*
 * Holds one picked image's ids, file details and Uri, all nullable with defaults.
 */
package com.brarenia.ui.cus.imgpicker

import android.net.Uri

data class ImageModel(
    val id: Long? = 0,
    val fileName: String? = "",
    val filePath: String? = "",
    val fileType: String? = "",
    val fileId: String? = "",
    val uri: Uri? = null
)
