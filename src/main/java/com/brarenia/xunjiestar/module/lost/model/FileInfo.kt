/*
 * Holds one attached file's type, creation time, id, address and duration, all as strings, and can
 * be Java-serialized.
 */
package com.brarenia.xunjiestar.module.lost.model

import java.io.Serializable

data class FileInfo(
    val fileType: String,    // "类型",
    val createTime: String,  // "创建时间",
    val fileId: String,      // "文件ID",
    val fileUrl: String,     // "文件地址"
    var fileDuration: String // "时长"
) : Serializable
