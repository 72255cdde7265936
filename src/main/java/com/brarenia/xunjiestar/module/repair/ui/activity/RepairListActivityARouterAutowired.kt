/*
 * Fills RepairListActivity's fields from its intent: roomInfo from the serializable "roomInfo"
 * extra, and pageSource from the int extra.
 */
package com.brarenia.xunjiestar.module.repair.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.xunjiestar.module.repair.model.RepairOrderParams

// ARouter looks this class up by name to inject the activity's extras
class `RepairListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is any other type.
        val t = target as RepairListActivity
        // When the "pageSource" extra is absent, the field's current value (0) is kept.
        t.roomInfo = t.intent.getSerializableExtra("roomInfo") as RepairOrderParams?
        t.pageSource = t.intent.getIntExtra("pageSource", t.pageSource)
    }
}
