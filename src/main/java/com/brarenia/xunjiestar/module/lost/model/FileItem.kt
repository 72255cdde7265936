package com.brarenia.xunjiestar.module.lost.model

/**
 * A file attached to a lost-and-found record.
 */
data class FileItem(
    val fileId: String? = "",
    val fileType: String? = "",
    val fileUrl: String? = "",
    val fileDuration: String? = "",
    val createTime: String? = ""
)
