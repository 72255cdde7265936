/*
 * Registers the three "lost" group activity routes into the atlas map given to loadInto. Each is
 * keyed by its mixed-case path, while the RouteMeta stores the lowercase form. The list page
 * declares no extras and passes null. The details and registration pages each declare extras that
 * all share a single code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarenia.xunjiestar.module.lost.ui.activity.LostAndFoundActivity;
import com.brarenia.xunjiestar.module.lost.ui.activity.LostAndFoundDetailsActivity;
import com.brarenia.xunjiestar.module.lost.ui.activity.RegistrationRelicsActivity;

import java.util.Map;

public class ARouter$$Group$$lost implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/lost/LostAndFoundActivity", RouteMeta.build(RouteType.ACTIVITY, LostAndFoundActivity.class, "/lost/lostandfoundactivity", "lost", null, -1, -2147483648));
    atlas.put("/lost/LostAndFoundDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, LostAndFoundDetailsActivity.class, "/lost/lostandfounddetailsactivity", "lost", new java.util.HashMap<String, Integer>(){{put("statusType", 8); put("id", 8); put("handType", 8); }}, -1, -2147483648));
    // Six extras, the largest map in this group, all under the same code.
    atlas.put("/lost/RegistrationRelicsActivity", RouteMeta.build(RouteType.ACTIVITY, RegistrationRelicsActivity.class, "/lost/registrationrelicsactivity", "lost", new java.util.HashMap<String, Integer>(){{put("hotelNo", 8); put("roomNo", 8); put("roomTypeName", 8); put("roomSta", 8); put("source", 8); put("roomPmsFpType", 8); }}, -1, -2147483648));
  }
}
