/*
 * Adds the five activity routes of the "roomstatus" group to the table passed into loadInto. Each
 * route is keyed by its mixed-case path and stored with a lowercase path, the group name, and a
 * map from parameter names to integer type codes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarenia.xunjiestar.module.roomstatus.ui.LockRoomActivity;
import com.brarenia.xunjiestar.module.roomstatus.ui.RoomStatusDetailActivity;
import com.brarenia.xunjiestar.module.roomstatus.ui.TemporarySettingActivity;
import com.brarenia.xunjiestar.module.roomstatus.ui.check.RoomCheckAgainActivity;
import com.brarenia.xunjiestar.module.roomstatus.ui.log.RoomStatusLogActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$roomstatus implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // roomStatus carries code 9 both here and in the log screen below, while lockType shares code
    // 8 with rmNo and rmSta further down.
    atlas.put("/roomstatus/LockRoomActivity", RouteMeta.build(RouteType.ACTIVITY, LockRoomActivity.class, "/roomstatus/lockroomactivity", "roomstatus", new HashMap<String, Integer>() {{put("roomStatus", 9); put("lockType", 8); }}, -1, Integer.MIN_VALUE));
    // In this group roomInfo is given code 10, not the code 9 it carries in the repair group, so
    // the same key name is declared as a different kind of value depending on which screen
    // receives it.
    atlas.put("/roomstatus/RoomCheckAgainActivity", RouteMeta.build(RouteType.ACTIVITY, RoomCheckAgainActivity.class, "/roomstatus/roomcheckagainactivity", "roomstatus", new HashMap<String, Integer>() {{put("checkAgainModel", 10); put("roomInfo", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/roomstatus/RoomStatusDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RoomStatusDetailActivity.class, "/roomstatus/roomstatusdetailactivity", "roomstatus", new HashMap<String, Integer>() {{put("data", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/roomstatus/RoomStatusLogActivity", RouteMeta.build(RouteType.ACTIVITY, RoomStatusLogActivity.class, "/roomstatus/roomstatuslogactivity", "roomstatus", new HashMap<String, Integer>() {{put("roomStatus", 9); put("roomInfo", 10); }}, -1, Integer.MIN_VALUE));
    // Both keys carry code 8, so they are declared as the same kind of value.
    atlas.put("/roomstatus/TemporarySettingActivity", RouteMeta.build(RouteType.ACTIVITY, TemporarySettingActivity.class, "/roomstatus/temporarysettingactivity", "roomstatus", new HashMap<String, Integer>() {{put("rmNo", 8); put("rmSta", 8); }}, -1, Integer.MIN_VALUE));
  }
}
