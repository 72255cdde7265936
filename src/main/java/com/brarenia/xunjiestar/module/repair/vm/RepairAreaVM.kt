/*
 * Declares a view model with no state or methods of its own.
 */
package com.brarenia.xunjiestar.module.repair.vm

import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel

class RepairAreaVM : NewBaseViewModel() {

}
