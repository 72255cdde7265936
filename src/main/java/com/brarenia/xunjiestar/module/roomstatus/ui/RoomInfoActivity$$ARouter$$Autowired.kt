/*
 * Fills RoomInfoActivity's autowired fields from its launching intent: roomInfo is read as a
 * Parcelable extra and roomStatus as a Serializable extra, each under its field's name.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.xunjiestar.repository.response.RoomStatusResp

class `RoomInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RoomInfoActivity?
        substitute!!.roomInfo = substitute.intent.getParcelableExtra("roomInfo")
        substitute.roomStatus =
            substitute.intent.getSerializableExtra("roomStatus") as RoomStatusResp?
    }
}
