/*
 * Copies the launching intent's extras into a DoubleCheckDetailActivity's fields: the parcelable
 * under key "data" and the string under key "checkEmployeeName".
 */
package com.brarenia.xunjiestar.module.statistics.doublecheck

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.xunjiestar.module.statistics.doublecheck.model.SecondStaDetailReq

class `DoubleCheckDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as DoubleCheckDetailActivity
        substitute.data = substitute.getIntent().getParcelableExtra<SecondStaDetailReq>("data")
        // If the intent has no extras bundle or lacks this key, the field keeps the value it
        // already held instead of becoming null.
        substitute.checkEmployeeName = substitute.getIntent().getExtras()?.getString(
                "checkEmployeeName",
                substitute.checkEmployeeName
            ) ?: substitute.checkEmployeeName
    }
}
