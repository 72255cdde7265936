// Stand-in for the hotel backend: repair orders and repair inspection (core-service "work/order/repair/add",
// "empRepairFlowTask/...", "managerRepair/...", "system/config/catalog/item/list").
// Repair orders are "repairOrder" records (StubState.records). Their state maps onto the app's repairStatus:
// reported/taken 0 (to repair), repairing 1, finished 2 (to check), checked 3 (done), unable 4 (unable to process,
// being verified). Catalogues are seeded records too: "repairCatalog" (key 000001 repair projects, 000003 repair
// consumables; categories with their itemList) and "publicArea" (catalogue 000002: public-area items by catalogKey).
package com.brarenia.backendstub;

import com.brarenia.backendstub.Model.*;
import com.brarenia.backendstub.Router.ApiError;
import com.brarenia.backendstub.Router.Req;
import com.brarenia.backendstub.Router.Service;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.*;

public final class RepairApi {
    public static final String KIND = "repairOrder";
    /** The permission code of the repair-check entry: who holds it at the hotel may inspect finished repairs. */
    static final String CHECK_PERMISSION = "P10061";
    private static final Map<String, String> STATUS = Map.of("reported", "0", "taken", "0", "repairing", "1",
            "finished", "2", "checked", "3", "unable", "4");

    private final StubState state;

    public RepairApi(StubState state) { this.state = state; }

    public void register(Router r) {
        r.post(Service.CORE, "work/order/repair/add", this::add);
        r.post(Service.CORE, "system/config/catalog/item/list", this::publicAreaItems);
        r.post(Service.CORE, "empRepairFlowTask/repairTypeCount", this::typeCount);
        r.post(Service.CORE, "empRepairFlowTask/reportedRepairPage", this::reportedPage);
        r.post(Service.CORE, "empRepairFlowTask/reportedRepairCount", this::reportedCount);
        r.post(Service.CORE, "empRepairFlowTask/repairPage", this::repairPage);
        r.post(Service.CORE, "empRepairFlowTask/page", this::page);
        r.post(Service.CORE, "empRepairFlowTask/repairDetail", this::detail);
        r.post(Service.CORE, "empRepairFlowTask/startOrEndRepair", this::startOrEnd);
        r.post(Service.CORE, "empRepairFlowTask/replaceRepair", this::replace);
        r.post(Service.CORE, "managerRepair/page", this::checkPage);
        r.post(Service.CORE, "managerRepair/check", this::check);
        r.post(Service.CORE, "managerRepair/toCheckList", this::toCheckList);
        // shared with other areas (planned sanitation, shift staff): registered here only when no other area did
        if (!r.has(Service.CORE, "empRepairFlowTask/repairItemList")) r.post(Service.CORE, "empRepairFlowTask/repairItemList", this::itemList);
        if (!r.has(Service.CORE, "cleanScheduling/serviceOnDutyListByDeptCode")) r.post(Service.CORE, "cleanScheduling/serviceOnDutyListByDeptCode", this::onDuty);
    }

    // ---- helpers

    private Hotel hotel(Req req) {
        Hotel h = state.hotel(req.need("hotelNo"));
        state.requireAccess(req.me(), h);
        return h;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String status(JsonObject rec) { return STATUS.getOrDefault(s(rec, "state"), "0"); }

    private JsonObject order(Hotel h, Req req) {
        String id = req.need("id");
        return state.table(KIND).stream().filter(o -> id.equals(s(o, "id")) && h.hotelNo.equals(s(o, "hotelNo"))).findFirst()
                .orElseThrow(() -> ApiError.notFound("维修单不存在: " + id));
    }

    private void touch(JsonObject rec) { rec.addProperty("updateTime", state.now()); }

    private List<JsonObject> ofHotel(Hotel h) {
        return state.table(KIND).stream().filter(o -> h.hotelNo.equals(s(o, "hotelNo"))).toList();
    }

    private Employee employee(String num) {
        Employee e = state.employees.get(num);
        if (e == null) throw ApiError.notFound("员工不存在: " + num);
        return e;
    }

    private boolean mayCheck(Employee e, Hotel h) {
        return state.postsAt(e, h).stream().anyMatch(p -> state.permissionCodes(state.role(p.roleCode)).contains(CHECK_PERMISSION));
    }

    private static JsonArray strings(Collection<String> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static List<String> list(Req req, String key) {
        JsonElement e = req.body.get(key);
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> { if (!x.isJsonNull() && !x.getAsString().isBlank()) out.add(x.getAsString().trim()); });
        else for (String p : e.getAsString().split(",")) if (!p.isBlank()) out.add(p.trim());
        return out;
    }

    /**
     * A list row (RepairDataItem / RepairItem): the record's app fields plus repairStatus. Building and floor are answered
     * only where the record holds them (a public-area record may hold neither).
     */
    static JsonObject row(JsonObject rec) {
        JsonObject o = new JsonObject();
        o.addProperty("id", rec.get("id").getAsInt());
        for (String k : List.of("flowTaskId", "hotelNo", "createUser", "createUserName", "createUserRole", "assignorUser",
                "assignorUserName", "assignorUserRole", "roomNo", "roomType", "roomTypeName",
                "roomPmsFpType", "serviceRegion", "publicRegionCode", "publicRegionName", "repairProject", "repairProjectName",
                "repairStartTime", "repairEndTime", "createTime", "updateTime", "checkTime", "remarks", "unableToProcessCode",
                "unableToProcessName")) o.addProperty(k, s(rec, k));
        for (String k : List.of("buildingNo", "floorNo")) if (!s(rec, k).isEmpty()) o.addProperty(k, s(rec, k));
        o.addProperty("repairStatus", status(rec));
        o.addProperty("repairCheckSta", rec.has("repairCheckSta") ? rec.get("repairCheckSta").getAsString() : "0");
        o.addProperty("deleteFlag", "0");
        o.addProperty("totalMoney", money(rec));
        o.add("employeeRepairConsumables", new JsonArray());
        return o;
    }

    static String money(JsonObject rec) {
        double sum = 0;
        if (rec.has("consumables")) for (JsonElement c : rec.getAsJsonArray("consumables")) {
            String m = s(c.getAsJsonObject(), "money");
            if (!m.isEmpty()) sum += Double.parseDouble(m);
        }
        return sum == Math.rint(sum) ? String.valueOf((long) sum) : String.valueOf(sum);
    }

    private JsonArray files(JsonObject rec, String key) {
        JsonArray out = new JsonArray();
        if (!rec.has(key)) return out;
        for (JsonElement id : rec.getAsJsonArray(key)) {
            JsonObject stored = state.table("file").stream().filter(f -> id.getAsString().equals(s(f, "fileId")) || id.getAsString().equals(s(f, "id")))
                    .findFirst().orElse(null);
            JsonObject f = new JsonObject();
            f.addProperty("fileId", id.getAsString());
            f.addProperty("fileType", stored == null ? "" : s(stored, "fileType"));
            f.addProperty("fileUrl", stored == null ? "" : s(stored, "fileUrl"));
            f.addProperty("fileDuration", stored == null ? "" : s(stored, "fileDuration"));
            f.addProperty("createTime", stored == null ? s(rec, "createTime") : s(stored, "createTime"));
            out.add(f);
        }
        return out;
    }

    /** Done today: finished, checked or unable with its repair end today. */
    private boolean doneToday(JsonObject rec) {
        return Set.of("finished", "checked", "unable").contains(s(rec, "state")) && s(rec, "repairEndTime").startsWith(state.now().substring(0, 10));
    }

    /** The app's filter codes: 0 to repair, 1 to repair or to check, 2 to check, 3 done today, 4 all; comma-joined codes add up. */
    private boolean matches(JsonObject rec, String code) {
        String st = status(rec);
        return switch (code) {
            case "0" -> st.equals("0") || st.equals("1");
            case "1" -> !st.equals("3");
            case "2" -> st.equals("2") || st.equals("4");
            case "3" -> doneToday(rec);
            case "4" -> true;
            default -> throw ApiError.bad("repairStatus 不支持: " + code);
        };
    }

    /** Orders of the hotel in the request's scope: assignorUser (when sent), buildings, floors, service regions. */
    private List<JsonObject> scoped(Req req, Hotel h) {
        String assignor = req.str("assignorUser");
        List<String> buildings = list(req, "buildingList"), floors = list(req, "floorList"), regions = list(req, "serviceRegion");
        return ofHotel(h).stream()
                .filter(o -> assignor == null || assignor.equals(s(o, "assignorUser")))
                .filter(o -> buildings.isEmpty() || buildings.contains(s(o, "buildingNo")))
                .filter(o -> floors.isEmpty() || floors.contains(s(o, "floorNo")))
                .filter(o -> regions.isEmpty() || regions.contains(s(o, "serviceRegion")))
                .sorted(Comparator.comparing((JsonObject o) -> s(o, "createTime")).reversed()).toList();
    }

    private List<JsonObject> filtered(List<JsonObject> all, String codes) {
        List<String> cs = Arrays.stream(codes.split(",")).map(String::trim).filter(c -> !c.isEmpty()).toList();
        return all.stream().filter(o -> cs.stream().anyMatch(c -> matches(o, c))).toList();
    }

    private static JsonObject page(List<JsonObject> rows, Req req, int defSize) {
        return HotelApi.page(rows.stream().map(RepairApi::row).toList(), req.intOr("pageNum", 1), req.intOr("pageSize", defSize));
    }

    // ---- report

    /** RepairOrderAddReq -> null. Room orders (serviceRegion "1", the default) name an existing room; public ones a region. */
    Object add(Req req) {
        Hotel h = hotel(req);
        String region = req.str("serviceRegion", "1");
        if (!region.equals("1") && !region.equals("2")) throw ApiError.bad("serviceRegion 只能是 1(客房) 或 2(公区): " + region);
        String project = req.need("repairProject");
        Employee assignee = employee(req.need("assignorUser"));
        state.requireAccess(assignee, h);
        JsonObject rec = new JsonObject();
        int id = state.nextId();
        rec.addProperty("id", id);
        rec.addProperty("flowTaskId", "RT" + id);
        rec.addProperty("hotelNo", h.hotelNo);
        rec.addProperty("serviceRegion", region);
        if (region.equals("1")) {
            String rmno = req.need("roomNo");
            Room room = state.rooms.stream().filter(r -> r.hotelNo.equals(h.hotelNo) && r.rmno.equals(rmno)).findFirst()
                    .orElseThrow(() -> ApiError.notFound("房间不存在: " + rmno));
            RoomType t = state.roomTypes.stream().filter(x -> x.hotelNo.equals(h.hotelNo) && x.rmtype.equals(room.rmtype)).findFirst().orElse(null);
            rec.addProperty("rmno", rmno);
            rec.addProperty("roomNo", rmno);
            rec.addProperty("buildingNo", room.building);
            rec.addProperty("floorNo", room.floor);
            rec.addProperty("roomType", room.rmtype);
            rec.addProperty("roomTypeName", t == null ? "" : t.rmtypeName);
            rec.addProperty("roomPmsFpType", StubState.nz(room.roomPmsFpType));
            rec.addProperty("roomSta", room.sta);
        } else {
            rec.addProperty("publicRegionCode", req.need("publicRegionCode"));
            rec.addProperty("publicRegionName", req.str("publicRegionName", ""));
            rec.addProperty("buildingNo", req.str("buildingNo", ""));
            rec.addProperty("floorNo", req.str("floorNo", ""));
            rec.addProperty("rmno", "");
        }
        Employee me = req.me();
        rec.addProperty("createUser", me.employeeNum);
        rec.addProperty("createUserName", me.employeeName);
        rec.addProperty("createUserRole", req.str("createUserRole", ""));
        rec.addProperty("assignorUser", assignee.employeeNum);
        rec.addProperty("assignorUserName", assignee.employeeName);
        rec.addProperty("assignorUserRole", req.str("assignorUserRole", ""));
        rec.addProperty("employeeNum", assignee.employeeNum);
        rec.addProperty("employeeName", assignee.employeeName);
        rec.addProperty("repairProject", project);
        rec.addProperty("repairProjectName", req.str("repairProjectName", ""));
        rec.addProperty("remarks", req.str("remarks", ""));
        rec.add("bxFileIds", strings(list(req, "fileIds")));
        rec.addProperty("repairCheckSta", "0");
        rec.addProperty("state", "reported");
        rec.addProperty("createTime", state.now());
        rec.addProperty("updateTime", state.now());
        rec.addProperty("finishTime", "");
        state.table(KIND).add(rec);
        return null;
    }

    /** {key} -> the items (PublicAreaCatalogItem: catalogKey, catalogItemKey, catalogItemName) of that catalogue ("000002" public areas). */
    Object publicAreaItems(Req req) {
        String key = req.need("key");
        JsonArray out = new JsonArray();
        state.table("publicArea").stream().filter(o -> key.equals(s(o, "key"))).forEach(o -> out.add(o.deepCopy()));
        return out;
    }

    /** {hotelNo, assignorUser?} -> RepairStatisticsItem list: the orders to repair and to check, as the statistics lists (page) hold them. */
    Object typeCount(Req req) {
        List<JsonObject> scope = scoped(req, hotel(req));
        JsonArray out = new JsonArray();
        Map<String, Integer> counts = new LinkedHashMap<>();
        counts.put("待维修", filtered(scope, "0").size());
        counts.put("待检查", filtered(scope, "2").size());
        counts.forEach((k, v) -> {
            JsonObject o = new JsonObject();
            o.addProperty("countTypeName", k);
            o.addProperty("countTypeNum", v);
            out.add(o);
        });
        return out;
    }

    private List<JsonObject> reportedOfRoom(Req req) {
        Hotel h = hotel(req);
        String rmno = req.need("roomNo");
        return ofHotel(h).stream().filter(o -> rmno.equals(s(o, "roomNo")) && !Set.of("checked").contains(s(o, "state")))
                .sorted(Comparator.comparing((JsonObject o) -> s(o, "createTime")).reversed()).toList();
    }

    /** ReportedRepairListReq {hotelNo, roomNo, pageNum, pageSize} -> page (list of RepairItem) of the room's open orders. */
    Object reportedPage(Req req) { return page(reportedOfRoom(req), req, 10); }

    /** {hotelNo, roomNo} -> Integer: the room's open orders. */
    Object reportedCount(Req req) { return reportedOfRoom(req).size(); }

    // ---- the engineer's list

    /** {hotelNo, repairStatus, assignorUser?, buildingList, floorList, serviceRegion, pageNum, pageSize} -> RePairResData {countInfo, page}. */
    Object repairPage(Req req) {
        Hotel h = hotel(req);
        List<JsonObject> scope = scoped(req, h);
        JsonObject counts = new JsonObject();
        counts.addProperty("dwxCount", filtered(scope, "0").size());
        counts.addProperty("dcheckCount", filtered(scope, "2").size());
        counts.addProperty("wcCount", filtered(scope, "3").size());
        JsonObject out = new JsonObject();
        out.add("countInfo", counts);
        out.add("page", page(filtered(scope, req.need("repairStatus")), req, 100));
        return out;
    }

    /** {hotelNo, repairStatus, assignorUser?, pageNum, pageSize} -> RepairOrderListData: the page's rows flat. */
    Object page(Req req) { return page(filtered(scoped(req, hotel(req)), req.need("repairStatus")), req, 100); }

    // ---- one order

    /** {hotelNo, id, flowTaskId} -> RepairDetailData. */
    Object detail(Req req) {
        JsonObject rec = order(hotel(req), req);
        JsonObject o = row(rec);
        o.addProperty("repairStatus", Integer.parseInt(status(rec)));
        o.addProperty("bxRemarks", s(rec, "remarks"));
        for (String k : List.of("repairRemarks", "unableProcessRemarks", "checkPerson", "checkNotRemarks")) o.addProperty(k, s(rec, k));
        o.add("bxFileList", files(rec, "bxFileIds"));
        o.add("repairFileList", files(rec, "repairFileIds"));
        o.add("unableToProcessFileList", files(rec, "unableFileIds"));
        o.add("checkNotFileList", files(rec, "checkNotFileIds"));
        JsonArray cons = new JsonArray();
        if (rec.has("consumables")) for (JsonElement c : rec.getAsJsonArray("consumables")) {
            JsonObject x = c.getAsJsonObject().deepCopy();
            x.addProperty("name", s(x, "catalogItemName"));
            x.addProperty("catalogItemName", s(x, "catalogItemName"));
            cons.add(x);
        }
        o.add("employeeRepairConsumables", cons);
        o.addProperty("thirdOrderNo", "");
        o.add("aiJsonArray", new JsonArray());
        o.add("fileList", new JsonArray());
        return o;
    }

    /**
     * RepairOrderProcReq {hotelNo, id, flowTaskId, repairType, remarks, fileIds, repairConsumablesList} -> null. Only the
     * assignee acts: 1 start (to repair -> repairing), 2 finish (repairing -> finished, with consumables), 3 unable to process
     * (to repair or repairing -> unable), 4 cancel (repairing -> taken).
     */
    Object startOrEnd(Req req) {
        JsonObject rec = order(hotel(req), req);
        if (!req.me().employeeNum.equals(s(rec, "assignorUser"))) throw ApiError.forbidden("只有维修人本人可以处理该维修单");
        String type = req.need("repairType"), st = s(rec, "state"), now = state.now();
        switch (type) {
            case "1" -> {
                if (!st.equals("reported") && !st.equals("taken")) throw ApiError.bad("维修单当前状态不能开始维修: " + st);
                rec.addProperty("state", "repairing");
                rec.addProperty("repairStartTime", now);
            }
            case "2" -> {
                if (!st.equals("repairing")) throw ApiError.bad("维修单未在维修中: " + st);
                rec.addProperty("state", "finished");
                rec.addProperty("repairEndTime", now);
                rec.addProperty("finishTime", now);
                rec.addProperty("repairRemarks", req.str("remarks", ""));
                rec.add("repairFileIds", strings(list(req, "fileIds")));
                JsonArray cons = new JsonArray();
                JsonElement given = req.body.get("repairConsumablesList");
                if (given != null && given.isJsonArray()) for (JsonElement c : given.getAsJsonArray()) {
                    JsonObject x = c.getAsJsonObject();
                    for (String k : List.of("num", "money")) {
                        String v = s(x, k);
                        try { if (!v.isEmpty() && Double.parseDouble(v) < 0) throw ApiError.bad(k + " 不能为负数: " + v); }
                        catch (NumberFormatException e) { throw ApiError.bad(k + " 不是数字: " + v); }
                    }
                    cons.add(x.deepCopy());
                }
                rec.add("consumables", cons);
            }
            case "3" -> {
                if (!Set.of("reported", "taken", "repairing").contains(st)) throw ApiError.bad("维修单当前状态不能标记无法处理: " + st);
                rec.addProperty("state", "unable");
                rec.addProperty("repairEndTime", now);
                rec.addProperty("unableProcessRemarks", req.str("remarks", ""));
                rec.addProperty("unableToProcessName", "无法处理");
                rec.add("unableFileIds", strings(list(req, "fileIds")));
            }
            case "4" -> {
                if (!st.equals("repairing")) throw ApiError.bad("维修单未在维修中: " + st);
                rec.addProperty("state", "taken");
                rec.addProperty("repairStartTime", "");
            }
            default -> throw ApiError.bad("repairType 只能是 1/2/3/4: " + type);
        }
        touch(rec);
        return null;
    }

    /** {hotelNo, id, assignorUser, assignorUserName, assignorUserRole} -> null: an open order goes to another employee of the hotel. */
    Object replace(Req req) {
        Hotel h = hotel(req);
        JsonObject rec = order(h, req);
        if (!Set.of("reported", "taken", "repairing").contains(s(rec, "state"))) throw ApiError.bad("维修单已完成，不能换人维修");
        Employee to = employee(req.need("assignorUser"));
        state.requireAccess(to, h);
        if (to.employeeNum.equals(s(rec, "assignorUser"))) throw ApiError.bad("维修人未改变");
        rec.addProperty("assignorUser", to.employeeNum);
        rec.addProperty("assignorUserName", to.employeeName);
        rec.addProperty("assignorUserRole", req.str("assignorUserRole", ""));
        rec.addProperty("employeeNum", to.employeeNum);
        rec.addProperty("employeeName", to.employeeName);
        rec.addProperty("state", "taken");
        rec.addProperty("repairStartTime", "");
        touch(rec);
        return null;
    }

    // ---- inspection

    /** {hotelNo, type "0" waiting for check / "1" checked, assignorUser?, pageNum, pageSize} -> RepairOrderListData (flat page). */
    Object checkPage(Req req) {
        Hotel h = hotel(req);
        String type = req.need("type");
        if (!type.equals("0") && !type.equals("1")) throw ApiError.bad("type 只能是 0(待检查) 或 1(已检查): " + type);
        String st = type.equals("0") ? "finished" : "checked";
        return page(scoped(req, h).stream().filter(o -> st.equals(s(o, "state"))).toList(), req, 30);
    }

    /**
     * RepairOrderProcReq {hotelNo, id, flowTaskId, checkType "1" pass / "2" fail, remarks, fileIds} -> null. Needs the
     * repair-check permission at the hotel and a finished order: a pass closes it (checked), a fail sends it back to its
     * engineer for rework (taken, repairCheckSta "1", with the reasons).
     */
    Object check(Req req) {
        Hotel h = hotel(req);
        if (!mayCheck(req.me(), h)) throw ApiError.forbidden("无维修检查权限");
        JsonObject rec = order(h, req);
        if (!s(rec, "state").equals("finished")) throw ApiError.bad("维修单不是待检查状态: " + s(rec, "state"));
        String type = req.need("checkType");
        rec.addProperty("checkPerson", req.me().employeeName);
        rec.addProperty("checkTime", state.now());
        switch (type) {
            case "1" -> rec.addProperty("state", "checked");
            case "2" -> {
                rec.addProperty("state", "taken");
                rec.addProperty("repairCheckSta", "1");
                rec.addProperty("checkNotRemarks", req.str("remarks", ""));
                rec.add("checkNotFileIds", strings(list(req, "fileIds")));
                rec.addProperty("repairStartTime", "");
                rec.addProperty("repairEndTime", "");
                rec.addProperty("finishTime", "");
            }
            default -> throw ApiError.bad("checkType 只能是 1(通过) 或 2(不通过): " + type);
        }
        touch(rec);
        return null;
    }

    /** RepairOrderProcReq {hotelNo, serviceRegion, roomNoOrPublic} -> RepairItem list: the room's (or public area's) orders waiting for check. */
    Object toCheckList(Req req) {
        Hotel h = hotel(req);
        String region = req.need("serviceRegion"), where = req.need("roomNoOrPublic");
        String key = region.equals("2") ? "publicRegionCode" : "roomNo";
        JsonArray out = new JsonArray();
        ofHotel(h).stream().filter(o -> s(o, "state").equals("finished") && where.equals(s(o, key))).forEach(o -> out.add(row(o)));
        return out;
    }

    // ---- catalogues and staff

    /** {key, searchKeyWords?} -> the catalogue's categories (id, name, typeName, totalNum, itemList). */
    Object itemList(Req req) {
        String key = req.need("key"), kw = req.str("searchKeyWords");
        JsonArray out = new JsonArray();
        for (JsonObject cat : state.table("repairCatalog")) {
            if (!key.equals(s(cat, "key"))) continue;
            JsonObject c = cat.deepCopy();
            JsonArray items = new JsonArray();
            for (JsonElement i : cat.getAsJsonArray("itemList")) if (kw == null || s(i.getAsJsonObject(), "name").contains(kw)) items.add(i.deepCopy());
            c.add("itemList", items);
            c.addProperty("totalNum", items.size());
            out.add(c);
        }
        return out;
    }

    /** {hotelNo, roleType, ...} -> Personnel list: the employees with a post at the hotel, grouped by their department. */
    Object onDuty(Req req) {
        Hotel h = hotel(req);
        JsonArray out = new JsonArray();
        for (Employee e : state.employees.values()) {
            List<Post> posts = state.postsAt(e, h).stream().filter(p -> h.hotelNo.equals(p.hotelNo)).toList();
            if (posts.isEmpty()) continue;
            Role r = state.role(posts.get(0).roleCode);
            Dept d = state.departments.get(e.deptCode);
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(e.employeeNum.replaceAll("\\D", "")));
            o.addProperty("bizid", h.hotelNo + "-" + e.employeeNum);
            o.addProperty("assignorUser", e.employeeNum);
            o.addProperty("assignorUserName", e.employeeName);
            o.addProperty("role", r.roleCode);
            o.addProperty("assignorUserRole", r.roleCode);
            o.addProperty("assignorUserPosition", r.postName);
            o.addProperty("department", d == null ? "" : d.deptName);
            o.addProperty("groupName", d == null ? r.postName : d.deptName);
            o.addProperty("groupCode", d == null ? "" : d.deptCode);
            o.addProperty("clockStatus", state.clock(h.hotelNo, e.employeeNum).status);
            o.addProperty("hotelNo", h.hotelNo);
            out.add(o);
        }
        return out;
    }
}
