/*
 * Copies launch extras into a RoomCheckDetailsActivity: inject casts the target, then writes the
 * parcelable under key checkTodoDetail and the int under key roomMainId into the activity's
 * fields.
 */
package com.brarenia.xunjiestar.module.check.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.xunjiestar.repository.response.CheckTodoDetailResp

/**
 * ARouter 按类名反射加载的参数注入器
 */
class `RoomCheckDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as RoomCheckDetailsActivity
        // getParcelableExtra returns null when the extra is absent, so checkTodoDetail becomes
        // null.
        substitute.checkTodoDetail =
            substitute.intent.getParcelableExtra<CheckTodoDetailResp>("checkTodoDetail")
        // The field's current value is the fallback, so a missing roomMainId extra leaves it
        // unchanged.
        substitute.roomMainId = substitute.intent.getIntExtra(
            "roomMainId",
            substitute.roomMainId
        )
    }
}
