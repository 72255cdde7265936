/*
 * Copies the intent extras fromWhere and isShowRightTitle into CleaningScheduleActivity's fields
 * when ARouter injects them; a field keeps its current value when its extra is absent.
 */
package com.brarenia.xunjiestar.module.allocation.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CleaningScheduleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as CleaningScheduleActivity
        // With no extras bundle, fromWhere stays unchanged.
        substitute.fromWhere = if (null == substitute.intent.extras) substitute.fromWhere
        else substitute.intent.extras!!.getString("fromWhere", substitute.fromWhere)
        substitute.isShowRightTitle =
            substitute.intent.getBooleanExtra("isShowRightTitle", substitute.isShowRightTitle)
    }

}
