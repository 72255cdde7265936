// Stand-in for the WeCom (WeChat Work) SDK, a sign-in service that can't be had here. No WeCom
// app is installed on this host, so isWWAppInstalled() is false. sendMessage plays the WeCom app's
// answer to an auth request: the auth code in the system property "wework.authCode" when it is set
// (the user approved), else errCode 1 (the user cancelled).
package com.tencent.wework.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.tencent.wework.api.model.BaseMessage;
import com.tencent.wework.api.model.WWAuthMessage;

public final class WWAPIFactory {
    private WWAPIFactory() {}

    public static IWWAPI createWWAPI(Context context) {
        return new IWWAPI() {
            private String schema;

            @Override public boolean registerApp(String schema) {
                this.schema = schema;
                return true;
            }

            @Override public boolean isWWAppInstalled() {
                return false;
            }

            @Override public boolean sendMessage(BaseMessage message, IWWAPIEventHandler handler) {
                if (!(message instanceof WWAuthMessage.Req) || schema == null) return false;
                WWAuthMessage.Resp resp = new WWAuthMessage.Resp();
                resp.state = ((WWAuthMessage.Req) message).state;
                String code = System.getProperty("wework.authCode");
                if (code == null) {
                    resp.errCode = WWAuthMessage.ERR_CANCEL;
                    resp.errMsg = "cancelled";
                } else {
                    resp.errCode = WWAuthMessage.ERR_OK;
                    resp.code = code;
                }
                new Handler(Looper.getMainLooper()).post(() -> handler.handleResp(resp));
                return true;
            }
        };
    }
}
