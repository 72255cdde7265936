/*
 * Injects the route argument into PlanCleanActivity: inject casts its object and copies the
 * "currentDate" string extra into the activity's field.
 */
package com.brarenia.xunjiestar.module.allocation.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PlanCleanActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
                SerializationService::class.java)
        // A non-PlanCleanActivity argument makes this cast throw.
        val substitute = `object` as PlanCleanActivity
        val bundle = substitute.intent.extras
        // With no extras, or no non-null "currentDate" entry, the field keeps its existing value.
        substitute.currentDate =  if (null == bundle) substitute.currentDate else bundle.getString("currentDate", substitute.currentDate)
    }
}
