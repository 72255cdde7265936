/*
 * Pairs a task list, empty by default, with a count object that has no default and so must always
 * be passed, possibly as null.
 */
package com.brarenia.xunjiestar.repository.response

data class StatisticsDetailListResp(
    var appTaskRespDtoList: List<StatisticsDetailListRespItem>?= emptyList(),
    var countRespDto: CountRespDto?
)
