/*
 * Fills a CleanReworkActivity's roomInfo from a parcelable extra and its roomResp from a
 * serializable extra when ARouter injects it.
 */
package com.brarenia.xunjiestar.module.clean.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.repository.response.RoomInfoResp;
import com.brarenia.xunjiestar.repository.response.RoomStatusResp;

public class CleanReworkActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CleanReworkActivity substitute = (CleanReworkActivity)target;
    // Each field takes the extra directly, so a missing key sets it to null and replaces any value
    // it held; an extra of another type fails at the cast.
    substitute.roomInfo = (RoomInfoResp) substitute.getIntent().getParcelableExtra("roomInfo");
    substitute.roomResp = (RoomStatusResp) substitute.getIntent().getSerializableExtra("roomResp");
  }
}
