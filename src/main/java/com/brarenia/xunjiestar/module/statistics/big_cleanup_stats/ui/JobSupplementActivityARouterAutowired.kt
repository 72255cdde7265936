/*
 * Copies the assignorUser and assignorUserName string extras from a JobSupplementActivity's
 * launching intent into its fields. Each field keeps its current value when the intent has no
 * extras or lacks that key.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JobSupplementActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if the target is not a JobSupplementActivity.
    val substitute = target as JobSupplementActivity
    substitute.assignorUser = if (substitute.intent.extras ==
    null) substitute.assignorUser else substitute.intent.extras!!.getString("assignorUser", substitute.assignorUser)
    substitute.assignorUserName = if (substitute.intent.extras ==
    null) substitute.assignorUserName else substitute.intent.extras!!.getString("assignorUserName", substitute.assignorUserName)
  }
}
