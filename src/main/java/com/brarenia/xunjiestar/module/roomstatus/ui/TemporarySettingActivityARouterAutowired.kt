/*
 * Fills TemporarySettingActivity's rmNo and rmSta from the launching intent's extras, keeping the
 * current values when the extras are absent.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Looked up by ARouter by class name to fill the activity's fields from its intent extras
class `TemporarySettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        // The serialization service is looked up on each inject but is not needed for these String
        // fields.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as TemporarySettingActivity
        // The default argument keeps the existing value when the key is missing.
        substitute.rmNo = if (substitute.intent.extras == null) substitute.rmNo
        else substitute.intent.extras!!.getString("rmNo", substitute.rmNo)
        substitute.rmSta = if (substitute.intent.extras == null) substitute.rmSta
        else substitute.intent.extras!!.getString("rmSta", substitute.rmSta)
    }
}
