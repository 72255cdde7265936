/*
 * Fills CleanActivity's roomResp and roomInfo from the intent that launched it when ARouter
 * injects the activity. roomResp is read as a Serializable extra and roomInfo as a Parcelable
 * extra, each under its field's name.
 */
package com.brarenia.xunjiestar.module.clean.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.xunjiestar.repository.response.RoomInfoResp
import com.brarenia.xunjiestar.repository.response.RoomStatusResp

class `CleanActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast requires a CleanActivity and throws for any other object.
        val substitute = `object` as CleanActivity
        //解析{roomResp}字段
        substitute.roomResp = substitute.intent.getSerializableExtra("roomResp") as RoomStatusResp?


        //解析{roomInfo}字段
        substitute.roomInfo = substitute.intent.getParcelableExtra("roomInfo");


    }
}
