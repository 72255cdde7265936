/*
 * Empty view model built on the shared base, declaring no members.
 */
package com.brarenia.xunjiestar.module.allocation.vm

import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel

class CleanAlloctionVM : NewBaseViewModel()
