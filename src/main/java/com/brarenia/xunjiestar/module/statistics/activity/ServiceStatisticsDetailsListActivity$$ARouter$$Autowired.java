/*
 * Copies the "employeeNum", "date" and "hotelNo" string extras into the matching public fields of
 * a ServiceStatisticsDetailsListActivity. Any key that is missing, or an intent with no extras,
 * leaves the field as it was.
 */
package com.brarenia.xunjiestar.module.statistics.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ServiceStatisticsDetailsListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ServiceStatisticsDetailsListActivity substitute = (ServiceStatisticsDetailsListActivity)target;
    // Each line checks getExtras() for null first, and passes the current field value as the
    // getString default.
    substitute.employeeNum = substitute.getIntent().getExtras() == null ? substitute.employeeNum : substitute.getIntent().getExtras().getString("employeeNum", substitute.employeeNum);
    substitute.date = substitute.getIntent().getExtras() == null ? substitute.date : substitute.getIntent().getExtras().getString("date", substitute.date);
    substitute.hotelNo = substitute.getIntent().getExtras() == null ? substitute.hotelNo : substitute.getIntent().getExtras().getString("hotelNo", substitute.hotelNo);
  }
}
