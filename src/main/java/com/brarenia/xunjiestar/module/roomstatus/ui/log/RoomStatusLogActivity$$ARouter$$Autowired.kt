/*
 * Copies the intent extras of a RoomStatusLogActivity into its fields when ARouter calls inject:
 * roomInfo comes from a Parcelable extra and roomStatus from a Serializable one, each under a key
 * matching the field name.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.log

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.xunjiestar.repository.response.RoomInfoResp
import com.brarenia.xunjiestar.repository.response.RoomStatusResp

// ARouter looks this class up by name to inject the activity's intent extras
class `RoomStatusLogActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is handed any other object type.
        val target = `object` as RoomStatusLogActivity
        target.roomInfo = target.intent.getParcelableExtra<RoomInfoResp>("roomInfo")
        target.roomStatus = target.intent.getSerializableExtra("roomStatus") as RoomStatusResp?
    }
}
