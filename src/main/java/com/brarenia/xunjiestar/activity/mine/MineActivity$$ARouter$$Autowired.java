/*
 * Copies the minePageCode and webUrl string extras from a MineActivity's launch intent into its
 * fields when ARouter injection runs for it.
 */
package com.brarenia.xunjiestar.activity.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MineActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MineActivity substitute = (MineActivity)target;
    // When the intent has no extras, or lacks the key, the field keeps the value it already held,
    // which is null for a String field never set.
    substitute.minePageCode = substitute.getIntent().getExtras() == null ? substitute.minePageCode : substitute.getIntent().getExtras().getString("minePageCode", substitute.minePageCode);
    substitute.webUrl = substitute.getIntent().getExtras() == null ? substitute.webUrl : substitute.getIntent().getExtras().getString("webUrl", substitute.webUrl);
  }
}
