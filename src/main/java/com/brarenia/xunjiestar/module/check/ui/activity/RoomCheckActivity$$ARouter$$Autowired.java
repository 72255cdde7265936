/*
 * Copies the launching intent's extras into RoomCheckActivity's roomCheckStatus, roomMainId and
 * checkTodoDetail fields. For the first two, the field's current value is the default when the
 * extra is missing.
 */
package com.brarenia.xunjiestar.module.check.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RoomCheckActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RoomCheckActivity substitute = (RoomCheckActivity)target;
    // The extras bundle is checked for null first, because calling getString on a null bundle
    // would throw.
    substitute.roomCheckStatus = substitute.getIntent().getExtras() == null ? substitute.roomCheckStatus : substitute.getIntent().getExtras().getString("roomCheckStatus", substitute.roomCheckStatus);
    substitute.roomMainId = substitute.getIntent().getIntExtra("roomMainId", substitute.roomMainId);
    substitute.checkTodoDetail = substitute.getIntent().getParcelableExtra("checkTodoDetail");
  }
}
