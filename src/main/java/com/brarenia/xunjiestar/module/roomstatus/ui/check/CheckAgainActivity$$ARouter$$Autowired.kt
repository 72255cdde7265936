/*
 * Implements ARouter's ISyringe hook for CheckAgainActivity. It copies the parcelable intent
 * extras "roomInfo" and "checkAgainModel" into the activity's matching fields.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.check

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.xunjiestar.module.roomstatus.model.CheckAgainResp
import com.brarenia.xunjiestar.repository.response.RoomInfoResp

class `CheckAgainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if target is anything other than a CheckAgainActivity. An extra missing
        // from the intent leaves its field null.
        val substitute = target as CheckAgainActivity
        substitute.roomInfo =
            substitute.intent.getParcelableExtra<RoomInfoResp>(
                "roomInfo"
            )
        substitute.checkAgainModel =
            substitute.intent.getParcelableExtra<CheckAgainResp>(
                "checkAgainModel"
            )
    }
}
