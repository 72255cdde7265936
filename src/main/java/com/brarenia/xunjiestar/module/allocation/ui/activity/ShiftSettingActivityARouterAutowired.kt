/*
 * Copies the "deptCode" and "deptName" intent extras into ShiftSettingActivity's fields. A field
 * keeps its current value when the intent has no extras bundle or the key is absent.
 */
package com.brarenia.xunjiestar.module.allocation.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShiftSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The direct cast means inject expects a ShiftSettingActivity target.
        val substitute = target as ShiftSettingActivity
        substitute.deptCode =
            (if (substitute.intent.extras == null) substitute.deptCode else substitute.intent.extras!!
                .getString(
                    "deptCode",
                    substitute.deptCode
                ))
        substitute.deptName =
            (if (substitute.intent.extras == null) substitute.deptName else substitute.intent.extras!!
                .getString(
                    "deptName",
                    substitute.deptName
                ))
    }
}
