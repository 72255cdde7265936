/*
 * Fills RoomAddMaintenanceActivity.roomInfo from the Serializable "roomInfo" extra of its
 * launching intent; inject expects that activity, and the cast throws for any other object.
 */
package com.brarenia.xunjiestar.module.repair.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.xunjiestar.module.repair.model.RepairOrderParams

class `RoomAddMaintenanceActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(obj: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = obj as RoomAddMaintenanceActivity
        // A missing extra leaves roomInfo null, since the cast is to a nullable type.
        target.roomInfo = target.getIntent().getSerializableExtra("roomInfo") as RepairOrderParams?
    }
}
