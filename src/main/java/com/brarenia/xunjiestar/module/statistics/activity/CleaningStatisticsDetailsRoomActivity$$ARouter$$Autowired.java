/*
 * Copies employeeNum, date and hotelNo from the intent extras into
 * CleaningStatisticsDetailsRoomActivity when that activity calls ARouter's inject. Each field is
 * read under its own key and keeps its current value if the extras bundle is absent or lacks that
 * key.
 */
package com.brarenia.xunjiestar.module.statistics.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CleaningStatisticsDetailsRoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CleaningStatisticsDetailsRoomActivity substitute = (CleaningStatisticsDetailsRoomActivity)target;
    substitute.employeeNum = substitute.getIntent().getExtras() == null ? substitute.employeeNum : substitute.getIntent().getExtras().getString("employeeNum", substitute.employeeNum);
    substitute.date = substitute.getIntent().getExtras() == null ? substitute.date : substitute.getIntent().getExtras().getString("date", substitute.date);
    substitute.hotelNo = substitute.getIntent().getExtras() == null ? substitute.hotelNo : substitute.getIntent().getExtras().getString("hotelNo", substitute.hotelNo);
  }
}
