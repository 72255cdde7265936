/*
 * Carries the filters and paging for a paged query of second-check detail records. Every field is
 * nullable and has a default, so a request can be built with no arguments.
 */
package com.brarenia.xunjiestar.module.statistics.doublecheck.model

/**
 * By default a request asks for page 0 with 20 rows, and start and end timestamps are held as
 * String values.
 */
data class SecondStaDetailListReq(
    /**
     * 酒店编码
     */
    var hotelNo: String? = "",
    /**
     * 不合格类型
     */
    var notHgType: Int? = 0,
    /**
     * 当前页数
     */
    var pageNum: Int? = 0,
    /**
     * 每页条数
     */
    var pageSize: Int? = 20,
    /**
     * 查询类型（1-查询不合格，0-查看全部）
     */
    var siftType: Int? = 0,
    /**
     * 状态(daily天，week周，month月)　
     */
    var timeStatus: String? = "",
    /**
     * 员工编号
     */
    var employeeNum: String? = "",
    /**
     * 开始时间（时间戳）
     */
    var startDate: String? = "",
    /**
     * 结束时间（时间戳）
     */
    var endDate: String? = "",
)
