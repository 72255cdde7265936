/*
 * Declares an empty view model that adds no members to NewBaseViewModel.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.vm

import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel

class RoomStatusDetailViewModel : NewBaseViewModel() {
}
