/*
 * Copies the employeeNum, date and hotelNo string extras from a
 * CleaningStatisticsDetailsRoomActivity's launch intent into its public fields when ARouter
 * injection runs.
 */
package com.brarenia.xunjiestar.activity.statistics;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CleaningStatisticsDetailsRoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CleaningStatisticsDetailsRoomActivity substitute = (CleaningStatisticsDetailsRoomActivity)target;
    // Each line follows the same rule: with no extras bundle or a missing key, the field is left
    // unchanged, which is null for a String field never set.
    substitute.employeeNum = substitute.getIntent().getExtras() == null ? substitute.employeeNum : substitute.getIntent().getExtras().getString("employeeNum", substitute.employeeNum);
    substitute.date = substitute.getIntent().getExtras() == null ? substitute.date : substitute.getIntent().getExtras().getString("date", substitute.date);
    substitute.hotelNo = substitute.getIntent().getExtras() == null ? substitute.hotelNo : substitute.getIntent().getExtras().getString("hotelNo", substitute.hotelNo);
  }
}
