/*
 * Fills a LockRoomActivity's routed fields from the Intent that launched it: inject casts the
 * target, then reads roomStatus as a Serializable extra and lockType as a String extra.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.repository.response.RoomStatusResp;

public class LockRoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LockRoomActivity substitute = (LockRoomActivity)target;
    substitute.roomStatus = (RoomStatusResp) substitute.getIntent().getSerializableExtra("roomStatus");
    // With no extras bundle or no lockType key, the field keeps its current value, which the
    // activity starts as an empty string.
    substitute.lockType = substitute.getIntent().getExtras() == null ? substitute.lockType : substitute.getIntent().getExtras().getString("lockType", substitute.lockType);
  }
}
