/*
 * Holds one count number and its display name, both null until set.
 */
package com.brarenia.xunjiestar.repository.response

data class CleanTypeCountResp(
    var countTypeNum: Int? = null, //房间状态编码
    var countTypeName: String? = null, //房间状态名称
)
