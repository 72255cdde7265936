/*
 * Shows a fixed failure toast for every event it receives and ignores the payload.
 */
package com.brarenia.xunjiestar.module.clean.ui

import androidx.lifecycle.Observer
import com.brarenia.commonlibrary.widget.toast.ToastUtil

object RoomInfoFailedObserver : Observer<Any> {
    override fun onChanged(t: Any?) {
        ToastUtil.show("房间详情获取失败")
    }
}
