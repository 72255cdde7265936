/*
 * Fills RoomCheckDetailsActivity's task detail and room id from its intent when ARouter.inject is
 * called. The detail is null when the extra is absent, and the room id keeps its current value
 * when the key is missing.
 */
package com.brarenia.xunjiestar.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.repository.response.CheckTodoDetailResp;

// Generated code. Do not modify!
public class RoomCheckDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RoomCheckDetailsActivity substitute = (RoomCheckDetailsActivity)target;
    substitute.checkTodoDetail = substitute.getIntent().getParcelableExtra("checkTodoDetail");
    substitute.roomMainId = substitute.getIntent().getIntExtra("roomMainId", substitute.roomMainId);
  }
}
