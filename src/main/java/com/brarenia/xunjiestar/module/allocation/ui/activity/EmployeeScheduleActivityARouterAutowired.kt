/*
 * Copies intent extras into EmployeeScheduleActivity's public fields when ARouter injects it.
 * fromWhere and isShowRightTitle are read from extras of the same names. When an extra or the
 * extras bundle is absent, each field keeps its current value.
 */
package com.brarenia.xunjiestar.module.allocation.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EmployeeScheduleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as EmployeeScheduleActivity
        target.fromWhere = target.intent.extras?.getString("fromWhere", target.fromWhere) ?: target.fromWhere
        target.isShowRightTitle = target.intent.getBooleanExtra("isShowRightTitle", target.isShowRightTitle)
    }
}
