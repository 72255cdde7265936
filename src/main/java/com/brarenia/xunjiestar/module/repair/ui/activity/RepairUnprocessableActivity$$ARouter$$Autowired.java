/*
 * Fills RepairUnprocessableActivity's repairDetailData from its launching intent when ARouter
 * injects the activity. The value is read as a Serializable extra under the key "repairDetailData"
 * and cast, so a missing extra sets the field to null.
 */
package com.brarenia.xunjiestar.module.repair.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.module.repair.model.RepairDetailData;

public class RepairUnprocessableActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RepairUnprocessableActivity substitute = (RepairUnprocessableActivity)target;
    substitute.repairDetailData = (RepairDetailData) substitute.getIntent().getSerializableExtra("repairDetailData");
  }
}
