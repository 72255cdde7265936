// Stand-in for the hotel backend: file-service endpoints. For now the temporary keys of the object
// store ("sys/file/temporaryToken", read by the app's CosConfigHolder and MySessionCredentialProvider).
// The app asks for them with a plain GET (not through the router, which serves POST only), so this
// is its own HttpHandler on that one path. The keys are random per call; the object store
// (/cos/<bucket>/<key>) does not check them.
package com.brarenia.backendstub;

import com.brarenia.backendstub.Router.ApiError;
import com.brarenia.backendstub.Router.Service;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.function.Supplier;

public final class FileApi {
    public static final String TEMPORARY_TOKEN_PATH = Service.CORE.prefix + "sys/file/temporaryToken";
    public static final String BUCKET = "xunjiestar-1250000000";
    public static final String REGION = "ap-shanghai";
    private static final long VALID_SECONDS = 1800;

    private final StubState state;
    private final Supplier<String> baseHost;
    private final SecureRandom random = new SecureRandom();

    public FileApi(StubState state, Supplier<String> baseHost) { this.state = state; this.baseHost = baseHost; }

    /**
     * GET (or POST) sys/file/temporaryToken with a valid "token" header ->
     * {bucket, region, domain, secretId, secretKey, sessionToken, startTime, expiredTime} (times in epoch seconds;
     * domain is where the bucket's objects are read: http://host/cos/<bucket>). Without a login: HTTP 403, code 10020.
     */
    public HttpHandler temporaryToken() {
        return ex -> {
            try {
                if (!"GET".equalsIgnoreCase(ex.getRequestMethod()) && !"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                    send(ex, 405, Router.envelope("405", "请求方法不支持: " + ex.getRequestMethod(), null));
                    return;
                }
                String token = ex.getRequestHeaders().getFirst("token");
                boolean loggedIn;
                synchronized (state) {
                    Model.Session s = state.session(token == null ? null : token.trim());
                    loggedIn = s != null && state.employees.get(s.employeeNum) != null;
                }
                if (!loggedIn) {
                    ApiError e = ApiError.unauthorized();
                    send(ex, e.httpStatus, Router.envelope(e.code, e.getMessage(), null));
                    return;
                }
                String host = ex.getRequestHeaders().getFirst("Host");
                long now = System.currentTimeMillis() / 1000;
                JsonObject o = new JsonObject();
                o.addProperty("bucket", BUCKET);
                o.addProperty("region", REGION);
                o.addProperty("domain", (host != null ? "http://" + host : baseHost.get()) + ObjectStore.PREFIX + BUCKET);
                o.addProperty("secretId", "AKID" + hex(16));
                o.addProperty("secretKey", hex(16));
                o.addProperty("sessionToken", hex(32));
                o.addProperty("startTime", now);
                o.addProperty("expiredTime", now + VALID_SECONDS);
                if (Boolean.getBoolean("backend.stub.log")) System.err.println("[backend-stub] " + TEMPORARY_TOKEN_PATH + " -> " + o);
                send(ex, 200, Router.envelope(Router.OK, "操作成功", o));
            } finally {
                ex.close();
            }
        };
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] out = StubState.GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }
}
