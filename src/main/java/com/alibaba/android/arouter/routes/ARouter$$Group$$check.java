/*
 * Registers the two "check" group activity routes into the atlas map given to loadInto. Each entry
 * is keyed by its route path and holds the target class, a lowercase path, the group name and a
 * map from each extra's name to its type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarenia.xunjiestar.module.check.ui.activity.RoomCheckActivity;
import com.brarenia.xunjiestar.module.check.ui.activity.RoomCheckDetailsActivity;

import java.util.Map;

public class ARouter$$Group$$check implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Three extras are declared here. The two it shares with the next route, checkTodoDetail and
    // roomMainId, carry the same codes there, so both screens declare them alike.
    atlas.put("/check/RoomCheckActivity", RouteMeta.build(RouteType.ACTIVITY, RoomCheckActivity.class, "/check/roomcheckactivity", "check", new java.util.HashMap<String, Integer>(){{put("checkTodoDetail", 10); put("roomMainId", 3); put("roomCheckStatus", 8); }}, -1, -2147483648));
    atlas.put("/check/RoomCheckDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, RoomCheckDetailsActivity.class, "/check/roomcheckdetailsactivity", "check", new java.util.HashMap<String, Integer>(){{put("checkTodoDetail", 10); put("roomMainId", 3); }}, -1, -2147483648));
  }
}
