/*
 * Fills OrderDetailsActivity's route parameters from its launching intent: three strings from the
 * extras and one int. Each field keeps its current value when its key or the extras bundle is
 * missing.
 */
package com.brarenia.xunjiestar.module.order.manager

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as OrderDetailsActivity
    // getString with a default returns the field's own value when the key is absent, and the elvis
    // covers a null extras bundle, so the field is never cleared.
    substitute.serviceType = substitute.intent.extras?.getString("serviceType", substitute.serviceType) ?: substitute.serviceType
    substitute.roomNo = substitute.intent.extras?.getString("roomNo", substitute.roomNo) ?: substitute.roomNo
    substitute.id = substitute.intent.getIntExtra("id", substitute.id)
    substitute.employeeListString = substitute.intent.extras?.getString("employeeListString", substitute.employeeListString) ?: substitute.employeeListString
  }
}
