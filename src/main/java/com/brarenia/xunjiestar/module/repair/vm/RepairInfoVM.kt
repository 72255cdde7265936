/*
 * Declares an empty view model for repair info screens, adding nothing to its base.
 */
package com.brarenia.xunjiestar.module.repair.vm

import com.brarenia.xunjiestar.base.AppBaseViewModel

class RepairInfoVM : AppBaseViewModel()
