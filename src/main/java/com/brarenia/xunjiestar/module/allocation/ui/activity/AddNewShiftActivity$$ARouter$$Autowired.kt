/*
 * Copies string extras from the launching intent into the matching fields of an
 * AddNewShiftActivity. There are eight keys, and each key has the same name as its field. Each
 * read passes the field's current value as the fallback, so a missing key or a missing extras
 * bundle leaves the field as it was.
 */
package com.brarenia.xunjiestar.module.allocation.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 *  ARouter的自动装配代码
 * **/
class `AddNewShiftActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
                SerializationService::class.java)

        // The cast throws ClassCastException if the target is not an AddNewShiftActivity.
        val substitute = target as AddNewShiftActivity

                // getString(key, default) returns the field's current value when the key is
                // absent, and the elvis keeps it when the extras bundle is null. For example, with
                // no "shiftName" extra, shiftName stays null.
                substitute.shiftName = substitute.intent.extras?.getString("shiftName",substitute.shiftName) ?: substitute.shiftName
                substitute.bcCode = substitute.intent.extras?.getString("bcCode",substitute.bcCode) ?: substitute.bcCode
                substitute.department = substitute.intent.extras?.getString("department",substitute.department) ?: substitute.department
                substitute.startTime = substitute.intent.extras?.getString("startTime",substitute.startTime) ?: substitute.startTime
                substitute.endTime = substitute.intent.extras?.getString("endTime",substitute.endTime) ?: substitute.endTime
                substitute.isOpen = substitute.intent.extras?.getString("isOpen",substitute.isOpen) ?: substitute.isOpen
                substitute.departmentCode = substitute.intent.extras?.getString("departmentCode",substitute.departmentCode) ?: substitute.departmentCode
                substitute.id = substitute.intent.extras?.getString("id",substitute.id) ?: substitute.id
    }
}
