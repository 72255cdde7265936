/*
 * Fills the roomInfo field of StartCheckRepairActivity from the "roomInfo" serializable extra of
 * the intent that started it.
 */
package com.brarenia.xunjiestar.module.repair.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.xunjiestar.module.repair.model.RepairDetailData

class `StartCheckRepairActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target, so inject must only be given
        // that activity.
        val substitute = target as StartCheckRepairActivity
        substitute.roomInfo =
            substitute.intent.getSerializableExtra("roomInfo") as RepairDetailData?
    }
}
