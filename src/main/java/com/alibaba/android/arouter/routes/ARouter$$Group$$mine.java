/*
 * Registers the five "mine" group routes into the atlas passed to loadInto, spanning
 * authorization, message center and personal screens. Two of them, BuildAuthorizeActivity and
 * OnTheJobDetailsActivity, declare no extras and pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarenia.xunjiestar.module.authorize.BuildAuthorizeActivity;
import com.brarenia.xunjiestar.module.messageCenter.MessageCenterActivity;
import com.brarenia.xunjiestar.module.messageCenter.MsgCenterSecondActivity;
import com.brarenia.xunjiestar.module.mine.MineSecondActivity;
import com.brarenia.xunjiestar.module.mine.onjob.OnTheJobDetailsActivity;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mine/BuildAuthorizeActivity", RouteMeta.build(RouteType.ACTIVITY, BuildAuthorizeActivity.class, "/mine/buildauthorizeactivity", "mine", null, -1, -2147483648));
    // roomCheckStatus is declared here with code 8, the same code it has on the RoomCheckActivity
    // route in the check group.
    atlas.put("/mine/MessageCenterActivity", RouteMeta.build(RouteType.ACTIVITY, MessageCenterActivity.class, "/mine/messagecenteractivity", "mine", new java.util.HashMap<String, Integer>(){{put("roomCheckStatus", 8); }}, -1, -2147483648));
    atlas.put("/mine/MineSecondActivity", RouteMeta.build(RouteType.ACTIVITY, MineSecondActivity.class, "/mine/minesecondactivity", "mine", new java.util.HashMap<String, Integer>(){{put("minePageCode", 8); put("webUrl", 8); }}, -1, -2147483648));
    // This is the only route in the group whose extra uses a code other than 8.
    atlas.put("/mine/MsgCenterSecondActivity", RouteMeta.build(RouteType.ACTIVITY, MsgCenterSecondActivity.class, "/mine/msgcentersecondactivity", "mine", new java.util.HashMap<String, Integer>(){{put("msg", 10); }}, -1, -2147483648));
    atlas.put("/mine/OnTheJobDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, OnTheJobDetailsActivity.class, "/mine/onthejobdetailsactivity", "mine", null, -1, -2147483648));
  }
}
