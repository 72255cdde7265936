/*
 * Fills the activity's injectable fields from its intent when ARouter injects it. "roomInfo" is
 * read as a serializable RepairOrderParams, and "repairStatic" as a string that falls back to the
 * field's current value.
 */
package com.brarenia.xunjiestar.module.check.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.xunjiestar.module.repair.model.RepairOrderParams

// ARouter looks this class up by name to inject the activity's extras
class `RepairCheckDetailsActivity$$ARouter$$Autowired` : ISyringe{

    private var serializationService: SerializationService? = null

    /**
     * The target must be a RepairCheckDetailsActivity; any other type makes the cast throw
     * ClassCastException.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RepairCheckDetailsActivity
        substitute.roomInfo = substitute.intent.getSerializableExtra("roomInfo") as RepairOrderParams?
        val extras = substitute.intent.extras
        // With no extras, checkStatic keeps whatever value it already has.
        substitute.checkStatic = if (extras == null) substitute.checkStatic else extras.getString(
                "repairStatic" , substitute.checkStatic
        )
    }
}
