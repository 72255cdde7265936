/*
 * Receives the full list of employees confirmed in a multi-select personnel dialog.
 */
package com.brarenia.xunjiestar.utils.dialog_business

import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse

interface NewPersonnelMultiSelectionCallback {
    fun onMultiPersonnelSelected(selectedList: List<CleanEmployeeFeiPeiResponse>)
}
