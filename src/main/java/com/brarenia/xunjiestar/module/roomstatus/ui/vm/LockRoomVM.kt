/*
 * Holds no state or behaviour beyond what NewBaseViewModel supplies.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.vm

import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel

class LockRoomVM : NewBaseViewModel()
