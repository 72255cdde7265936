// Stand-in for the hotel backend: the small router every API area registers its routes into.
// A route is (service prefix, relative path) -> handler. The router parses the request body, checks
// the "token" header where a route needs a login, runs the handler under the state's lock and
// wraps what it returns in the app's envelope {"code":"00000","msg":"...","data":...}.
package com.brarenia.backendstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Router implements HttpHandler {

    public static final String OK = "00000";

    /** The three base URLs the app builds (RequestUtils.getBaseUrl / getBaseMsgUrl / getBaseMiscUrl). */
    public enum Service {
        CORE("/api/core-service/"), MESSAGE("/api/message-service/"), MISC("/api/misc-service/");
        public final String prefix;
        Service(String prefix) { this.prefix = prefix; }
    }

    @FunctionalInterface
    public interface Handler { Object handle(Req req); }

    private record Route(boolean auth, Handler handler) {}

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final StubState state;

    public Router(StubState state) { this.state = state; }

    /** A POST route that needs a logged-in employee (valid "token" header). */
    public void post(Service service, String path, Handler handler) { routes.put(service.prefix + path, new Route(true, handler)); }

    /** A POST route that works without a login; req.me() is still filled when a valid token comes along. */
    public void postOpen(Service service, String path, Handler handler) { routes.put(service.prefix + path, new Route(false, handler)); }

    public boolean has(Service service, String path) { return routes.containsKey(service.prefix + path); }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Route route = routes.get(path);
            if (route == null) {
                send(ex, 404, envelope("404", "接口不存在: " + path, null));
                return;
            }
            if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                send(ex, 405, envelope("405", "请求方法不支持: " + ex.getRequestMethod(), null));
                return;
            }
            byte[] bytes = ex.getRequestBody().readAllBytes();
            Req req = new Req(ex.getRequestHeaders(), parseBody(new String(bytes, StandardCharsets.UTF_8)),
                    parseForm(ex.getRequestURI().getRawQuery()));
            int status = 200;
            JsonObject out;
            synchronized (state) {
                try {
                    req.session = state.session(req.token);
                    if (req.session != null) req.me = state.employees.get(req.session.employeeNum);
                    if (route.auth && req.me == null) throw ApiError.unauthorized();
                    Object result = route.handler.handle(req);
                    out = result instanceof Reply r ? envelope(OK, r.msg, r.data) : envelope(OK, "操作成功", result);
                } catch (ApiError e) {
                    status = e.httpStatus;
                    out = envelope(e.code, e.getMessage(), null);
                }
            }
            if (Boolean.getBoolean("backend.stub.log")) System.err.println("[backend-stub] " + path + " " + req.raw + " -> " + out);
            send(ex, status, out);
        } catch (RuntimeException e) {
            e.printStackTrace();
            try { send(ex, 500, envelope("500", "服务器内部错误: " + e, null)); } catch (IOException | RuntimeException ignored) { }
        } finally {
            ex.close();
        }
    }

    static JsonObject envelope(String code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement j ? j : StubState.GSON.toJsonTree(data));
        return o;
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] out = StubState.GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    /** JSON body as sent by the app; a form-encoded body is read as flat strings; empty -> {}. */
    private static JsonElement parseBody(String text) {
        String t = text.trim();
        if (t.isEmpty()) return new JsonObject();
        try {
            return JsonParser.parseString(t);
        } catch (RuntimeException notJson) {
            JsonObject o = new JsonObject();
            parseForm(t).forEach(o::addProperty);
            return o;
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** One parsed request. body is the JSON object sent ({} when the body was an array or empty); query values fill in absent keys. */
    public static final class Req {
        public final Headers headers;
        public final JsonElement raw;
        public final JsonObject body;
        public final String token;
        Model.Session session;
        Model.Employee me;

        Req(Headers headers, JsonElement raw, Map<String, String> query) {
            this.headers = headers;
            this.raw = raw;
            this.body = raw.isJsonObject() ? raw.getAsJsonObject() : new JsonObject();
            query.forEach((k, v) -> { if (!body.has(k)) body.addProperty(k, v); });
            String t = headers.getFirst("token");
            if (t == null) {
                String auth = headers.getFirst("Authorization");
                if (auth != null) t = auth.startsWith("Bearer ") ? auth.substring(7) : auth;
            }
            this.token = t == null ? null : t.trim();
        }

        /** The logged-in employee (null on open routes without a valid token). */
        public Model.Employee me() { return me; }

        public Model.Session session() { return session; }

        /** Trimmed string value, or null when absent, JSON null or blank. */
        public String str(String key) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) return null;
            String s = e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
            return s.isEmpty() ? null : s;
        }

        public String str(String key, String def) { String s = str(key); return s == null ? def : s; }

        public String need(String key) {
            String s = str(key);
            if (s == null) throw ApiError.missing(key);
            return s;
        }

        public int intOr(String key, int def) {
            String s = str(key);
            if (s == null) return def;
            try { return (int) Double.parseDouble(s); } catch (NumberFormatException e) { throw ApiError.bad(key + " 不是数字: " + s); }
        }

        /** The employee named by the given key (e.g. "empNo"), or the logged-in one when the key is absent. */
        public Model.Employee employee(StubState state, String key) {
            String num = str(key);
            if (num == null) {
                if (me == null) throw ApiError.missing(key);
                return me;
            }
            Model.Employee e = state.employees.get(num);
            if (e == null) throw ApiError.notFound("员工不存在: " + num);
            return e;
        }
    }

    /** A success answer with a message other than the default "操作成功". */
    public record Reply(String msg, Object data) {}

    /** A failure answer: envelope code + message (and the HTTP status, 200 unless logged out). */
    public static final class ApiError extends RuntimeException {
        public final String code;
        public final int httpStatus;

        public ApiError(String code, String msg) { this(code, msg, 200); }

        public ApiError(String code, String msg, int httpStatus) { super(msg); this.code = code; this.httpStatus = httpStatus; }

        public static ApiError missing(String field) { return new ApiError(Codes.BAD_PARAM, "缺少参数: " + field); }

        public static ApiError bad(String msg) { return new ApiError(Codes.BAD_PARAM, msg); }

        public static ApiError notFound(String msg) { return new ApiError(Codes.NOT_FOUND, msg); }

        public static ApiError forbidden(String msg) { return new ApiError(Codes.FORBIDDEN, msg); }

        /** The app's logged-out signal is HTTP 403 (AuthInterceptor / BaseRepository); the envelope code is 10020. */
        public static ApiError unauthorized() { return new ApiError(Codes.LOGGED_OUT, "登录凭证已过期，请重新登录", 403); }
    }

    /** Envelope codes. 10030/10040/10050 are the ones the app's login screens explain. */
    public static final class Codes {
        public static final String BAD_PARAM = "10001";
        public static final String LOGGED_OUT = "10020";
        public static final String WRONG_SMS_CODE = "10030";
        public static final String UNKNOWN_PHONE = "10040";
        public static final String UNKNOWN_ACCOUNT = "10050";
        public static final String NOT_FOUND = "20001";
        public static final String FORBIDDEN = "20003";
        private Codes() {}
    }
}
