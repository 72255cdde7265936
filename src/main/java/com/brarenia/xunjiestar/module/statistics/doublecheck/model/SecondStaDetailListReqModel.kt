/*
 * Holds one nullable id that defaults to an empty string; as a plain class, instances compare by
 * identity.
 */
package com.brarenia.xunjiestar.module.statistics.doublecheck.model

class SecondStaDetailListReqModel(
    var id: String? = "",
)
