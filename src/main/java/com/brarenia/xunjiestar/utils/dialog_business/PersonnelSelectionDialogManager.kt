/*
 * Creates a personnel selection dialog on first show and reuses it, forwarding department and
 * personnel picks to the callback. Departments come from the constructor or, when that is null,
 * from PersonnelDataProvider. Personnel start empty and are filled by updatePersonnelList, which
 * also pushes the data to a dialog that already exists. dismiss drops the dialog and clears the
 * weak context, so any later show finds no context and returns without showing.
 */
package com.brarenia.xunjiestar.utils.dialog_business

import android.content.Context
import com.brarenia.xunjiestar.dialog.PersonnelSelectionDialog
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Department
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Personnel
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.PersonnelDataProvider
import java.lang.ref.WeakReference

class PersonnelSelectionDialogManager(
    context: Context,
    private val departmentList: List<Department>?,
    private val callback: PersonnelSelectionCallback
) {

    private var contextRef: WeakReference<Context>? = null
    private var personnelSelectionDialog: PersonnelSelectionDialog? = null

    /**
     * This list object is handed to the dialog when it is created. Updates refill it in place
     * instead of replacing it.
     */
    private var personnelList = arrayListOf<Personnel>()

    init {
        this.contextRef = WeakReference(context)
    }

    // 更新人员数据
    fun updatePersonnelList(newPersonnelList: List<Personnel>?) {
        // A null list is ignored and keeps the previous data; an empty list clears it.
        if (newPersonnelList != null) {
            personnelList.clear()
            personnelList.addAll(newPersonnelList)

            personnelSelectionDialog?.updatePersonnelList(newPersonnelList)
        }
    }


    // 更新部门数据
    fun updateDepartmentsList(newPersonnelList: List<Department>?) {
        // Only a dialog that already exists gets the new departments. A dialog built later by show
        // still starts from the constructor list or the provider.
        if (newPersonnelList != null) {
            personnelSelectionDialog?.updateDepartmentsList(newPersonnelList)
        }
    }

    fun show() {
        val context = contextRef?.get() ?: run {
            // 如果Context已经被回收，直接退出
            dismiss()
            return
        }

        // 仅当弹窗未创建时才创建新实例
        if (personnelSelectionDialog == null) {

            val departmentArrayList = ArrayList<Department>()

            if (departmentList != null) {
                departmentArrayList.addAll(departmentList)
            } else {
                // The provider is used only when no department list was given at construction.
                departmentArrayList.addAll(PersonnelDataProvider.getDepartments())
            }


            personnelSelectionDialog = PersonnelSelectionDialog(
                context,
                departmentArrayList,
                personnelList,
                onDepartmentSelected = { department ->
                    callback.onDepartmentSelected(department)
                },
                onPersonnelSelected = { personnel ->
                    callback.onPersonnelSelected(personnel)
                }
            )


        }

        // A reused dialog is shown again with the data it already holds, plus any updates pushed
        // to it.
        personnelSelectionDialog?.show()
    }

    fun dismiss() {

        personnelSelectionDialog?.dismiss()
        personnelSelectionDialog = null // 清空引用
        // After this, show always bails out, so a new manager is needed to display the dialog
        // again.
        contextRef?.clear()
    }


}
