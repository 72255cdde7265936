/*
 * Adds the three "order" group routes to the atlas in loadInto. The two new-work-order screens
 * declare no extras and pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarenia.xunjiestar.module.order.NewWorkOrderActivity;
import com.brarenia.xunjiestar.module.order.NewWorkOrderActivityActivity;
import com.brarenia.xunjiestar.module.order.manager.OrderDetailsActivity;

import java.util.Map;

public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/order/NewWorkOrderActivity", RouteMeta.build(RouteType.ACTIVITY, NewWorkOrderActivity.class, "/order/newworkorderactivity", "order", null, -1, -2147483648));
    atlas.put("/order/NewWorkOrderActivityActivity", RouteMeta.build(RouteType.ACTIVITY, NewWorkOrderActivityActivity.class, "/order/newworkorderactivityactivity", "order", null, -1, -2147483648));
    // id carries code 3 here, while id on the dispatch and lost routes carries 8, so the same
    // extra name is declared with different codes across groups.
    atlas.put("/order/OrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailsActivity.class, "/order/orderdetailsactivity", "order", new java.util.HashMap<String, Integer>(){{put("serviceType", 8); put("roomNo", 8); put("id", 3); put("employeeListString", 8); }}, -1, -2147483648));
  }
}
