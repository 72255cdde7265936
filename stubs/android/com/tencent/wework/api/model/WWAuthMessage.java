// Stand-in for the WeCom SDK (see com.tencent.wework.api.WWAPIFactory): an auth request and its answer.
package com.tencent.wework.api.model;

public final class WWAuthMessage {
    public static final int ERR_OK = 0;
    public static final int ERR_CANCEL = 1;

    private WWAuthMessage() {}

    public static class Req extends BaseMessage {
        public String sch;
        public String appId;
        public String agentId;
        public String state;
    }

    public static class Resp extends BaseMessage {
        public int errCode;
        public String errMsg;
        public String code;
        public String state;
    }
}
