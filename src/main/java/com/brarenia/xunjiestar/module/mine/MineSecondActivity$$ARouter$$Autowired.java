/*
 * Copies the minePageCode and webUrl extras from the activity's intent into a MineSecondActivity;
 * each field keeps its current value when the intent has no extras bundle or the key is missing.
 */
package com.brarenia.xunjiestar.module.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MineSecondActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Only a MineSecondActivity can be passed as target; any other object makes this cast throw
    // ClassCastException.
    MineSecondActivity substitute = (MineSecondActivity)target;
    substitute.minePageCode = substitute.getIntent().getExtras() == null ? substitute.minePageCode : substitute.getIntent().getExtras().getString("minePageCode", substitute.minePageCode);
    substitute.webUrl = substitute.getIntent().getExtras() == null ? substitute.webUrl : substitute.getIntent().getExtras().getString("webUrl", substitute.webUrl);
  }
}
