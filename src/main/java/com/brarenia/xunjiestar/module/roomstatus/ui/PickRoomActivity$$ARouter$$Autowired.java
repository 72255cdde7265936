/*
 * Fills a PickRoomActivity's roomInfo field from the "roomInfo" parcelable extra of the intent
 * that launched it, when ARouter injects into the activity.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.repository.response.RoomInfoResp;

public class PickRoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PickRoomActivity substitute = (PickRoomActivity)target;
    // If the intent has no such extra, getParcelableExtra returns null, so roomInfo stays null.
    substitute.roomInfo = (RoomInfoResp) substitute.getIntent().getParcelableExtra("roomInfo");
  }
}
