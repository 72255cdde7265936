/*
 * Copies the "itemInfo" and "roomInfo" Parcelable extras from a LogRepairDetailActivity's
 * launching intent into its matching fields when ARouter calls inject. It also looks up ARouter's
 * SerializationService and keeps it in a field.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.log

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.xunjiestar.module.roomstatus.model.LogRepairItemModel
import com.brarenia.xunjiestar.repository.response.RoomInfoResp

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `LogRepairDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        this.serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails for any target that is not a LogRepairDetailActivity, including null.
        val targetT = target as LogRepairDetailActivity
        // If an extra is missing, its field is set to null. The keys must match the ones the
        // sender used.
        targetT.itemInfo = targetT.intent.getParcelableExtra<LogRepairItemModel>("itemInfo")
        targetT.roomInfo = targetT.intent.getParcelableExtra<RoomInfoResp>("roomInfo")
    }
}
