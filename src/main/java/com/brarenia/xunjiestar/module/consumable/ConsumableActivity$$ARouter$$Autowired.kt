/*
 * Fills ConsumableActivity's four routed fields from its launching intent when inject is called
 * with that activity.
 */
package com.brarenia.xunjiestar.module.consumable

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ConsumableActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ConsumableActivity
    // For the string extras, a missing key or a missing extras bundle keeps the field's current
    // value instead of setting it to null.
    substitute.fromWhere = substitute.intent.extras?.getString("fromWhere", substitute.fromWhere) ?: substitute.fromWhere
    // The object extras are read directly, so an absent key sets the field to null.
    substitute.roomResp = substitute.intent.getSerializableExtra("roomResp") as com.brarenia.xunjiestar.repository.response.RoomStatusResp?
    substitute.checkTodoDetail = substitute.intent.getParcelableExtra<com.brarenia.xunjiestar.repository.response.CheckTodoDetailResp>("checkTodoDetail")
    substitute.headerTitle = substitute.intent.extras?.getString("headerTitle", substitute.headerTitle) ?: substitute.headerTitle
  }
}
