/*
 * Copies six string extras into CleaningStatisticsNoCleanActivity when that activity calls
 * ARouter's inject: employee number, time, hotel number, time status and the start and end dates.
 * Each is read under its own key and falls back to the field's current value when the extras
 * bundle is null or lacks the key.
 */
package com.brarenia.xunjiestar.module.statistics.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CleaningStatisticsNoCleanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CleaningStatisticsNoCleanActivity substitute = (CleaningStatisticsNoCleanActivity)target;
    substitute.employeeNum = substitute.getIntent().getExtras() == null ? substitute.employeeNum : substitute.getIntent().getExtras().getString("employeeNum", substitute.employeeNum);
    // currentTime is read as a string here, so an int extra under this key is not taken and the
    // field keeps its current value.
    substitute.currentTime = substitute.getIntent().getExtras() == null ? substitute.currentTime : substitute.getIntent().getExtras().getString("currentTime", substitute.currentTime);
    substitute.hotelNo = substitute.getIntent().getExtras() == null ? substitute.hotelNo : substitute.getIntent().getExtras().getString("hotelNo", substitute.hotelNo);
    substitute.timeStatus = substitute.getIntent().getExtras() == null ? substitute.timeStatus : substitute.getIntent().getExtras().getString("timeStatus", substitute.timeStatus);
    substitute.startDate = substitute.getIntent().getExtras() == null ? substitute.startDate : substitute.getIntent().getExtras().getString("startDate", substitute.startDate);
    substitute.endDate = substitute.getIntent().getExtras() == null ? substitute.endDate : substitute.getIntent().getExtras().getString("endDate", substitute.endDate);
  }
}
