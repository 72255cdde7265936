/*
 * Callback for a dialog. The first button routes to the check-again screen, passing the fragment's
 * room info and this response as parcelables. The second button does nothing.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui

import android.os.Parcelable

import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.xunjiestar.module.roomstatus.model.CheckAgainResp
import com.brarenia.xunjiestar.widget.JDialog

class CheckAgainDialogCallback(
    private val fragment: HouseStatusFragment,
    private val resp: CheckAgainResp
) : JDialog.Callback {

    override fun secondClick() {}

    override fun firstClick() {
        ARouter.getInstance()
            .build("/statistics/CheckAgainActivity")
            .withParcelable("roomInfo", fragment.mRoomInfo as Parcelable?)
            .withParcelable("checkAgainModel", resp as Parcelable)
            .navigation()
    }
}
