/*
 * Dialog callback whose first button opens the fragment's person list dialog, while the second
 * button does nothing.
 */
package com.brarenia.xunjiestar.module.allocation.ui.fragment

import com.brarenia.xunjiestar.widget.JDialog

class DistributionPersonListDialogCallback(private val fragment: CleaningDistributionFragment) :
    JDialog.Callback {
    override fun firstClick() {
        fragment.showPersonListDialog()
    }

    override fun secondClick() {
    }
}
