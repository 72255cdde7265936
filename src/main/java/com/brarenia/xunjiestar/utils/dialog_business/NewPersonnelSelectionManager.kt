/*
 * Shows a multi-select personnel dialog for a given list and passes the confirmed selection to the
 * callback. The context is held weakly. Each show closes any earlier dialog and builds a new one,
 * and after a selection is reported the dialog is dismissed and its reference cleared.
 */
package com.brarenia.xunjiestar.utils.dialog_business

import android.content.Context
import com.brarenia.xunjiestar.dialog.NewPersonnelSelectionDialog
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse
import java.lang.ref.WeakReference

/**
 * 多选人员选择对话框管理工具类
 */
class NewPersonnelSelectionManager(
    context: Context,
    private val callback: NewPersonnelMultiSelectionCallback
) {

    private var contextRef: WeakReference<Context>? = null
    private var personnelSelectionDialog: NewPersonnelSelectionDialog? = null

    init {
        this.contextRef = WeakReference(context)
    }

    /**
     * 显示多选人员选择弹窗
     * @param personnelList 人员列表数据
     */
    fun show(personnelList: List<CleanEmployeeFeiPeiResponse>) {
        // If the context has been collected, any open dialog is closed and nothing is shown.
        val context = contextRef?.get() ?: run {
            dismiss()
            return
        }

        // 提前关闭已存在的弹窗
        dismiss()

        // A new dialog is built on every call, so changed data needs another show.
        personnelSelectionDialog = NewPersonnelSelectionDialog(
            context,
            personnelList,
            onMultiPersonnelSelected = { selectedList ->
                callback.onMultiPersonnelSelected(selectedList)
                dismiss()
            }
        ).apply { show() }
    }

    /**
     * 关闭弹窗
     */
    fun dismiss() {
        personnelSelectionDialog?.dismiss()
        personnelSelectionDialog = null
    }
}
