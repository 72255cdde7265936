/*
 * Registers nine activity routes for the "dispatch" group into the map handed to loadInto. Each
 * RouteMeta.build call takes, in order, the route type, the target class, the lowercase path, the
 * group name, the map from extra name to type code, the priority -1 and the extra flags
 * Integer.MIN_VALUE. A route with no declared extras passes null in place of a map. The
 * HouseStatusFilterActivity route comes from the roomstatus module but is registered under this
 * group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarenia.xunjiestar.module.allocation.ui.activity.AddNewShiftActivity;
import com.brarenia.xunjiestar.module.allocation.ui.activity.BuildingAllocateActivity;
import com.brarenia.xunjiestar.module.allocation.ui.activity.CleanAllocationActivity;
import com.brarenia.xunjiestar.module.allocation.ui.activity.CleaningScheduleActivity;
import com.brarenia.xunjiestar.module.allocation.ui.activity.EmployeeScheduleActivity;
import com.brarenia.xunjiestar.module.allocation.ui.activity.ModifyShiftActivity;
import com.brarenia.xunjiestar.module.allocation.ui.activity.PlanCleanActivity;
import com.brarenia.xunjiestar.module.allocation.ui.activity.PlanCleanTypeActivity;
import com.brarenia.xunjiestar.module.allocation.ui.activity.ShiftSettingActivity;
import com.brarenia.xunjiestar.module.roomstatus.ui.HouseStatusFilterActivity;

import java.util.Map;

public class ARouter$$Group$$dispatch implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Eight extras, all with the same code. The map is an anonymous HashMap subclass whose
    // instance initializer runs the puts, so a new map object is built each time loadInto runs.
    atlas.put("/dispatch/AddNewShiftActivity", RouteMeta.build(RouteType.ACTIVITY, AddNewShiftActivity.class, "/dispatch/addnewshiftactivity", "dispatch", new java.util.HashMap<String, Integer>(){{put("bcCode", 8); put("shiftName", 8); put("isOpen", 8); put("departmentCode", 8); put("startTime", 8); put("endTime", 8); put("id", 8); put("department", 8); }}, -1, -2147483648));
    // No extras are declared for this screen, so the parameter map argument is null.
    atlas.put("/dispatch/BuildingAllocateActivity", RouteMeta.build(RouteType.ACTIVITY, BuildingAllocateActivity.class, "/dispatch/buildingallocateactivity", "dispatch", null, -1, -2147483648));
    atlas.put("/dispatch/CleanAllocationActivity", RouteMeta.build(RouteType.ACTIVITY, CleanAllocationActivity.class, "/dispatch/cleanallocationactivity", "dispatch", null, -1, -2147483648));
    // The two schedule routes declare the same two extra names with matching codes.
    // isShowRightTitle is the only extra in this group with code 0.
    atlas.put("/dispatch/CleaningScheduleActivity", RouteMeta.build(RouteType.ACTIVITY, CleaningScheduleActivity.class, "/dispatch/cleaningscheduleactivity", "dispatch", new java.util.HashMap<String, Integer>(){{put("fromWhere", 8); put("isShowRightTitle", 0); }}, -1, -2147483648));
    atlas.put("/dispatch/EmployeeScheduleActivity", RouteMeta.build(RouteType.ACTIVITY, EmployeeScheduleActivity.class, "/dispatch/employeescheduleactivity", "dispatch", new java.util.HashMap<String, Integer>(){{put("fromWhere", 8); put("isShowRightTitle", 0); }}, -1, -2147483648));
    atlas.put("/dispatch/HouseStatusFilterActivity", RouteMeta.build(RouteType.ACTIVITY, HouseStatusFilterActivity.class, "/dispatch/housestatusfilteractivity", "dispatch", new java.util.HashMap<String, Integer>(){{put("fromWhere", 8); put("roomStatusSelectedModel", 9); }}, -1, -2147483648));
    atlas.put("/dispatch/ModifyShiftActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyShiftActivity.class, "/dispatch/modifyshiftactivity", "dispatch", new java.util.HashMap<String, Integer>(){{put("groupName", 8); put("groupCode", 8); }}, -1, -2147483648));
    atlas.put("/dispatch/PlanCleanActivity", RouteMeta.build(RouteType.ACTIVITY, PlanCleanActivity.class, "/dispatch/plancleanactivity", "dispatch", new java.util.HashMap<String, Integer>(){{put("currentDate", 8); }}, -1, -2147483648));
    // This is the only route in the group whose extras use three different codes, 9, 3 and 8, and
    // the only one using 3.
    atlas.put("/dispatch/PlanCleanTypeActivity", RouteMeta.build(RouteType.ACTIVITY, PlanCleanTypeActivity.class, "/dispatch/plancleantypeactivity", "dispatch", new java.util.HashMap<String, Integer>(){{put("selectedData", 9); put("sourcePage", 3); put("currentDate", 8); put("headerTitle", 8); }}, -1, -2147483648));
    atlas.put("/dispatch/ShiftSettingActivity", RouteMeta.build(RouteType.ACTIVITY, ShiftSettingActivity.class, "/dispatch/shiftsettingactivity", "dispatch", new java.util.HashMap<String, Integer>(){{put("deptName", 8); put("deptCode", 8); }}, -1, -2147483648));
  }
}
