/*
 * Copies the "roomInfo" parcelable and "roomResp" serializable extras from a ReworkActivity's
 * intent into its lateinit fields.
 */
package com.brarenia.xunjiestar.module.clean.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.xunjiestar.repository.response.RoomInfoResp
import com.brarenia.xunjiestar.repository.response.RoomStatusResp

class `ReworkActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * Throws if target is null or not a ReworkActivity, because of the unchecked cast below.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ReworkActivity
        // 缺少参数时保持未初始化
        substitute.intent.getParcelableExtra<RoomInfoResp>("roomInfo")?.let {
            substitute.roomInfo = it
        }
        (substitute.intent.getSerializableExtra("roomResp") as RoomStatusResp?)?.let {
            substitute.roomResp = it
        }
    }
}
