/*
 * Reports picks from a personnel selection dialog, with one method for a chosen department and one
 * for a chosen person.
 */
package com.brarenia.xunjiestar.utils.dialog_business

import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Department
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Personnel

interface PersonnelSelectionCallback{

    // 部门选择
    fun onDepartmentSelected(department: Department)

    // 人员选择
    fun onPersonnelSelected(personnel: Personnel)
}
