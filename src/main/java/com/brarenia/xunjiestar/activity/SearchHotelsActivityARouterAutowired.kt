/*
 * Copies the route extras source, empNo, roleCode and postName from the launching intent into
 * SearchHotelsActivity's fields.
 */
package com.brarenia.xunjiestar.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchHotelsActivity$$ARouter$$Autowired`: ISyringe {
  
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SearchHotelsActivity
    // If the extras bundle or the key is missing, the field keeps its current value.
    substitute.source = substitute.intent.extras?.getString("source", substitute.source) ?: substitute.source
    substitute.empNo = substitute.intent.extras?.getString("empNo", substitute.empNo) ?: substitute.empNo
    substitute.roleCode = substitute.intent.extras?.getString("roleCode", substitute.roleCode) ?: substitute.roleCode
    substitute.postName = substitute.intent.extras?.getString("postName", substitute.postName) ?: substitute.postName
  }
}
