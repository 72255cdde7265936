/*
 * Describes one checked record with fields for the first check and a matching set prefixed
 * "second" for the second check. It also holds a separate handling status for cleaning and for
 * repair, a remark and the attachments.
 */
package com.brarenia.xunjiestar.module.statistics.doublecheck.model

import com.brarenia.xunjiestar.module.lost.model.FileInfo

/**
 * This is a plain class rather than a data class, so it has no generated equals or copy; fileList
 * holds FileInfo entries and defaults to an empty list.
 */
class SecondStaDetailListRespItem(
    /**
     * 附件列表
     */
    var fileList: List<FileInfo> = listOf(),
    /**
     * 保洁处理状态
     */
    var cleanDealStatus: String? = "",
    /**
     * 工程处理状态
     */
    var repairDealStatus: String? = "",
    /**
     * 二次 指派人
     */
    var secondAssignorUser: String? = "",
    /**
     * 二次 指派人姓名
     */
    var secondAssignorUserName: String? = "",
    /**
     * 二次 检查时间
     */
    var secondCheckTime: String? = "",
    /**
     * 二次 检查人
     */
    var secondCheckUser: String? = "",
    /**
     * 二次 检查人姓名
     */
    var secondCheckUserName: String? = "",
    /**
     * 指派人
     */
    var assignorUser: String? = "",
    /**
     * 指派 人姓名
     */
    var assignorUserName: String? = "",
    /**
     * 检查时间
     */
    var checkTime: String? = "",
    /**
     * 检查人
     */
    var checkUser: String? = "",
    /**
     * 检查人姓名
     */
    var checkUserName: String? = "",
    /**
     * 备注
     */
    var remark: String? = "",
)
