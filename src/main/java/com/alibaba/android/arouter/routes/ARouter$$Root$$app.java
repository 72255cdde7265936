/*
 * Maps each route group name to the class that loads that group's paths, so ARouter can load a
 * group's routes only when a path in it is first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each key must equal the group string used by that group's routes, as "statistics" at 108
    // matches every entry in ARouter$$Group$$statistics.
    routes.put("check", ARouter$$Group$$check.class);
    routes.put("clean", ARouter$$Group$$clean.class);
    routes.put("dispatch", ARouter$$Group$$dispatch.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("lost", ARouter$$Group$$lost.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("mine", ARouter$$Group$$mine.class);
    routes.put("order", ARouter$$Group$$order.class);
    routes.put("repair", ARouter$$Group$$repair.class);
    routes.put("roomstatus", ARouter$$Group$$roomstatus.class);
    routes.put("set", ARouter$$Group$$set.class);
    routes.put("statistics", ARouter$$Group$$statistics.class);
  }
}
