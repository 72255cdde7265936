/*
 * Copies the roomNo and temRemarks intent extras into a RoomInfoActivity when ARouter injects it,
 * keeping each field's current value when the extras bundle is null or lacks that key.
 */
package com.brarenia.xunjiestar.module.check.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RoomInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RoomInfoActivity substitute = (RoomInfoActivity)target;
    // getString with a default returns the field's current value for a missing key, so an absent
    // extra never overwrites a preset value.
    substitute.roomNo = substitute.getIntent().getExtras() == null ? substitute.roomNo : substitute.getIntent().getExtras().getString("roomNo", substitute.roomNo);
    substitute.temRemarks = substitute.getIntent().getExtras() == null ? substitute.temRemarks : substitute.getIntent().getExtras().getString("temRemarks", substitute.temRemarks);
  }
}
