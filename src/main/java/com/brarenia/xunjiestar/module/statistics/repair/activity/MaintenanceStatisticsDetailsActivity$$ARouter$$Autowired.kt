/*
 * Copies launch extras from the intent into a MaintenanceStatisticsDetailsActivity when inject is
 * called with that activity: an Int page source, a serialized RepairOrderParams and a Boolean
 * entry flag.
 */
package com.brarenia.xunjiestar.module.statistics.repair.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.xunjiestar.module.repair.model.RepairOrderParams

class `MaintenanceStatisticsDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws a ClassCastException if inject receives any other target type.
        val substitute: MaintenanceStatisticsDetailsActivity = target as MaintenanceStatisticsDetailsActivity
        // The activity's current value is passed as the default, so a missing extra leaves the
        // field unchanged.
        substitute.pageSource = substitute.getIntent().getIntExtra(
            "pageSource",
            substitute.pageSource
        )
        // roomInfo becomes null when the extra is absent, and the cast throws if the extra holds
        // some other Serializable type.
        substitute.roomInfo = substitute.getIntent().getSerializableExtra("roomInfo") as RepairOrderParams?
        substitute.isRepairStatisticsEnter = substitute.getIntent().getBooleanExtra(
            "isRepairStatisticsEnter",
            substitute.isRepairStatisticsEnter
        )
    }
}
