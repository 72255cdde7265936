/*
 * Fills four String fields of an UnprocessableStatisticsActivity from its intent extras when
 * inject is called with that activity.
 */
package com.brarenia.xunjiestar.module.statistics.repair.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UnprocessableStatisticsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: UnprocessableStatisticsActivity = target as UnprocessableStatisticsActivity
        // Each read first checks that the intent carries an extras Bundle. Without one, the field
        // keeps its current value. With one, a missing key also falls back to that current value.
        substitute.repairStatus = if (substitute.getIntent().getExtras() == null) substitute.repairStatus else substitute.getIntent().getExtras()!!
            .getString("repairStatus", substitute.repairStatus)
        // getString returns the default when the key is absent, maps to null, or holds a
        // non-String value. As a result, timeState becomes a String only when a real string was
        // passed.
        substitute.timeState = if (substitute.getIntent().getExtras() == null) substitute.timeState else substitute.getIntent().getExtras()!!
            .getString("timeState", substitute.timeState)
        // Because the default is the current non-null value, startDate and endDate never become
        // null through this path.
        substitute.startDate = if (substitute.getIntent().getExtras() == null) substitute.startDate else substitute.getIntent().getExtras()!!
            .getString("startDate", substitute.startDate)
        substitute.endDate = if (substitute.getIntent().getExtras() == null) substitute.endDate else substitute.getIntent().getExtras()!!
            .getString("endDate", substitute.endDate)
    }
}
