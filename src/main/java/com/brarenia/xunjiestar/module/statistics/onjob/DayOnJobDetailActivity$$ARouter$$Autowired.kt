/*
 * Copies the launch intent's extras into DayOnJobDetailActivity's @Autowired fields when ARouter
 * injects the activity. A field keeps its current value when its key is absent.
 */
package com.brarenia.xunjiestar.module.statistics.onjob

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `DayOnJobDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if inject is handed any object other than
    // DayOnJobDetailActivity.
    val substitute = target as DayOnJobDetailActivity
    substitute.employeeName = substitute.intent.extras?.getString("employeeName", substitute.employeeName) ?: substitute.employeeName
    substitute.employeeNum = substitute.intent.extras?.getString("employeeNum", substitute.employeeNum) ?: substitute.employeeNum
    substitute.tvTime = substitute.intent.extras?.getString("tvTime", substitute.tvTime) ?: substitute.tvTime
    // getIntExtra returns the default when the key is missing, and a null totalOnLine becomes 0 as
    // that default, so the field is never null after injection.
    substitute.totalOnLine = substitute.intent.getIntExtra("totalOnLine", substitute.totalOnLine ?: 0)
  }
}
