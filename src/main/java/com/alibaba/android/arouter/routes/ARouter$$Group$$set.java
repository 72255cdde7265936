/*
 * Registers the single route of the "set" group, mapping the mixed-case feedback path to its
 * activity class with no declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarenia.xunjiestar.module.mine.feedback.FeedbackActivity;

import java.util.Map;

public class ARouter$$Group$$set implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null map declares no parameters, and -1 and Integer.MIN_VALUE fill the priority and
    // extra slots.
    atlas.put("/set/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/set/feedbackactivity", "set", null, -1, Integer.MIN_VALUE));
  }
}
