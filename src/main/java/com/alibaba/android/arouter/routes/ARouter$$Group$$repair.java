/*
 * Registers every route of the "repair" group into the lookup table that the router passes in.
 * loadInto fills the caller's map with ten activity routes, each keyed by its mixed-case path
 * string. Each value pairs the target activity class with a lowercase copy of the path, the group
 * name, a map from expected parameter names to integer type codes, and fixed priority and extra
 * values. Nothing is kept between calls, so running it again only overwrites the same keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarenia.xunjiestar.module.check.ui.activity.RepairCheckDetailsActivity;
import com.brarenia.xunjiestar.module.repair.ui.activity.ConsumablesEntryActivity;
import com.brarenia.xunjiestar.module.repair.ui.activity.RepairAreaActivity;
import com.brarenia.xunjiestar.module.repair.ui.activity.RepairInfoActivity;
import com.brarenia.xunjiestar.module.repair.ui.activity.RepairListActivity;
import com.brarenia.xunjiestar.module.repair.ui.activity.RepairUnprocessableActivity;
import com.brarenia.xunjiestar.module.repair.ui.activity.RoomAddMaintenanceActivity;
import com.brarenia.xunjiestar.module.repair.ui.activity.RoomMaintenanceListActivity;
import com.brarenia.xunjiestar.module.repair.ui.activity.StartCheckRepairActivity;
import com.brarenia.xunjiestar.module.statistics.repair.activity.MaintenanceStatisticsDetailsActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields; an instance exists only so that loadInto can be called on it.
 */
public class ARouter$$Group$$repair implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its original casing while the stored path is all lowercase, so a lookup in
    // this table must use the exact key shown. A null parameter map means this screen declares no
    // parameters, and -1 and Integer.MIN_VALUE fill the priority and extra slots of
    // RouteMeta.build.
    atlas.put("/repair/ConsumablesEntryActivity", RouteMeta.build(RouteType.ACTIVITY, ConsumablesEntryActivity.class, "/repair/consumablesentryactivity", "repair", null, -1, Integer.MIN_VALUE));
    // Each double-brace HashMap is an anonymous subclass filled in its initializer block. Its keys
    // name the values the screen receives, and its values are type codes, so keys that carry the
    // same code share the same kind of value.
    atlas.put("/repair/MaintenanceStatisticsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, MaintenanceStatisticsDetailsActivity.class, "/repair/maintenancestatisticsdetailsactivity", "repair", new HashMap<String, Integer>() {{put("isRepairStatisticsEnter", 0); put("pageSource", 3); put("roomInfo", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/repair/RepairAreaActivity", RouteMeta.build(RouteType.ACTIVITY, RepairAreaActivity.class, "/repair/repairareaactivity", "repair", new HashMap<String, Integer>() {{put("title", 8); }}, -1, Integer.MIN_VALUE));
    // repairStatic shares code 8 with title above, while roomInfo keeps code 9, as it does in
    // every roomInfo entry of this group.
    atlas.put("/repair/RepairCheckDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, RepairCheckDetailsActivity.class, "/repair/repaircheckdetailsactivity", "repair", new HashMap<String, Integer>() {{put("repairStatic", 8); put("roomInfo", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/repair/RepairInfoActivity", RouteMeta.build(RouteType.ACTIVITY, RepairInfoActivity.class, "/repair/repairinfoactivity", "repair", new HashMap<String, Integer>() {{put("roomInfo", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/repair/RepairListActivity", RouteMeta.build(RouteType.ACTIVITY, RepairListActivity.class, "/repair/repairlistactivity", "repair", new HashMap<String, Integer>() {{put("pageSource", 3); put("roomInfo", 9); }}, -1, Integer.MIN_VALUE));
    // This screen takes repairDetailData instead of roomInfo, so callers must supply that key
    // rather than the one its neighbours use.
    atlas.put("/repair/RepairUnprocessableActivity", RouteMeta.build(RouteType.ACTIVITY, RepairUnprocessableActivity.class, "/repair/repairunprocessableactivity", "repair", new HashMap<String, Integer>() {{put("repairDetailData", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/repair/RoomAddMaintenanceActivity", RouteMeta.build(RouteType.ACTIVITY, RoomAddMaintenanceActivity.class, "/repair/roomaddmaintenanceactivity", "repair", new HashMap<String, Integer>() {{put("roomInfo", 9); }}, -1, Integer.MIN_VALUE));
    // put replaces any earlier value on a repeated key; all ten keys here are distinct, so each
    // call adds a new entry.
    atlas.put("/repair/RoomMaintenanceListActivity", RouteMeta.build(RouteType.ACTIVITY, RoomMaintenanceListActivity.class, "/repair/roommaintenancelistactivity", "repair", null, -1, Integer.MIN_VALUE));
    atlas.put("/repair/StartCheckRepairActivity", RouteMeta.build(RouteType.ACTIVITY, StartCheckRepairActivity.class, "/repair/startcheckrepairactivity", "repair", new HashMap<String, Integer>() {{put("roomInfo", 9); }}, -1, Integer.MIN_VALUE));
  }
}
