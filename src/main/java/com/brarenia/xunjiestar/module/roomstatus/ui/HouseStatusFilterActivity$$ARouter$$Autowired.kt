/*
 * Fills HouseStatusFilterActivity's fields from its launching intent: fromWhere from the extras,
 * keeping its current value when the key or the extras are absent, and roomStatusSelectedModel
 * from a serializable extra, which stays null when missing.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.xunjiestar.model.RoomStatusSelectedModel

class `HouseStatusFilterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if anything other than a HouseStatusFilterActivity is
        // passed in.
        val substitute = `object` as HouseStatusFilterActivity
        substitute.fromWhere = substitute.intent.extras?.getString("fromWhere", substitute.fromWhere)
            ?: substitute.fromWhere
        substitute.roomStatusSelectedModel =
            substitute.intent.getSerializableExtra("roomStatusSelectedModel") as RoomStatusSelectedModel?
    }
}
