/*
 * Subclasses JCommonService unchanged, so all of its behavior comes from the JPush base class.
 */
package com.brarenia.xunjiestar.jpush;

import cn.jpush.android.service.JCommonService;

public class UserService extends JCommonService {
}
