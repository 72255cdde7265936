/*
 * Copies the route's intent extras into RoomCheckActivity's fields when ARouter.inject is called
 * on it. The status string keeps its current value when there are no extras or the key is missing,
 * and the room id falls back to its current value. The task detail is read as a Parcelable and is
 * null when absent.
 */
package com.brarenia.xunjiestar.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.repository.response.CheckTodoDetailResp;

// Generated code. Do not modify!
public class RoomCheckActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RoomCheckActivity substitute = (RoomCheckActivity)target;
    substitute.roomCheckStatus = substitute.getIntent().getExtras() == null ? substitute.roomCheckStatus : substitute.getIntent().getExtras().getString("roomCheckStatus", substitute.roomCheckStatus);
    substitute.roomMainId = substitute.getIntent().getIntExtra("roomMainId", substitute.roomMainId);
    substitute.checkTodoDetail = substitute.getIntent().getParcelableExtra("checkTodoDetail");
  }
}
