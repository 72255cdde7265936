/*
 * Fills RepairWaitCheckListActivity.roomInfo from the launching intent's "roomInfo" serializable
 * extra, so the activity can rely on that field only once this injection has run.
 */
package com.brarenia.xunjiestar.module.check.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.module.repair.model.RepairDetailData;

public class RepairWaitCheckListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RepairWaitCheckListActivity substitute = (RepairWaitCheckListActivity)target;
    // Gives null when the extra is absent, and a ClassCastException if the extra holds another
    // Serializable type.
    substitute.roomInfo = (RepairDetailData) substitute.getIntent().getSerializableExtra("roomInfo");
  }
}
