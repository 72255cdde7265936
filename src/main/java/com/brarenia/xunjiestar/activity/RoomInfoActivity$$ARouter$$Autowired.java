/*
 * Sets RoomInfoActivity's room number from the intent extras when ARouter.inject is called. The
 * field keeps its current value when there are no extras or no roomNo key.
 */
package com.brarenia.xunjiestar.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

// Generated code. Do not modify!
public class RoomInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RoomInfoActivity substitute = (RoomInfoActivity)target;
    substitute.roomNo = substitute.getIntent().getExtras() == null ? substitute.roomNo : substitute.getIntent().getExtras().getString("roomNo", substitute.roomNo);
  }
}
