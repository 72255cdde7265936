/*
 * Describes one uploaded attachment; each field is a nullable String defaulting to empty, and as a
 * data class it compares by value.
 */
package com.brarenia.xunjiestar.module.statistics.doublecheck.model

data class SecondStaDetailListRespItemFile(
    /**
     * 上传时间
     */
    var createTime: String? = "",
    /**
     * fileId
     */
    var fileId: String? = "",
    /**
     * 文件类型(图片，视频)image，video
     */
    var fileType: String? = "",
    /**
     * 文件路径
     */
    var fileUrl: String? = "",
)
