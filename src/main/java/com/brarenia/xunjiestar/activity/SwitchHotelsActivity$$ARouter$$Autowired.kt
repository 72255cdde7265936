/*
 * Fills SwitchHotelsActivity.source from the launching intent's "source" extra when ARouter
 * injects the activity. The current value is kept when the intent has no extras or no such key.
 */
package com.brarenia.xunjiestar.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter 按类名查找此注入器，为 SwitchHotelsActivity 填充 source 参数
class `SwitchHotelsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SwitchHotelsActivity
    substitute.source = if (substitute.getIntent().extras == null) substitute.source else substitute.getIntent().extras!!.getString("source", substitute.source)
  }
}
