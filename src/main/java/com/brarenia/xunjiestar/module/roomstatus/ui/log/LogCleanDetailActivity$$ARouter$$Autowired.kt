/*
 * Copies the flowTaskId and roomNo string extras of the launching intent into
 * LogCleanDetailActivity's fields when ARouter injects it. getStringExtra returns null for a
 * missing key, so an absent extra sets its field to null.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.log

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `LogCleanDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        this.serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val targetT = target as LogCleanDetailActivity
        targetT.flowTaskId = targetT.intent.getStringExtra("flowTaskId")
        targetT.roomNo = targetT.intent.getStringExtra("roomNo")
    }
}
