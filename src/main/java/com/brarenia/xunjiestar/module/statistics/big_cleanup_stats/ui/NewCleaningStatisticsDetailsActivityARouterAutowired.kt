/*
 * Copies the intent's extras, by key name, into NewCleaningStatisticsDetailsActivity's four
 * @Autowired fields; any other target makes the cast throw ClassCastException.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewCleaningStatisticsDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  /**
   * Values are only read when the intent has an extras bundle; a missing key keeps the field's
   * current value.
   */
  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as NewCleaningStatisticsDetailsActivity
    val extras = substitute.intent.extras ?: return
    substitute.currentTime = extras.getInt("currentTime", substitute.currentTime)
    substitute.timeStatus = extras.getInt("timeStatus", substitute.timeStatus)
    // getString also falls back to the current value when the key holds an explicit null, so a
    // null name extra never clears a name already set.
    substitute.employeeName = extras.getString("employeeName", substitute.employeeName)
    substitute.employeeCode = extras.getString("employeeCode", substitute.employeeCode)
  }
}
