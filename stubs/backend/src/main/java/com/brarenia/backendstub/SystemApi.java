// Stand-in for the hotel backend: system settings and odds and ends (core-service "system/config/...",
// "baseError/add", "appUrlConfig/getAppUrlByPermissionCode") plus the tiny H5 pages those URLs point at
// (GET /h5/<permissionCode>.html) and the agreement pages (GET /service-contract, /privacy-manual).
package com.brarenia.backendstub;

import com.brarenia.backendstub.Model.*;
import com.brarenia.backendstub.Router.ApiError;
import com.brarenia.backendstub.Router.Req;
import com.brarenia.backendstub.Router.Service;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public final class SystemApi {
    public static final String H5_PREFIX = "/h5/";
    /** The agreement pages the app opens at {host}/service-contract and {host}/privacy-manual?v=1, by path: their titles. */
    public static final Map<String, String> AGREEMENTS = Map.of("/service-contract", "服务协议", "/privacy-manual", "隐私政策");
    private static final List<String> CONFIG_FIELDS = List.of("id", "hotelNo", "groupID", "groupName", "configKey", "configValue", "unit",
            "configDesc", "deleteFlag", "createTime", "updateTime");
    private static final List<String> URL_FIELDS = List.of("bjxUrl", "klxqUrl", "pmsModifyRoomUrl", "pmsReportsUrl", "pmsBasicUrl", "yunJiUrl",
            "afH5Url", "tlxH5Url", "pmsUserInfo", "pmsUserControl", "pmsSameCity", "pmsLvReportSet", "pmsEngineering");

    private final StubState state;
    private final Supplier<String> baseHost;

    public SystemApi(StubState state, Supplier<String> baseHost) { this.state = state; this.baseHost = baseHost; }

    public void register(Router r) {
        r.postOpen(Service.CORE, "baseError/add", this::errorAdd);
        r.postOpen(Service.CORE, "system/config/v2/app/version/check", this::versionCheck);
        r.post(Service.CORE, "system/config/sta/xiRuanVI", this::xiRuanSta);
        r.post(Service.CORE, "system/config/room/sta/color", this::staColor);
        r.post(Service.CORE, "system/config/query", this::configQuery);
        r.post(Service.CORE, "appUrlConfig/getAppUrlByPermissionCode", this::appUrl);
    }

    /** ErrorInfoReq {appMk, interfaceName, errorType, errorDetail, phone, hotelNo, ...} -> null; kept in state.errorReports. */
    Object errorAdd(Req req) {
        req.need("appMk");
        JsonObject o = req.body.deepCopy();
        o.addProperty("id", String.valueOf(state.nextId()));
        o.addProperty("createTime", state.now());
        o.addProperty("deleteFlag", "0");
        if (req.str("appSource") == null) o.addProperty("appSource", "Android");
        if (req.str("createUser") == null && req.me() != null) o.addProperty("createUser", req.me().employeeNum);
        state.errorReports.add(o);
        return null;
    }

    /** AppUpdateReq {platformType, version} -> AppUpdateResp {isCanNotifyUpdate, sysAppVersion (the newest record)}. */
    Object versionCheck(Req req) {
        String platform = req.need("platformType");
        String version = req.str("version", "0");
        if (!version.matches("\\d+(\\.\\d+)*")) throw ApiError.bad("版本号格式不正确: " + version);
        AppVersion latest = state.appVersions.stream().filter(v -> platform.equals(v.platformType))
                .max(Comparator.comparing(v -> v.version, SystemApi::compareVersions)).orElse(null);
        JsonObject o = new JsonObject();
        o.addProperty("isCanNotifyUpdate", latest != null && compareVersions(latest.version, version) > 0);
        o.add("sysAppVersion", latest == null ? null : state.toJson(latest));
        return o;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    /** {callPmsHotelCode} -> Integer (the hotel's XiRuan room-status mode). */
    Object xiRuanSta(Req req) {
        String code = req.need("callPmsHotelCode");
        Hotel h = state.hotels.values().stream().filter(x -> code.equals(x.callPmsHotelCode)).findFirst()
                .orElseThrow(() -> ApiError.notFound("PMS酒店编码不存在: " + code));
        return h.xiRuanSta;
    }

    /** {} -> List<StaColorInfoResp> {brandId, host, pmsCategory, pmsVersionId, colorInfos (JSON text), iconInfos (JSON text)}. */
    Object staColor(Req req) {
        JsonArray arr = new JsonArray();
        for (JsonObject c : state.staColors) {
            JsonObject o = new JsonObject();
            for (String f : List.of("brandId", "host", "pmsCategory", "pmsVersionId")) o.addProperty(f, c.has(f) ? c.get(f).getAsString() : "");
            for (String f : List.of("colorInfos", "iconInfos")) {
                JsonElement v = c.get(f);
                o.addProperty(f, v == null || v.isJsonNull() ? "[]" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
            arr.add(o);
        }
        return arr;
    }

    /** RefreshTimeQuerryReq {empNo, hotelNo, groupId, configKey} -> List<RefreshTimeConfigResp>; hotel rows before "all" rows. */
    Object configQuery(Req req) {
        String key = req.str("configKey"), group = req.str("groupId");
        if (key == null && group == null) throw ApiError.missing("configKey 或 groupId");
        String hotelNo = req.str("hotelNo", "all");
        JsonArray arr = new JsonArray();
        for (String scope : "all".equals(hotelNo) ? List.of("all") : List.of(hotelNo, "all")) {
            for (JsonObject c : state.configs) {
                if (!scope.equals(str(c, "hotelNo")) || (key != null && !key.equals(str(c, "configKey"))) || (group != null && !group.equals(str(c, "groupID")))) continue;
                JsonObject o = new JsonObject();
                for (String f : CONFIG_FIELDS) {
                    if (f.equals("id")) o.addProperty("id", c.has("id") ? c.get("id").getAsLong() : 0);
                    else o.addProperty(f, f.equals("deleteFlag") && !c.has(f) ? "0" : str(c, f));
                }
                arr.add(o);
            }
        }
        return arr;
    }

    private static String str(JsonObject o, String f) { return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : ""; }

    /** AppUrlModelReq {permissionCode, hotelCode, callPmsHotelId, pmsVersionId, mdmCode} -> AppUrlModelResp; only the code's field is set. */
    Object appUrl(Req req) {
        String code = req.need("permissionCode");
        Hotel h = state.hotel(req.need("hotelCode"));
        H5Page page = state.h5Pages.get(code);
        if (page == null) throw ApiError.notFound("该权限未配置H5地址: " + code);
        String host = req.headers.getFirst("Host");
        String url = (host != null ? "http://" + host : baseHost.get()) + H5_PREFIX + code + ".html?hotelCode=" + enc(h.hotelNo)
                + "&mdmCode=" + enc(req.str("mdmCode", "")) + "&callPmsHotelId=" + enc(req.str("callPmsHotelId", ""));
        JsonObject o = new JsonObject();
        for (String f : URL_FIELDS) o.addProperty(f, f.equals(page.field) ? url : "");
        o.addProperty("title", page.title);
        return o;
    }

    private static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }

    /** GET /h5/<permissionCode>.html: a tiny page naming the function and echoing the query. */
    public HttpHandler h5Pages() {
        return ex -> {
            try {
                String name = ex.getRequestURI().getPath().substring(H5_PREFIX.length());
                H5Page page;
                synchronized (state) { page = name.endsWith(".html") ? state.h5Pages.get(name.substring(0, name.length() - 5)) : null; }
                if (page == null) {
                    send(ex, 404, "<!DOCTYPE html><html><body><h1>404</h1><p>no page " + esc(name) + "</p></body></html>");
                    return;
                }
                String q = ex.getRequestURI().getQuery();
                send(ex, 200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(page.title) + "</title></head><body>"
                        + "<h1 id=\"title\">" + esc(page.title) + "</h1><p id=\"code\">" + esc(page.permissionCode) + "</p>"
                        + "<p id=\"query\">" + esc(q == null ? "" : q) + "</p></body></html>");
            } finally {
                ex.close();
            }
        };
    }

    /** GET /service-contract, /privacy-manual: a plain page with the agreement's title (the query, e.g. v=1, is not read). */
    public HttpHandler agreementPage() {
        return ex -> {
            try {
                String title = AGREEMENTS.get(ex.getRequestURI().getPath());
                if (title == null) {
                    send(ex, 404, "<!DOCTYPE html><html><body><h1>404</h1></body></html>");
                    return;
                }
                send(ex, 200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                        + "<h1 id=\"title\">" + title + "</h1></body></html>");
            } finally {
                ex.close();
            }
        };
    }

    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    private static void send(HttpExchange ex, int status, String html) throws IOException {
        byte[] b = html.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }
}
