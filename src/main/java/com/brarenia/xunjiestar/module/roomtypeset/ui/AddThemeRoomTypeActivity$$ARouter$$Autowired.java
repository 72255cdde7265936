/*
 * Copies the "roomInfo" parcelable extra from the launching intent into
 * AddThemeRoomTypeActivity.roomInfo when ARouter calls inject with that activity. A missing extra
 * leaves the field null, which the activity treats as add mode.
 */
package com.brarenia.xunjiestar.module.roomtypeset.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.module.roomtypeset.model.ThemeRoomTypeInfo;

public class AddThemeRoomTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddThemeRoomTypeActivity substitute = (AddThemeRoomTypeActivity)target;
    substitute.roomInfo = (ThemeRoomTypeInfo) substitute.getIntent().getParcelableExtra("roomInfo");
  }
}
