/*
 * Data holder whose four fields are all nullable but default to zero, an empty list or empty
 * strings.
 */
package com.brarenia.xunjiestar.repository.response

data class AllocationResp(
    var failCount: Int? = 0,
    var failList: List<Fail>? = listOf(),
    var messageIds: String? = "",
    var roomNos: String? = ""
)
