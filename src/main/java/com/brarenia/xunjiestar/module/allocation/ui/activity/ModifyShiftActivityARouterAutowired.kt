/*
 * Copies the groupCode and groupName extras from the launching intent into ModifyShiftActivity's
 * fields; ARouter locates this class by its name.
 */
package com.brarenia.xunjiestar.module.allocation.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter按类名查找的参数注入类。
 */
class `ModifyShiftActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ModifyShiftActivity
        // A missing extras bundle or key leaves the field at its current value, which is an empty
        // string by default.
        substitute.groupCode = substitute.intent.extras?.getString("groupCode", substitute.groupCode) ?: substitute.groupCode
        substitute.groupName = substitute.intent.extras?.getString("groupName", substitute.groupName) ?: substitute.groupName

    }


}
