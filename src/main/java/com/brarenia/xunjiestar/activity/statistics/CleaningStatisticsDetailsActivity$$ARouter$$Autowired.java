/*
 * Fills a CleaningStatisticsDetailsActivity's employeeCode and currentTime fields from its launch
 * intent when ARouter injection runs.
 */
package com.brarenia.xunjiestar.activity.statistics;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CleaningStatisticsDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CleaningStatisticsDetailsActivity substitute = (CleaningStatisticsDetailsActivity)target;
    substitute.employeeCode = substitute.getIntent().getExtras() == null ? substitute.employeeCode : substitute.getIntent().getExtras().getString("employeeCode", substitute.employeeCode);
    // getIntExtra returns the supplied default when the extra is absent. currentTime therefore
    // keeps its prior value, 0 for an int field never set, and no null check on the extras is
    // needed.
    substitute.currentTime = substitute.getIntent().getIntExtra("currentTime", substitute.currentTime);
  }
}
