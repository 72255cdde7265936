package com.brarenia.xunjiestar;

import com.brarenia.backendstub.BackendStub;

/** Starts the backend stand-in once per JVM and points the app at it (RequestUtils.getBaseHost()). */
public final class TestBackend {
    private static BackendStub stub;

    private TestBackend() {}

    public static synchronized BackendStub start() {
        if (stub == null) {
            stub = BackendStub.start(0);
            System.setProperty("xunjiestar.host", stub.baseHost());
        }
        return stub;
    }
}
