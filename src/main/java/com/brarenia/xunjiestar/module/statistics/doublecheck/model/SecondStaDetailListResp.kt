/*
 * Pairs pass and not-pass counts with a list payload; each count is a non-null Int starting at 0,
 * and data defaults to a new instance.
 */
package com.brarenia.xunjiestar.module.statistics.doublecheck.model

data class SecondStaDetailListResp(
    /**
     * 合格数量
     */
    var allPassCount: Int = 0,
    /**
     * 全部不合格
     */
    var allNotPassCount: Int = 0,
    /**
     * 保洁不合格数量
     */
    var cleanNotPassCount: Int = 0,
    var data: SecondStaDetailLisData = SecondStaDetailLisData(),
    /**
     * 工程不合格数量
     */
    var repairNotPassCount: Int = 0
)
