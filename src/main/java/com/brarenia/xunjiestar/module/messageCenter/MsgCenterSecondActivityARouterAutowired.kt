/*
 * Fills MsgCenterSecondActivity.msg from the intent's "msg" parcelable extra when ARouter injects
 * the activity.
 */
package com.brarenia.xunjiestar.module.messageCenter

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.xunjiestar.module.messageCenter.model.ThirdMsgGroup

class `MsgCenterSecondActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MsgCenterSecondActivity
    // The field is always overwritten, so it becomes null when the extra is absent. This differs
    // from the roomCheckStatus injector, which keeps the old value.
    substitute.msg = substitute.intent.getParcelableExtra<ThirdMsgGroup>("msg")
  }
}
