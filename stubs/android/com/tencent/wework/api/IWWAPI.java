// Stand-in for the WeCom (WeChat Work) SDK, a sign-in service that can't be had here: the members
// the app calls, no real sign-in. See WWAPIFactory.
package com.tencent.wework.api;

import com.tencent.wework.api.model.BaseMessage;

public interface IWWAPI {
    boolean registerApp(String schema);

    boolean isWWAppInstalled();

    boolean sendMessage(BaseMessage message, IWWAPIEventHandler handler);
}
