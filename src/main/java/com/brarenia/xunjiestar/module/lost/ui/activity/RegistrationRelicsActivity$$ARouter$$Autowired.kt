/*
 * Fills RegistrationRelicsActivity's six routed string fields from its launch intent, one field
 * per extra key. Each field keeps its own initial value when the intent has no extras bundle or
 * lacks that key.
 */
package com.brarenia.xunjiestar.module.lost.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the route extras into the activity's fields, keeping the current value when absent.
class `RegistrationRelicsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if the router hands over any other target type.
    val substitute = target as RegistrationRelicsActivity
    // getExtras returns null when the intent carries no extras, so that is checked first.
    // getString with a default returns the current field value for a missing key. For example,
    // with only roomNo = "301" in the bundle, roomNo becomes "301" and the other fields stay as
    // they were.
    substitute.roomTypeName = if (substitute.intent.getExtras() == null) substitute.roomTypeName else substitute.intent.getExtras()!!.getString("roomTypeName", substitute.roomTypeName)
    substitute.roomNo = if (substitute.intent.getExtras() == null) substitute.roomNo else substitute.intent.getExtras()!!.getString("roomNo", substitute.roomNo)
    substitute.hotelNo = if (substitute.intent.getExtras() == null) substitute.hotelNo else substitute.intent.getExtras()!!.getString("hotelNo", substitute.hotelNo)
    substitute.roomSta = if (substitute.intent.getExtras() == null) substitute.roomSta else substitute.intent.getExtras()!!.getString("roomSta", substitute.roomSta)
    substitute.roomPmsFpType = if (substitute.intent.getExtras() == null) substitute.roomPmsFpType else substitute.intent.getExtras()!!.getString("roomPmsFpType", substitute.roomPmsFpType)
    // Because the activity initialises source to "", it stays "" rather than null when the key is
    // absent.
    substitute.source = if (substitute.intent.getExtras() == null) substitute.source else substitute.intent.getExtras()!!.getString("source", substitute.source)
  }
}
