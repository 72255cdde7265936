/*
 * Copies the rmNo, ftId, cStartTime and cEndTime string extras from a CleanFinishedActivity's
 * intent into its matching @JvmField fields. Each field keeps its current value when the intent
 * has no extras bundle or the key is absent.
 */
package com.brarenia.xunjiestar.module.clean.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CleanFinishedActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        // The target must be a CleanFinishedActivity; any other object makes this cast throw
        // ClassCastException.
        val substitute = target as CleanFinishedActivity
        // The field's own value is passed as the default for getString, so a missing key leaves it
        // unchanged.
        substitute.rmNo = if (null == substitute.getIntent().getExtras()) substitute.rmNo else
            substitute.getIntent().getExtras()!!.getString("rmNo", substitute.rmNo)
        substitute.ftId = if (null == substitute.getIntent().getExtras()) substitute.ftId else
            substitute.getIntent().getExtras()!!.getString("ftId", substitute.ftId)
        substitute.cStartTime = if (null == substitute.getIntent().getExtras()) substitute.cStartTime else
            substitute.getIntent().getExtras()!!.getString("cStartTime", substitute.cStartTime)
        substitute.cEndTime = if (null == substitute.getIntent().getExtras()) substitute.cEndTime else
            substitute.getIntent().getExtras()!!.getString("cEndTime", substitute.cEndTime)
    }
}
