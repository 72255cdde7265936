/*
 * Fills the atlas with the four "clean" group routes when loadInto is called. Each put replaces
 * any entry already held under the same key, and the four keys here all differ. The
 * RoomInfoActivity route points at a class from the check module, but it is still filed under the
 * clean group and path prefix.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarenia.xunjiestar.module.check.ui.activity.RoomInfoActivity;
import com.brarenia.xunjiestar.module.clean.ui.CleanActivity;
import com.brarenia.xunjiestar.module.clean.ui.CleanFinishedActivity;
import com.brarenia.xunjiestar.module.clean.ui.ReworkActivity;

import java.util.Map;

public class ARouter$$Group$$clean implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/clean/CleanActivity", RouteMeta.build(RouteType.ACTIVITY, CleanActivity.class, "/clean/cleanactivity", "clean", new java.util.HashMap<String, Integer>(){{put("roomResp", 9); put("roomInfo", 10); }}, -1, -2147483648));
    // All four extras share one code, unlike the roomResp and roomInfo pair used by the
    // neighbouring routes.
    atlas.put("/clean/CleanFinishedActivity", RouteMeta.build(RouteType.ACTIVITY, CleanFinishedActivity.class, "/clean/cleanfinishedactivity", "clean", new java.util.HashMap<String, Integer>(){{put("cStartTime", 8); put("cEndTime", 8); put("rmNo", 8); put("ftId", 8); }}, -1, -2147483648));
    atlas.put("/clean/ReworkActivity", RouteMeta.build(RouteType.ACTIVITY, ReworkActivity.class, "/clean/reworkactivity", "clean", new java.util.HashMap<String, Integer>(){{put("roomResp", 9); put("roomInfo", 10); }}, -1, -2147483648));
    atlas.put("/clean/RoomInfoActivity", RouteMeta.build(RouteType.ACTIVITY, RoomInfoActivity.class, "/clean/roominfoactivity", "clean", new java.util.HashMap<String, Integer>(){{put("roomNo", 8); put("temRemarks", 8); }}, -1, -2147483648));
  }
}
