/*
 * Fills MessageCenterActivity.roomCheckStatus from the intent's "roomCheckStatus" string extra
 * when ARouter injects the activity.
 */
package com.brarenia.xunjiestar.module.messageCenter

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MessageCenterActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MessageCenterActivity
    // With no extras bundle, or with a bundle that lacks the key, the field keeps its current
    // value, which is null by default.
    substitute.roomCheckStatus = if (substitute.intent.extras == null)
          substitute.roomCheckStatus
          else substitute.intent.extras!!.getString("roomCheckStatus", substitute.roomCheckStatus)
  }
}
