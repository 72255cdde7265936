/*
 * Copies the "consumableInfo" parcelable extra from the launching intent into the target
 * activity's consumableInfo field when inject is called with an AddConsumableActivity.
 */
package com.brarenia.xunjiestar.module.consumable

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddConsumableActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AddConsumableActivity
    // A missing extra leaves the field null, which the activity treats as add mode.
    substitute.consumableInfo = substitute.intent.getParcelableExtra<com.brarenia.xunjiestar.module.consumable.model.ConsumableInfo>("consumableInfo")
  }
}
