/*
 * Copies the id, statusType and handType string extras from the launching intent into the
 * activity's fields. Each field keeps its current value when its extra or the whole extras bundle
 * is absent.
 */
package com.brarenia.xunjiestar.module.lost.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LostAndFoundDetailsActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if inject is given any object other than this activity.
        val substitute = target as LostAndFoundDetailsActivity
        substitute.id = substitute.intent.extras?.getString("id", substitute.id) ?: substitute.id
        substitute.statusType = substitute.intent.extras?.getString("statusType", substitute.statusType) ?: substitute.statusType
        substitute.handType = substitute.intent.extras?.getString("handType", substitute.handType) ?: substitute.handType
    }
}
