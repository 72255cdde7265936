/*
 * Copies the "title" string extra from the intent that started a RepairAreaActivity into its title
 * field. If the intent has no extras, or has no such key, the field keeps the value it already
 * had.
 */
package com.brarenia.xunjiestar.module.repair.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RepairAreaActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RepairAreaActivity substitute = (RepairAreaActivity)target;
    // The current title is passed as the default, so a missing key leaves the Kotlin initial empty
    // string in place, and initialize then shows the fixed header instead.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}
