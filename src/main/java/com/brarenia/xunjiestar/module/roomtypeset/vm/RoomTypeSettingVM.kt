/*
 * Declares a room type settings view model with no members of its own.
 */
package com.brarenia.xunjiestar.module.roomtypeset.vm

import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel

class  RoomTypeSettingVM : NewBaseViewModel(){
}
