/*
 * When ARouter autowires DoubleCheckListDetailActivity, this reads the "data" intent extra as a
 * parcelable SecondStaDetailLisDataItem and assigns it to the activity's data field.
 */
package com.brarenia.xunjiestar.module.statistics.doublecheck

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.xunjiestar.module.statistics.doublecheck.model.SecondStaDetailLisDataItem

// ARouter 按类名查找此注入器
class `DoubleCheckListDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other target type throws ClassCastException.
    val substitute = target as DoubleCheckListDetailActivity
    substitute.data = substitute.intent.getParcelableExtra<SecondStaDetailLisDataItem>("data")
  }
}
