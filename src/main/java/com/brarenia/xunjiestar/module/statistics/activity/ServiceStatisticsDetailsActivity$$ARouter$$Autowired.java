/*
 * Copies route extras from a ServiceStatisticsDetailsActivity's intent into its public
 * employeeCode, employeeName and currentTime fields. Each field keeps its existing value when its
 * key is absent.
 */
package com.brarenia.xunjiestar.module.statistics.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ServiceStatisticsDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ServiceStatisticsDetailsActivity substitute = (ServiceStatisticsDetailsActivity)target;
    // The null check on the extras bundle is needed before calling getString on it. Passing the
    // current field value as the default leaves the field unchanged when the key is missing.
    substitute.employeeCode = substitute.getIntent().getExtras() == null ? substitute.employeeCode : substitute.getIntent().getExtras().getString("employeeCode", substitute.employeeCode);
    substitute.employeeName = substitute.getIntent().getExtras() == null ? substitute.employeeName : substitute.getIntent().getExtras().getString("employeeName", substitute.employeeName);
    // getIntExtra returns the supplied default when the intent has no extras, so no separate null
    // check is needed here.
    substitute.currentTime = substitute.getIntent().getIntExtra("currentTime", substitute.currentTime);
  }
}
