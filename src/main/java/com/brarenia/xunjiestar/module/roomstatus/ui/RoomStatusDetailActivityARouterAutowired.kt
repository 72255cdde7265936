/*
 * Fills the activity's data field from the launching intent's "data" parcelable extra. ARouter
 * calls inject with the target object, which must be a RoomStatusDetailActivity or the cast
 * throws.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.xunjiestar.repository.response.RoomInfoResp

class `RoomStatusDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as RoomStatusDetailActivity
        substitute.data =
            substitute.intent.getParcelableExtra<RoomInfoResp>("data")
    }
}
