/*
 * Reads the "roomInfo" extra of the intent that started a RepairInfoActivity as a Serializable,
 * casts it to RepairDetailData and stores it in roomInfo. A missing extra gives null, and an extra
 * of another type makes the cast throw.
 */
package com.brarenia.xunjiestar.module.repair.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.module.repair.model.RepairDetailData;

public class RepairInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RepairInfoActivity substitute = (RepairInfoActivity)target;
    substitute.roomInfo = (RepairDetailData) substitute.getIntent().getSerializableExtra("roomInfo");
  }
}
