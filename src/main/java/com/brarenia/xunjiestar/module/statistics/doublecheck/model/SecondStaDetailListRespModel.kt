/*
 * Holds clean and repair items, each defaulting to a fresh empty instance, plus a record that
 * starts as null.
 */
package com.brarenia.xunjiestar.module.statistics.doublecheck.model

data class SecondStaDetailListRespModel(
    var clean: SecondStaDetailListRespItem = SecondStaDetailListRespItem(),
    var repair: SecondStaDetailListRespItem = SecondStaDetailListRespItem(),
    var secondRecord: SecondRecord? = null,
)
