/*
 * Fills the caller's route map with every path of the "statistics" group, keyed by its mixed-case
 * path string, each mapped to a RouteMeta built by RouteMeta.build. Each RouteMeta names the
 * target activity class, an all-lowercase copy of the path, the group "statistics", a map from
 * field names to type codes (or null), and two fixed integers. ARouter finds this class through
 * the root table, which lists it under the same "statistics" key, then instantiates it and calls
 * loadInto to load the group's routes. The class keeps no state of its own; every result lands in
 * the map that is passed in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarenia.xunjiestar.module.check.ui.activity.RepairWaitCheckListActivity;
import com.brarenia.xunjiestar.module.mine.set.CleaningSettingsActivityActivity;
import com.brarenia.xunjiestar.module.roomstatus.ui.PickRoomActivity;
import com.brarenia.xunjiestar.module.roomstatus.ui.RoomInfoActivity;
import com.brarenia.xunjiestar.module.roomstatus.ui.RoomStatusChangeActivity;
import com.brarenia.xunjiestar.module.roomstatus.ui.check.CheckAgainActivity;
import com.brarenia.xunjiestar.module.roomstatus.ui.log.LogCleanDetailActivity;
import com.brarenia.xunjiestar.module.roomstatus.ui.log.LogRepairDetailActivity;
import com.brarenia.xunjiestar.module.statistics.activity.CleaningStatisticsActivity;
import com.brarenia.xunjiestar.module.statistics.activity.CleaningStatisticsDetailsActivity;
import com.brarenia.xunjiestar.module.statistics.activity.CleaningStatisticsDetailsRoomActivity;
import com.brarenia.xunjiestar.module.statistics.activity.CleaningStatisticsNoCleanActivity;
import com.brarenia.xunjiestar.module.statistics.activity.CleaningStatisticsWaiterActivity;
import com.brarenia.xunjiestar.module.statistics.activity.ConsumableStatisticsActivity;
import com.brarenia.xunjiestar.module.statistics.activity.ServiceStatisticsActivity;
import com.brarenia.xunjiestar.module.statistics.activity.ServiceStatisticsDetailsActivity;
import com.brarenia.xunjiestar.module.statistics.activity.ServiceStatisticsDetailsListActivity;
import com.brarenia.xunjiestar.module.statistics.activity.ServiceStatisticsWaiterActivity;
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.ui.BigCleanStatsDetailsActivity;
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.ui.BigCleanupStatisticsActivity;
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.ui.HistorySupplementActivity;
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.ui.JobSupplementActivity;
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.ui.NewCleaningStatisticsDetailsActivity;
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.ui.RoomOptionsActivity;
import com.brarenia.xunjiestar.module.statistics.doublecheck.DoubleCheckDetailActivity;
import com.brarenia.xunjiestar.module.statistics.doublecheck.DoubleCheckListDetailActivity;
import com.brarenia.xunjiestar.module.statistics.doublecheck.DoubleCheckStatisticsActivity;
import com.brarenia.xunjiestar.module.statistics.onjob.DayOnJobDetailActivity;
import com.brarenia.xunjiestar.module.statistics.onjob.IndividualOnJobActivity;
import com.brarenia.xunjiestar.module.statistics.onjob.MonthOnJobDetailActivity;
import com.brarenia.xunjiestar.module.statistics.onjob.OnJobStatisticsActivity;
import com.brarenia.xunjiestar.module.statistics.repair.activity.MaintenanceStatisticsActivity;
import com.brarenia.xunjiestar.module.statistics.repair.activity.ReasonStatisticsActivity;
import com.brarenia.xunjiestar.module.statistics.repair.activity.UnprocessableStatisticsActivity;
import com.brarenia.xunjiestar.module.statistics.rooms.RoomStatsActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers 35 routes. Several targets come from packages outside statistics (module.check,
 * module.mine.set, module.roomstatus), so membership in this group follows the "/statistics/" path
 * prefix and not the Java package of the activity.
 */
public class ARouter$$Group$$statistics implements IRouteGroup {
  /**
   * atlas is only added to, never cleared or read. A second call replaces each key with a new,
   * equal RouteMeta. An entry already in atlas under one of these exact paths is overwritten, so
   * each path string must be unique across everything loaded into the same map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry passes the same arguments in the same order: RouteType.ACTIVITY, the class, the
    // lowercased path, the group, the params map, then -1 and -2147483648 (Integer.MIN_VALUE) as
    // RouteMeta.build's last two arguments. The params map is built by double-brace
    // initialization, which makes an anonymous HashMap subclass per route. Each key must equal the
    // name of the field in that activity exactly, because ARouter matches the two by name.
    atlas.put("/statistics/BigCleanStatsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, BigCleanStatsDetailsActivity.class, "/statistics/bigcleanstatsdetailsactivity", "statistics", new HashMap<String, Integer>() {{put("roomNo", 8); put("endDate", 8); put("roomTypeName", 8); put("bigCleanStatus", 8); put("timeStatus", 8); put("startDate", 8); }}, -1, -2147483648));
    // A null params map means this route declares no typed fields. It is passed as null, not as an
    // empty map, so code reading paramsType must handle null.
    atlas.put("/statistics/BigCleanupStatisticsActivity", RouteMeta.build(RouteType.ACTIVITY, BigCleanupStatisticsActivity.class, "/statistics/bigcleanupstatisticsactivity", "statistics", null, -1, -2147483648));
    // CheckAgainActivity lives in module.roomstatus.ui.check but is still reachable only as
    // /statistics/CheckAgainActivity through this group.
    atlas.put("/statistics/CheckAgainActivity", RouteMeta.build(RouteType.ACTIVITY, CheckAgainActivity.class, "/statistics/checkagainactivity", "statistics", new HashMap<String, Integer>() {{put("checkAgainModel", 10); put("roomInfo", 10); }}, -1, -2147483648));
    atlas.put("/statistics/CleaningSettingsActivityActivity", RouteMeta.build(RouteType.ACTIVITY, CleaningSettingsActivityActivity.class, "/statistics/cleaningsettingsactivityactivity", "statistics", null, -1, -2147483648));
    atlas.put("/statistics/CleaningStatisticsActivity", RouteMeta.build(RouteType.ACTIVITY, CleaningStatisticsActivity.class, "/statistics/cleaningstatisticsactivity", "statistics", null, -1, -2147483648));
    // Codes can differ inside one route: currentTime is registered as 3 here while the other four
    // fields use 8. Each code follows the declared type of the field in the target class.
    atlas.put("/statistics/CleaningStatisticsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, CleaningStatisticsDetailsActivity.class, "/statistics/cleaningstatisticsdetailsactivity", "statistics", new HashMap<String, Integer>() {{put("currentTime", 3); put("employeeName", 8); put("endDate", 8); put("startDate", 8); put("employeeCode", 8); }}, -1, -2147483648));
    atlas.put("/statistics/CleaningStatisticsDetailsRoomActivity", RouteMeta.build(RouteType.ACTIVITY, CleaningStatisticsDetailsRoomActivity.class, "/statistics/cleaningstatisticsdetailsroomactivity", "statistics", new HashMap<String, Integer>() {{put("date", 8); put("hotelNo", 8); put("employeeNum", 8); }}, -1, -2147483648));
    // currentTime is 8 here but 3 in the routes at 54, 70 and 80. The code comes from this
    // activity's own field, so when you change a field's type in any target class, update that
    // route's entry rather than copying an entry from another route.
    atlas.put("/statistics/CleaningStatisticsNoCleanActivity", RouteMeta.build(RouteType.ACTIVITY, CleaningStatisticsNoCleanActivity.class, "/statistics/cleaningstatisticsnocleanactivity", "statistics", new HashMap<String, Integer>() {{put("currentTime", 8); put("hotelNo", 8); put("employeeNum", 8); put("endDate", 8); put("timeStatus", 8); put("startDate", 8); }}, -1, -2147483648));
    atlas.put("/statistics/CleaningStatisticsWaiterActivity", RouteMeta.build(RouteType.ACTIVITY, CleaningStatisticsWaiterActivity.class, "/statistics/cleaningstatisticswaiteractivity", "statistics", null, -1, -2147483648));
    atlas.put("/statistics/ConsumableStatisticsActivity", RouteMeta.build(RouteType.ACTIVITY, ConsumableStatisticsActivity.class, "/statistics/consumablestatisticsactivity", "statistics", null, -1, -2147483648));
    // totalOnLine carries a different code from the three other fields of this route. The same
    // pattern repeats in MonthOnJobDetailActivity below, which adds isThisMonth with that same
    // code.
    atlas.put("/statistics/DayOnJobDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DayOnJobDetailActivity.class, "/statistics/dayonjobdetailactivity", "statistics", new HashMap<String, Integer>() {{put("employeeName", 8); put("employeeNum", 8); put("tvTime", 8); put("totalOnLine", 3); }}, -1, -2147483648));
    atlas.put("/statistics/DoubleCheckDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DoubleCheckDetailActivity.class, "/statistics/doublecheckdetailactivity", "statistics", new HashMap<String, Integer>() {{put("checkEmployeeName", 8); put("data", 10); }}, -1, -2147483648));
    atlas.put("/statistics/DoubleCheckListDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DoubleCheckListDetailActivity.class, "/statistics/doublechecklistdetailactivity", "statistics", new HashMap<String, Integer>() {{put("data", 10); }}, -1, -2147483648));
    atlas.put("/statistics/DoubleCheckStatisticsActivity", RouteMeta.build(RouteType.ACTIVITY, DoubleCheckStatisticsActivity.class, "/statistics/doublecheckstatisticsactivity", "statistics", null, -1, -2147483648));
    // timeStatus is 3 here, while 49 and 56 register it as 8 and 70 as 3. The same field name does
    // not imply the same code across routes.
    atlas.put("/statistics/HistorySupplementActivity", RouteMeta.build(RouteType.ACTIVITY, HistorySupplementActivity.class, "/statistics/historysupplementactivity", "statistics", new HashMap<String, Integer>() {{put("endDate", 8); put("startDate", 8); put("timeStatus", 3); }}, -1, -2147483648));
    atlas.put("/statistics/IndividualOnJobActivity", RouteMeta.build(RouteType.ACTIVITY, IndividualOnJobActivity.class, "/statistics/individualonjobactivity", "statistics", null, -1, -2147483648));
    atlas.put("/statistics/JobSupplementActivity", RouteMeta.build(RouteType.ACTIVITY, JobSupplementActivity.class, "/statistics/jobsupplementactivity", "statistics", new HashMap<String, Integer>() {{put("assignorUserName", 8); put("assignorUser", 8); }}, -1, -2147483648));
    atlas.put("/statistics/LogCleanDetailActivity", RouteMeta.build(RouteType.ACTIVITY, LogCleanDetailActivity.class, "/statistics/logcleandetailactivity", "statistics", new HashMap<String, Integer>() {{put("flowTaskId", 8); put("roomNo", 8); }}, -1, -2147483648));
    // Both fields share a code that differs from the plain named fields elsewhere, for example
    // roomNo at 66, so the value depends on how each activity declares its field.
    atlas.put("/statistics/LogRepairDetailActivity", RouteMeta.build(RouteType.ACTIVITY, LogRepairDetailActivity.class, "/statistics/logrepairdetailactivity", "statistics", new HashMap<String, Integer>() {{put("itemInfo", 10); put("roomInfo", 10); }}, -1, -2147483648));
    atlas.put("/statistics/MaintenanceStatisticsActivity", RouteMeta.build(RouteType.ACTIVITY, MaintenanceStatisticsActivity.class, "/statistics/maintenancestatisticsactivity", "statistics", null, -1, -2147483648));
    atlas.put("/statistics/MonthOnJobDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MonthOnJobDetailActivity.class, "/statistics/monthonjobdetailactivity", "statistics", new HashMap<String, Integer>() {{put("employeeName", 8); put("employeeNum", 8); put("tvTime", 8); put("totalOnLine", 3); put("isThisMonth", 3); }}, -1, -2147483648));
    atlas.put("/statistics/NewCleaningStatisticsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, NewCleaningStatisticsDetailsActivity.class, "/statistics/newcleaningstatisticsdetailsactivity", "statistics", new HashMap<String, Integer>() {{put("currentTime", 3); put("employeeName", 8); put("timeStatus", 3); put("employeeCode", 8); }}, -1, -2147483648));
    atlas.put("/statistics/OnJobStatisticsActivity", RouteMeta.build(RouteType.ACTIVITY, OnJobStatisticsActivity.class, "/statistics/onjobstatisticsactivity", "statistics", null, -1, -2147483648));
    // PickRoomActivity, like RoomInfoActivity and RoomStatusChangeActivity below, is imported from
    // module.roomstatus.ui yet is grouped under "statistics" here.
    atlas.put("/statistics/PickRoomActivity", RouteMeta.build(RouteType.ACTIVITY, PickRoomActivity.class, "/statistics/pickroomactivity", "statistics", new HashMap<String, Integer>() {{put("roomInfo", 10); }}, -1, -2147483648));
    atlas.put("/statistics/ReasonStatisticsActivity", RouteMeta.build(RouteType.ACTIVITY, ReasonStatisticsActivity.class, "/statistics/reasonstatisticsactivity", "statistics", null, -1, -2147483648));
    // roomInfo has code 9 in this route but 10 at 51, 67, 72, 75 and 78. Each entry reflects the
    // field in its own activity.
    atlas.put("/statistics/RepairWaitCheckListActivity", RouteMeta.build(RouteType.ACTIVITY, RepairWaitCheckListActivity.class, "/statistics/repairwaitchecklistactivity", "statistics", new HashMap<String, Integer>() {{put("roomInfo", 9); }}, -1, -2147483648));
    // Two fields with different codes (9 and 10) sit side by side in one map. Entry order inside a
    // HashMap carries no meaning.
    atlas.put("/statistics/RoomInfoActivity", RouteMeta.build(RouteType.ACTIVITY, RoomInfoActivity.class, "/statistics/roominfoactivity", "statistics", new HashMap<String, Integer>() {{put("roomStatus", 9); put("roomInfo", 10); }}, -1, -2147483648));
    atlas.put("/statistics/RoomOptionsActivity", RouteMeta.build(RouteType.ACTIVITY, RoomOptionsActivity.class, "/statistics/roomoptionsactivity", "statistics", null, -1, -2147483648));
    // RoomStatsActivity and RoomOptionsActivity have no typed fields, so both pass null, as at 50.
    atlas.put("/statistics/RoomStatsActivity", RouteMeta.build(RouteType.ACTIVITY, RoomStatsActivity.class, "/statistics/roomstatsactivity", "statistics", null, -1, -2147483648));
    atlas.put("/statistics/RoomStatusChangeActivity", RouteMeta.build(RouteType.ACTIVITY, RoomStatusChangeActivity.class, "/statistics/roomstatuschangeactivity", "statistics", new HashMap<String, Integer>() {{put("roomInfo", 10); }}, -1, -2147483648));
    atlas.put("/statistics/ServiceStatisticsActivity", RouteMeta.build(RouteType.ACTIVITY, ServiceStatisticsActivity.class, "/statistics/servicestatisticsactivity", "statistics", null, -1, -2147483648));
    // The params map holds three names, a subset of those at 54 with the same codes for the shared
    // names.
    atlas.put("/statistics/ServiceStatisticsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, ServiceStatisticsDetailsActivity.class, "/statistics/servicestatisticsdetailsactivity", "statistics", new HashMap<String, Integer>() {{put("currentTime", 3); put("employeeName", 8); put("employeeCode", 8); }}, -1, -2147483648));
    // This map matches the one at 55 key for key. The two routes still get separate anonymous
    // HashMap instances, so changing one does not change the other.
    atlas.put("/statistics/ServiceStatisticsDetailsListActivity", RouteMeta.build(RouteType.ACTIVITY, ServiceStatisticsDetailsListActivity.class, "/statistics/servicestatisticsdetailslistactivity", "statistics", new HashMap<String, Integer>() {{put("date", 8); put("hotelNo", 8); put("employeeNum", 8); }}, -1, -2147483648));
    atlas.put("/statistics/ServiceStatisticsWaiterActivity", RouteMeta.build(RouteType.ACTIVITY, ServiceStatisticsWaiterActivity.class, "/statistics/servicestatisticswaiteractivity", "statistics", null, -1, -2147483648));
    // The entries run in alphabetical order of path, but lookup goes through the map, so the order
    // of puts does not affect routing. Only the last put for a duplicate key would count. This
    // route's key is spelled timeState, and each key must match the field name in
    // UnprocessableStatisticsActivity.
    atlas.put("/statistics/UnprocessableStatisticsActivity", RouteMeta.build(RouteType.ACTIVITY, UnprocessableStatisticsActivity.class, "/statistics/unprocessablestatisticsactivity", "statistics", new HashMap<String, Integer>() {{put("timeState", 8); put("repairStatus", 8); put("endDate", 8); put("startDate", 8); }}, -1, -2147483648));
  }
}
