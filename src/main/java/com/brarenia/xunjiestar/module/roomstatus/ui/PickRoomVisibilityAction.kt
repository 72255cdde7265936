/*
 * Posts to the SHOW_PICK_ROOM_BT event whether the pick-room button should show. The value is true
 * only when the input is positive and the stored role code passes the room-role check. A null
 * input throws at the non-null assertion.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui

import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker

/**
 * 是否显示选房按钮
 */
internal class PickRoomVisibilityAction : Function1<Int?, Unit> {
    override fun invoke(it: Int?) {
        LiveEventBus.get().with("SHOW_PICK_ROOM_BT", Boolean::class.java).postValue(
            it!! > 0 && RolePermissionChecker.isRoomRole(LocalRepositoryHelper.getInstance().roleCode)
        )
    }
}
