/*
 * Reads the Parcelable "roomInfo" extra from a RoomStatusChangeActivity's launching intent and
 * assigns it to roomInfo when inject is called.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.xunjiestar.repository.response.RoomInfoResp

class `RoomStatusChangeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as RoomStatusChangeActivity
    // Target must be a RoomStatusChangeActivity, else the cast throws; no extra leaves null.
    substitute.roomInfo = substitute.getIntent().getParcelableExtra<RoomInfoResp>("roomInfo")

  }
}
