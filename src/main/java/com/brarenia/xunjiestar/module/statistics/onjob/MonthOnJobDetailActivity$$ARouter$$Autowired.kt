/*
 * Copies the launch intent's extras into MonthOnJobDetailActivity's @Autowired fields when ARouter
 * injects the activity. String fields keep their current value when their key or the extras are
 * missing.
 */
package com.brarenia.xunjiestar.module.statistics.onjob

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `MonthOnJobDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException for any target other than MonthOnJobDetailActivity.
    val substitute = target as MonthOnJobDetailActivity
    substitute.employeeName = substitute.intent.extras?.getString("employeeName", substitute.employeeName) ?: substitute.employeeName
    substitute.tvTime = substitute.intent.extras?.getString("tvTime", substitute.tvTime) ?: substitute.tvTime
    substitute.totalOnLine = substitute.intent.getIntExtra("totalOnLine", substitute.totalOnLine ?: 0)
    substitute.employeeNum = substitute.intent.extras?.getString("employeeNum", substitute.employeeNum) ?: substitute.employeeNum
    // isThisMonth is a plain Int, so its own value, 0 unless already changed, is the fallback when
    // the key is absent.
    substitute.isThisMonth = substitute.intent.getIntExtra("isThisMonth", substitute.isThisMonth)
  }
}
