/*
 * Fills a ServiceStatisticsDetailsActivity's employeeCode, employeeName and currentTime fields
 * from its launch intent when ARouter injection runs.
 */
package com.brarenia.xunjiestar.activity.statistics;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ServiceStatisticsDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ServiceStatisticsDetailsActivity substitute = (ServiceStatisticsDetailsActivity)target;
    // The string fields are read only when an extras bundle exists, and each keeps its prior value
    // when its key is missing.
    substitute.employeeCode = substitute.getIntent().getExtras() == null ? substitute.employeeCode : substitute.getIntent().getExtras().getString("employeeCode", substitute.employeeCode);
    substitute.employeeName = substitute.getIntent().getExtras() == null ? substitute.employeeName : substitute.getIntent().getExtras().getString("employeeName", substitute.employeeName);
    // The int field uses getIntExtra with its current value as the default. An absent extra
    // therefore leaves it at 0 if it was never set.
    substitute.currentTime = substitute.getIntent().getIntExtra("currentTime", substitute.currentTime);
  }
}
