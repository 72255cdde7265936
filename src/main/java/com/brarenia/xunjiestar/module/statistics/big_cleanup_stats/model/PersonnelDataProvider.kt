/*
 * Returns fixed lists of departments and staff. Each call builds new objects, so a caller that
 * changes an entry, such as its selection flag, does not change what later calls return.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model

object PersonnelDataProvider {
    /**
     * In every department list, only the first entry, 客房, passes true as its third argument.
     */
    fun getDepartments(): List<Department> = listOf(
        Department("1", "客房", true),
        Department("2", "前厅", false)
    )
    fun getWaiterRepairSelectDepartments(): List<Department> = listOf(
        Department("1", "客房", true),
        Department("2", "总经办", false),
        Department("2", "工程部", false)
    )
    fun getDirectorRepairSelectDepartments(): List<Department> = listOf(
        Department("1", "客房", true),
        Department("2", "前厅", false),
        Department("2", "总经办", false),
        Department("2", "工程部", false),
        Department("2", "财务", false),
        Department("2", "销售", false)
    )
    /**
     * Every personnel row passes empty strings for assignorUser, hotelNo and bizid, and leaves
     * isSelected false.
     */
    fun getPersonnel(): List<Personnel> = listOf(
        Personnel("1", "张三", "", "客房服务员", "客房", "", ""),
        Personnel("2", "张三2", "", "客房服务员", "客房", "", ""),
        Personnel("2", "李四", "", "前台接待", "前厅", "", ""),
    )
}
