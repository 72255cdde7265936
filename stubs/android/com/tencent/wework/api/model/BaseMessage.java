// Stand-in for the WeCom SDK (see com.tencent.wework.api.WWAPIFactory).
package com.tencent.wework.api.model;

public abstract class BaseMessage {
}
