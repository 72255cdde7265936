/*
 * Builds a new, fixed list of StatisticsItem entries on each call, one list per statistics
 * category, each starting with a "全部" entry.
 */
package com.brarenia.ui.model

object StatisticsData {
    /**
     * Every count starts as an empty string; only the titles are set here.
     */
    fun getDefaultData(): List<StatisticsItem> = listOf(
        StatisticsItem("全部", ""),
        StatisticsItem("已大清", ""),
        StatisticsItem("待大清", ""),
        StatisticsItem("大清中", "")
    )

    fun getDefaultAreaStatistics(): List<StatisticsItem> = listOf(
        StatisticsItem("全部", ""),
        StatisticsItem("客房区域", ""),
        StatisticsItem("公共区域", "")
    )

    fun getDefaultDoubleCheckStatistics(): List<StatisticsItem> = listOf(
        StatisticsItem("全部", ""),
        StatisticsItem("清洁不通过", ""),
        StatisticsItem("设施不通过", "")
    )

    /**
     * Holds only the single "全部" entry, unlike the other lists.
     */
    fun getDefaultDoubleCheckHGStatistics(): List<StatisticsItem> = listOf(
        StatisticsItem("全部", ""),
    )
}
