/*
 * Copies the employeeNum, date and hotelNo string extras from a
 * ServiceStatisticsDetailsListActivity's launch intent into its public fields when ARouter
 * injection runs.
 */
package com.brarenia.xunjiestar.activity.statistics;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ServiceStatisticsDetailsListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ServiceStatisticsDetailsListActivity substitute = (ServiceStatisticsDetailsListActivity)target;
    // When the intent has no extras, the field is left as it is. When a key is absent, getString
    // returns the field's current value, which it was given as the default.
    substitute.employeeNum = substitute.getIntent().getExtras() == null ? substitute.employeeNum : substitute.getIntent().getExtras().getString("employeeNum", substitute.employeeNum);
    substitute.date = substitute.getIntent().getExtras() == null ? substitute.date : substitute.getIntent().getExtras().getString("date", substitute.date);
    substitute.hotelNo = substitute.getIntent().getExtras() == null ? substitute.hotelNo : substitute.getIntent().getExtras().getString("hotelNo", substitute.hotelNo);
  }
}
