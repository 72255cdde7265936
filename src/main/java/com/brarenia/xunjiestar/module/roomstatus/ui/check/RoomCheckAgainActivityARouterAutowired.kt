/*
 * Fills the roomInfo and checkAgainModel fields of RoomCheckAgainActivity from its intent's
 * Parcelable extras of the same names. A missing extra leaves its field null.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.check

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.xunjiestar.module.roomstatus.model.CheckAgainResp
import com.brarenia.xunjiestar.repository.response.RoomInfoResp

public class `RoomCheckAgainActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null


    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The target is cast without a check, so passing any other object throws
        // ClassCastException.
        val substitute = target as com.brarenia.xunjiestar.module.roomstatus.ui.check.RoomCheckAgainActivity
        substitute.roomInfo = substitute.getIntent().getParcelableExtra<RoomInfoResp>("roomInfo")
        substitute.checkAgainModel = substitute.getIntent().getParcelableExtra<CheckAgainResp>("checkAgainModel")
    }
}
