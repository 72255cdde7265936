/*
 * Loads eleven "main" group routes into the atlas when loadInto is called, covering screens from
 * the home, consumable and room type setting modules plus several top-level activities. Every
 * entry uses route type ACTIVITY, priority -1 and extra flags Integer.MIN_VALUE. The string key is
 * what the atlas is looked up by, and the lowercase copy passed to build is stored inside the
 * RouteMeta. Six routes declare no extras and pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarenia.xunjiestar.activity.OrderCenterActivity;
import com.brarenia.xunjiestar.activity.SearchHotelsActivity;
import com.brarenia.xunjiestar.activity.SwitchHotelsActivity;
import com.brarenia.xunjiestar.activity.TestWebViewActivity;
import com.brarenia.xunjiestar.module.consumable.AddConsumableActivity;
import com.brarenia.xunjiestar.module.consumable.ConsumableActivity;
import com.brarenia.xunjiestar.module.consumable.ConsumableSettingActivity;
import com.brarenia.xunjiestar.module.home.MainActivity;
import com.brarenia.xunjiestar.module.roomtypeset.ui.AddThemeRoomTypeActivity;
import com.brarenia.xunjiestar.module.roomtypeset.ui.RoomTypeLogActivity;
import com.brarenia.xunjiestar.module.roomtypeset.ui.RoomTypeSettingActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The single extra consumableInfo has the same code that roomInfo carries on the next route.
    atlas.put("/main/AddConsumableActivity", RouteMeta.build(RouteType.ACTIVITY, AddConsumableActivity.class, "/main/addconsumableactivity", "main", new java.util.HashMap<String, Integer>(){{put("consumableInfo", 10); }}, -1, -2147483648));
    atlas.put("/main/AddThemeRoomTypeActivity", RouteMeta.build(RouteType.ACTIVITY, AddThemeRoomTypeActivity.class, "/main/addthemeroomtypeactivity", "main", new java.util.HashMap<String, Integer>(){{put("roomInfo", 10); }}, -1, -2147483648));
    // This is the widest extras map in the group, with four names and three codes. roomResp and
    // checkTodoDetail keep the codes they carry in the clean and check groups.
    atlas.put("/main/ConsumableActivity", RouteMeta.build(RouteType.ACTIVITY, ConsumableActivity.class, "/main/consumableactivity", "main", new java.util.HashMap<String, Integer>(){{put("roomResp", 9); put("checkTodoDetail", 10); put("fromWhere", 8); put("headerTitle", 8); }}, -1, -2147483648));
    atlas.put("/main/ConsumableSettingActivity", RouteMeta.build(RouteType.ACTIVITY, ConsumableSettingActivity.class, "/main/consumablesettingactivity", "main", null, -1, -2147483648));
    // The key and the stored path spell "MainnActivity" while the target class is MainActivity, so
    // a lookup must use the key exactly as written to reach this screen.
    atlas.put("/main/MainnActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/mainnactivity", "main", null, -1, -2147483648));
    atlas.put("/main/OrderCenterActivity", RouteMeta.build(RouteType.ACTIVITY, OrderCenterActivity.class, "/main/ordercenteractivity", "main", null, -1, -2147483648));
    atlas.put("/main/RoomTypeLogActivity", RouteMeta.build(RouteType.ACTIVITY, RoomTypeLogActivity.class, "/main/roomtypelogactivity", "main", null, -1, -2147483648));
    atlas.put("/main/RoomTypeSettingActivity", RouteMeta.build(RouteType.ACTIVITY, RoomTypeSettingActivity.class, "/main/roomtypesettingactivity", "main", null, -1, -2147483648));
    // Four extras under one code. source is also the only extra of the next route, with the same
    // code.
    atlas.put("/main/SearchHotelsActivity", RouteMeta.build(RouteType.ACTIVITY, SearchHotelsActivity.class, "/main/searchhotelsactivity", "main", new java.util.HashMap<String, Integer>(){{put("roleCode", 8); put("postName", 8); put("source", 8); put("empNo", 8); }}, -1, -2147483648));
    atlas.put("/main/SwitchHotelsActivity", RouteMeta.build(RouteType.ACTIVITY, SwitchHotelsActivity.class, "/main/switchhotelsactivity", "main", new java.util.HashMap<String, Integer>(){{put("source", 8); }}, -1, -2147483648));
    atlas.put("/main/TestWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, TestWebViewActivity.class, "/main/testwebviewactivity", "main", null, -1, -2147483648));
  }
}
