/*
 * Copies the six string extras of the launching intent into BigCleanStatsDetailsActivity's fields
 * when ARouter injects it. A launch that sends only roomNo sets roomNo and leaves the other five
 * fields at null, their declared start values.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter finds this class by the activity's class name plus the "$$ARouter$$Autowired" suffix.
 */
class `BigCleanStatsDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  /**
   * Values are only read when the intent has an extras bundle; a missing key keeps the field's
   * current value.
   */
  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as BigCleanStatsDetailsActivity
    val extras = substitute.intent.extras ?: return
    substitute.roomNo = extras.getString("roomNo", substitute.roomNo)
    substitute.roomTypeName = extras.getString("roomTypeName", substitute.roomTypeName)
    substitute.bigCleanStatus = extras.getString("bigCleanStatus", substitute.bigCleanStatus)
    substitute.timeStatus = extras.getString("timeStatus", substitute.timeStatus)
    substitute.startDate = extras.getString("startDate", substitute.startDate)
    substitute.endDate = extras.getString("endDate", substitute.endDate)
  }
}
