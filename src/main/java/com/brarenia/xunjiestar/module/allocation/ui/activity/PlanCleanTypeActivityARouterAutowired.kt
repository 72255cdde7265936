/*
 * Copies launch extras from the activity's Intent into PlanCleanTypeActivity's fields through
 * ARouter's ISyringe inject. A missing headerTitle or currentDate keeps the field's current value,
 * and a missing selectedData becomes null.
 */
package com.brarenia.xunjiestar.module.allocation.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `PlanCleanTypeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: PlanCleanTypeActivity = target as PlanCleanTypeActivity
    substitute.headerTitle = substitute.intent.extras?.getString("headerTitle",
        substitute.headerTitle) ?: substitute.headerTitle
    // When the extra is absent, sourcePage falls back to its current value, which starts at 0.
    substitute.sourcePage = substitute.intent.getIntExtra("sourcePage", substitute.sourcePage!!)
    substitute.currentDate = substitute.intent.extras?.getString("currentDate",
        substitute.currentDate) ?: substitute.currentDate
    substitute.selectedData = substitute.intent.getSerializableExtra("selectedData") as
        ArrayList<String>?
  }
}
