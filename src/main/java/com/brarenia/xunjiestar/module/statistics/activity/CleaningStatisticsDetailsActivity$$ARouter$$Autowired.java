/*
 * Copies routed intent extras into the public fields of CleaningStatisticsDetailsActivity when
 * that activity calls ARouter's inject. Each string field is read under its own name and keeps its
 * current value when the extras bundle is missing or lacks the key. currentTime is read with
 * getIntExtra, which also falls back to the field's current value.
 */
package com.brarenia.xunjiestar.module.statistics.activity;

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
    substitute.employeeName = substitute.getIntent().getExtras() == null ? substitute.employeeName : substitute.getIntent().getExtras().getString("employeeName", substitute.employeeName);
    // getIntExtra works on the intent directly and returns the default when there are no extras,
    // so it needs no null check on the bundle.
    substitute.currentTime = substitute.getIntent().getIntExtra("currentTime", substitute.currentTime);
    substitute.startDate = substitute.getIntent().getExtras() == null ? substitute.startDate : substitute.getIntent().getExtras().getString("startDate", substitute.startDate);
    substitute.endDate = substitute.getIntent().getExtras() == null ? substitute.endDate : substitute.getIntent().getExtras().getString("endDate", substitute.endDate);
  }
}
