// Stand-in for the hotel backend: room status board, room sheet, room logs, second re-check, cleaning registration.
// Rooms and their statuses live in state.rooms; what a room carries besides (temporary status, small-repair
// flag, status before a small repair, labels) is kept in "roomState" records, one per room, made on first use.
// Status changes write "roomLog" records; the logs read those and the cleanTask / repairOrder records of the room;
// a second re-check writes "secondCheck" records; a cleaning registration writes a "cleanTask" record.
// Catalogues: "roomStaReason" (isRepair "1": the reasons of a status change or lock, "0": of a small repair), "tempReason"
// (the PMS's temporary-status reasons) and "repairItem" (empRepairFlowTask/repairItemList lists by key).
package com.brarenia.backendstub;

import com.brarenia.backendstub.Model.*;
import com.brarenia.backendstub.Router.ApiError;
import com.brarenia.backendstub.Router.Req;
import com.brarenia.backendstub.Router.Service;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public final class RoomStatusApi {
    /** The PMS's envelope code for a refused status change; the room sheet shows its message. */
    static final String STA_REFUSED = "10060";
    static final Set<String> OPEN_CLEAN = Set.of("waiting", "cleaning", "paused");
    static final Set<String> DIRTY = Set.of("VD", "OD");

    private final StubState state;

    /** Seed records of kinds other areas share (cleanTask, repairOrder, repairItem) come under "_roomstatus" with their "kind"; they go to their tables here (cleanTasks as history). */
    public RoomStatusApi(StubState state) {
        this.state = state;
        for (JsonObject o : state.table("_roomstatus")) {
            JsonObject c = o.deepCopy();
            c.remove("kind");
            if (CleanApi.KIND.equals(str(o, "kind"))) c.addProperty("history", true); // the rooms' past cleanings, no to-do holds them
            state.table(str(o, "kind")).add(c);
        }
        state.table("_roomstatus").clear();
    }

    public void register(Router r) {
        r.post(Service.CORE, "pmsHandle/roomStaList", this::roomStaList);
        r.post(Service.CORE, "roomCleanLeading/isShowLeading", this::isShowLeading);
        r.post(Service.CORE, "manager/second/record/room/detail", this::secondRoomDetail);
        // empOpt/toDoTaskDetail is CleanApi's (one implementation for the room sheet and the cleaning screens).
        r.post(Service.CORE, "room/sta/log/list", this::staLogList);
        r.post(Service.CORE, "pmsHandle/roomGuestsInfo", this::guestsInfo);
        r.post(Service.CORE, "pmsHandle/roomTempInfo", this::tempInfo);
        r.post(Service.CORE, "pmsHandle/setTmpRoomSta", this::setTmpRoomSta);
        r.post(Service.CORE, "pmsHandle/roomStaReasonList", this::staReasonList);
        r.post(Service.CORE, "pmsHandle/updateRoomSta", this::updateRoomSta);
        r.post(Service.CORE, "pmsHandle/updateSmallRepairRoomSta", this::updateSmallRepair);
        r.post(Service.CORE, "pmsHandle/getTemReasonList", this::temReasonList);
        r.post(Service.CORE, "empRepairFlowTask/repairItemList", this::repairItemList);
        r.post(Service.CORE, "roomLog/cleanPage", this::cleanPage);
        r.post(Service.CORE, "roomLog/detailList", this::cleanDetailList);
        r.post(Service.CORE, "roomLog/repairPage", this::repairPage);
        r.post(Service.CORE, "roomLog/repairDetailList", this::repairDetailList);
        r.post(Service.CORE, "manager/second/record/add", this::secondRecordAdd);
        r.post(Service.CORE, "roomCleanLeading/leadingRoom", this::leadingRoom);
    }

    // ---- helpers

    /** The hotel named by hotelNo, else by the PMS hotel code the PMS calls send; the caller must work there. */
    private Hotel hotelOf(Req req) {
        String no = req.str("hotelNo");
        Hotel h;
        if (no != null) {
            h = state.hotel(no);
        } else {
            String code = req.str("callPmsHotelCode");
            if (code == null) throw ApiError.missing("hotelNo");
            h = state.hotels.values().stream().filter(x -> code.equals(x.callPmsHotelCode)).findFirst()
                    .orElseThrow(() -> ApiError.notFound("酒店不存在: " + code));
        }
        state.requireAccess(req.me(), h);
        return h;
    }

    private Room room(Hotel h, String rmno) {
        return state.rooms.stream().filter(r -> h.hotelNo.equals(r.hotelNo) && r.rmno.equals(rmno)).findFirst()
                .orElseThrow(() -> ApiError.notFound("房间不存在: " + rmno));
    }

    private Room room(Req req, String key) { return room(hotelOf(req), req.need(key)); }

    /** The room's own extra state (roomState record), created with defaults on first use. */
    private JsonObject extra(Room r) {
        for (JsonObject o : state.table("roomState"))
            if (r.hotelNo.equals(str(o, "hotelNo")) && r.rmno.equals(str(o, "rmno"))) return o;
        JsonObject o = new JsonObject();
        o.addProperty("id", state.nextId());
        o.addProperty("hotelNo", r.hotelNo);
        o.addProperty("rmno", r.rmno);
        state.table("roomState").add(o);
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String nz(JsonObject o, String key) { String s = str(o, key); return s == null ? "" : s; }
    /** A cleanTask's start: the cleaning screens write cleanStartTime, the seeded history carries startTime. */
    static String cleanStart(JsonObject t) { return nz(t, "cleanStartTime").isEmpty() ? nz(t, "startTime") : nz(t, "cleanStartTime"); }

    private List<JsonObject> ofRoom(String kind, Room r) {
        return state.table(kind).stream().filter(o -> r.hotelNo.equals(str(o, "hotelNo")) && r.rmno.equals(str(o, "rmno")))
                .sorted(Comparator.comparing((JsonObject o) -> nz(o, "createTime")).reversed()).toList();
    }

    private JsonObject openClean(Room r) {
        return ofRoom("cleanTask", r).stream().filter(o -> OPEN_CLEAN.contains(nz(o, "state"))).findFirst().orElse(null);
    }

    private JsonObject lastClean(Room r) {
        return ofRoom("cleanTask", r).stream().filter(o -> !OPEN_CLEAN.contains(nz(o, "state"))).findFirst().orElse(null);
    }

    private String typeName(Room r) {
        return state.roomTypes.stream().filter(t -> t.hotelNo.equals(r.hotelNo) && t.rmtype.equals(r.rmtype))
                .map(t -> t.rmtypeName).findFirst().orElse("");
    }

    /** cleanTask state -> the app's clean status code (CleanStatus). */
    static String cleanStatus(String s) {
        return switch (s == null ? "" : s) {
            case "cleaning", "paused" -> "1";
            case "finished" -> "2";
            case "passed" -> "4";
            default -> "0";
        };
    }

    /** cleanTask state -> check status code (0 waiting for check, 1 passed, 2 failed). */
    static String checkStatus(String s) {
        return switch (s == null ? "" : s) {
            case "passed" -> "1";
            case "rework" -> "2";
            case "finished" -> "0";
            default -> "";
        };
    }

    private JsonObject roomResp(Room r) {
        JsonObject x = extra(r), clean = openClean(r);
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(r.id));
        o.addProperty("hotelNo", r.hotelNo);
        o.addProperty("rmno", r.rmno);
        o.addProperty("floor", r.floor);
        o.addProperty("building", r.building);
        o.addProperty("rmtype", r.rmtype);
        o.addProperty("rmtypeName", typeName(r));
        o.addProperty("sta", r.sta);
        o.addProperty("roomStaShow", r.sta);
        o.addProperty("labelStatus", nz(x, "labelStatus"));
        o.addProperty("zdStatus", nz(x, "zdStatus"));
        o.addProperty("isTmp", "T".equals(str(x, "isTmp")) ? "T" : "F");
        o.addProperty("temRemarks", nz(x, "temRemarks"));
        o.addProperty("roomRepairStatus", "OO".equals(r.sta) ? (str(x, "roomRepairStatus") == null ? "1" : str(x, "roomRepairStatus")) : "");
        o.addProperty("roomPmsFpType", StubState.nz(r.roomPmsFpType));
        o.addProperty("isDep", "VD".equals(r.sta) ? "Y" : "N");
        o.addProperty("updateTime", nz(x, "updateTime"));
        if (clean != null) {
            o.addProperty("flowTaskId", nz(clean, "flowTaskId").isEmpty() ? nz(clean, "id") : nz(clean, "flowTaskId"));
            o.addProperty("assignorUser", nz(clean, "employeeNum"));
            o.addProperty("assignorUserName", nz(clean, "employeeName"));
            o.addProperty("cleanStatus", cleanStatus(str(clean, "state")));
            o.addProperty("cleanStartTime", cleanStart(clean));
            o.addProperty("taskType", nz(clean, "taskType"));
        } else {
            o.addProperty("flowTaskId", "");
            o.addProperty("cleanStatus", "");
        }
        return o;
    }

    private static List<String> list(Req req, String key) {
        JsonElement e = req.body.get(key);
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> { if (!x.isJsonNull()) out.add(x.getAsString()); });
        return out;
    }

    private void log(Room r, Req req, String oldSta, String newSta, String reasonCode, String reasonName, String remark) {
        Employee me = req.me();
        JsonObject o = new JsonObject();
        o.addProperty("id", state.nextId());
        o.addProperty("hotelNo", r.hotelNo);
        o.addProperty("rmno", r.rmno);
        o.addProperty("building", r.building);
        o.addProperty("floor", r.floor);
        o.addProperty("oldSta", oldSta);
        o.addProperty("newSta", newSta);
        o.addProperty("reasonCode", StubState.nz(reasonCode));
        o.addProperty("reasonName", StubState.nz(reasonName));
        o.addProperty("remark", StubState.nz(remark));
        o.addProperty("employeeNum", me.employeeNum);
        o.addProperty("employeeName", me.employeeName);
        o.addProperty("state", "done");
        o.addProperty("createTime", state.now());
        o.addProperty("updateTime", state.now());
        state.table("roomLog").add(o);
        extra(r).addProperty("updateTime", state.now());
    }

    private void checkSta(String sta) {
        if (state.roomStatuses.stream().noneMatch(s -> sta.equals(str(s, "sta")))) throw ApiError.bad("未知房态: " + sta);
    }

    // ---- the board

    /** RoomStatusReqModel {hotelNo, rmnoParam?, staList?, buildingList?, floorList?, rmtypeList?, ylParams?, zdParams?} -> List<RoomStatusResp>. */
    Object roomStaList(Req req) {
        Hotel h = hotelOf(req);
        String rmno = req.str("rmnoParam"), yl = req.str("ylParams"), zd = req.str("zdParams");
        List<String> sta = list(req, "staList"), bs = list(req, "buildingList"), fs = list(req, "floorList"), ts = list(req, "rmtypeList");
        JsonArray arr = new JsonArray();
        for (Room r : state.rooms) {
            if (!h.hotelNo.equals(r.hotelNo)) continue;
            if (rmno != null && !r.rmno.contains(rmno)) continue;
            if (!sta.isEmpty() && !sta.contains(r.sta)) continue;
            if (!bs.isEmpty() && !bs.contains(r.building)) continue;
            if (!fs.isEmpty() && !fs.contains(r.floor)) continue;
            if (!ts.isEmpty() && !ts.contains(r.rmtype)) continue;
            JsonObject o = roomResp(r);
            if (yl != null && !yl.equals(str(o, "labelStatus"))) continue;
            if (zd != null && !zd.equals(str(o, "zdStatus"))) continue;
            arr.add(o);
        }
        return arr;
    }

    /** IsShowLeadingReq {hotelNo, roomNo, empNum, schedulingDate} -> Integer: 1 when the room is dirty and nobody cleans it yet, else 0. */
    Object isShowLeading(Req req) {
        Room r = room(req, "roomNo");
        req.employee(state, "empNum");
        req.need("schedulingDate");
        return DIRTY.contains(r.sta) && openClean(r) == null ? 1 : 0;
    }

    /** CheckAgainReq {hotelNo, roomNo} -> CheckAgainResp: ifClean "0" while a cleaning task is open (assignorUserName its cleaner), else "1"; the last cleaning and re-check. */
    Object secondRoomDetail(Req req) {
        Room r = room(req, "roomNo");
        JsonObject open = openClean(r), last = lastClean(r);
        JsonObject check = ofRoom("secondCheck", r).stream().findFirst().orElse(null);
        JsonObject o = new JsonObject();
        o.addProperty("ifClean", open != null ? "0" : "1");
        o.addProperty("assignorUserName", open != null ? nz(open, "employeeName") : "");
        o.addProperty("lastCleanTime", last != null ? nz(last, "finishTime") : "");
        o.addProperty("lastCleanUser", last != null ? nz(last, "employeeNum") : "");
        o.addProperty("lastCleanUserName", last != null ? nz(last, "employeeName") : "");
        o.addProperty("lastSecondCheckTime", check != null ? nz(check, "createTime") : "");
        o.addProperty("name", check != null ? nz(check, "employeeName") : "");
        o.addProperty("roomSta", r.sta);
        return o;
    }

    /** {hotelNo, roomNo, date? yyyy-MM-dd, queryMonth?} -> List<RoomStatusLogResp>, newest first ("0" = no month filter). */
    Object staLogList(Req req) {
        Room r = room(req, "roomNo");
        String date = req.str("date"), month = req.str("queryMonth");
        JsonArray arr = new JsonArray();
        for (JsonObject l : ofRoom("roomLog", r)) {
            String t = nz(l, "createTime");
            if (month != null && !"0".equals(month) && !t.startsWith(month)) continue;
            if ((month == null) && date != null && !t.startsWith(date)) continue;
            JsonObject o = new JsonObject();
            o.add("id", l.get("id"));
            o.addProperty("hotelNo", r.hotelNo);
            o.addProperty("room", r.rmno);
            o.addProperty("bullind", r.building);
            o.addProperty("floor", r.floor);
            o.addProperty("oldSta", nz(l, "oldSta"));
            o.addProperty("newSta", nz(l, "newSta"));
            o.addProperty("reasonCode", nz(l, "reasonCode"));
            o.addProperty("reasonName", nz(l, "reasonName"));
            o.addProperty("remark", nz(l, "remark"));
            o.addProperty("createUser", nz(l, "employeeNum"));
            o.addProperty("createUserName", nz(l, "employeeName"));
            o.addProperty("createTime", t);
            o.addProperty("updateTime", nz(l, "updateTime"));
            o.addProperty("deleteFlag", "0");
            o.addProperty("ifUpdate", false);
            arr.add(o);
        }
        return arr;
    }

    // ---- the room sheet

    /** GuestInfoReq {callPmsHotelCode, rmno} -> List<GuestInfoModel> of the "guest" records of an occupied room. */
    Object guestsInfo(Req req) {
        Room r = room(req, "rmno");
        JsonArray arr = new JsonArray();
        if (!r.sta.startsWith("O") || "OO".equals(r.sta) || "OS".equals(r.sta)) return arr;
        for (JsonObject g : ofRoom("guest", r)) {
            JsonObject o = g.deepCopy();
            o.addProperty("roomNo", r.rmno);
            o.addProperty("sta", r.sta);
            arr.add(o);
        }
        return arr;
    }

    /** TemporaryInfoReq {hotelNo, rmno} -> String: the room's temporary status as TemporaryInfoModel JSON, "" when it has none. */
    Object tempInfo(Req req) {
        Room r = room(req, "rmno");
        JsonObject x = extra(r);
        if (!"T".equals(str(x, "isTmp"))) return "";
        JsonObject o = new JsonObject();
        o.addProperty("title", "临时房态");
        o.addProperty("reason", nz(x, "tmpReason"));
        o.addProperty("remark", nz(x, "temRemarks"));
        o.addProperty("beginTime", nz(x, "tmpBeginTime"));
        o.addProperty("endTime", "");
        return StubState.GSON.toJson(o);
    }

    /** SetTemporaryReq {hotelNo, roomNo, isSetTmp "0" set / "1" lift, reasonCode, reasonName, remark} -> null. */
    Object setTmpRoomSta(Req req) {
        Room r = room(req, "roomNo");
        String set = req.need("isSetTmp");
        JsonObject x = extra(r);
        boolean tmp = "T".equals(str(x, "isTmp"));
        if ("0".equals(set)) {
            if (tmp) throw new ApiError(STA_REFUSED, "该房间已是临时房态");
            String reason = req.need("reasonName");
            x.addProperty("isTmp", "T");
            x.addProperty("tmpReason", reason);
            x.addProperty("temRemarks", req.str("remark", ""));
            x.addProperty("tmpBeginTime", state.now());
            log(r, req, r.sta, r.sta, req.str("reasonCode"), "设置临时房态: " + reason, req.str("remark"));
        } else if ("1".equals(set)) {
            if (!tmp) throw new ApiError(STA_REFUSED, "该房间不是临时房态");
            x.addProperty("isTmp", "F");
            x.addProperty("temRemarks", "");
            log(r, req, r.sta, r.sta, "", "解除临时房态", "");
        } else {
            throw ApiError.bad("isSetTmp 只能是 0 或 1: " + set);
        }
        return null;
    }

    /** RoomStaReasonListReq {isRepair "1" status change and lock reasons / "0" small-repair reasons} -> List<RoomStaReasonListResp>. */
    Object staReasonList(Req req) {
        String repair = req.str("isRepair", "1");
        JsonArray arr = new JsonArray();
        for (JsonObject o : state.table("roomStaReason")) if (repair.equals(str(o, "isRepair"))) arr.add(o.deepCopy());
        return arr;
    }

    /**
     * UpdateRoomStaReq {hotelNo, roomNo, roomSta (as the app last saw it), newRoomSta, reasonCode?, reasonName?, remark?} -> UpdateRoomStaResp.
     * Locking (OS, OO) keeps the status before the lock; an unlock without newRoomSta puts the room back to it.
     */
    Object updateRoomSta(Req req) {
        Room r = room(req, "roomNo");
        JsonObject x = extra(r);
        String newSta = req.str("newRoomSta"), seen = req.str("roomSta");
        boolean unlock = newSta == null && Set.of("OS", "OO").contains(r.sta) && str(x, "staBeforeLock") != null;
        if (unlock) newSta = str(x, "staBeforeLock");
        if (newSta == null) throw ApiError.missing("newRoomSta");
        checkSta(newSta);
        if (seen != null && !seen.equals(r.sta)) throw new ApiError(STA_REFUSED, "房态已变更为 " + r.sta + "，请刷新后重试");
        if (newSta.equals(r.sta)) throw new ApiError(STA_REFUSED, "房态未变化: " + newSta);
        if ("OO".equals(newSta) || "OS".equals(newSta)) req.need("reasonCode");
        String old = r.sta;
        r.sta = newSta;
        x.remove("roomRepairStatus");
        if ("OO".equals(newSta)) x.addProperty("roomRepairStatus", "1");
        if (!Set.of("OS", "OO").contains(newSta)) x.remove("staBeforeLock");
        else if (!Set.of("OS", "OO").contains(old)) x.addProperty("staBeforeLock", old);
        log(r, req, old, newSta, req.str("reasonCode"), req.str("reasonName", unlock ? "解锁" : null), req.str("remark"));
        JsonObject o = new JsonObject();
        o.addProperty("buildingNo", r.building);
        return o;
    }

    /** UpdateRepairRoomStaReq {hotelNo, roomNo, isSetSOO "0" set a small repair (vacant room -> OO, kept usable) / "1" end it, reasonCode?, reasonName?, remark?} -> null. */
    Object updateSmallRepair(Req req) {
        Room r = room(req, "roomNo");
        String set = req.need("isSetSOO");
        JsonObject x = extra(r);
        String old = r.sta;
        if ("0".equals(set)) {
            if (!r.sta.startsWith("V")) throw new ApiError(STA_REFUSED, "只有空房可以设置小修: " + r.sta);
            x.addProperty("staBeforeRepair", r.sta);
            x.addProperty("roomRepairStatus", "0");
            r.sta = "OO";
        } else if ("1".equals(set)) {
            if (!"OO".equals(r.sta) || !"0".equals(str(x, "roomRepairStatus"))) throw new ApiError(STA_REFUSED, "该房间不在小修中");
            r.sta = str(x, "staBeforeRepair") == null ? "VD" : str(x, "staBeforeRepair");
            x.remove("roomRepairStatus");
            x.remove("staBeforeRepair");
        } else {
            throw ApiError.bad("isSetSOO 只能是 0 或 1: " + set);
        }
        log(r, req, old, r.sta, req.str("reasonCode"), req.str("reasonName", "0".equals(set) ? "小修" : "解除小修"), req.str("remark"));
        return null;
    }

    /** SetPMSTemporaryReq {hotelNo} -> List<RoomTemporaryReasonListResp {id, name}>. */
    Object temReasonList(Req req) {
        hotelOf(req);
        JsonArray arr = new JsonArray();
        for (JsonObject o : state.table("tempReason")) arr.add(o.deepCopy());
        return arr;
    }

    /**
     * {key, searchKeyWords?} -> the catalogue entries of that key ({id, name, itemList, ...}): RepairApi's "repairCatalog"
     * categories (000001 repair projects, 000003 consumables; items filtered by searchKeyWords, with totalNum) and the
     * "repairItem" entries (the temporary-setting reasons the room sheet lists). This registration serves both callers.
     */
    Object repairItemList(Req req) {
        String key = req.need("key"), kw = req.str("searchKeyWords");
        JsonArray arr = new JsonArray();
        for (JsonObject cat : state.table("repairCatalog")) {
            if (!key.equals(str(cat, "key"))) continue;
            JsonObject c = cat.deepCopy();
            JsonArray items = new JsonArray();
            JsonArray src = cat.has("itemList") && cat.get("itemList").isJsonArray() ? cat.getAsJsonArray("itemList") : new JsonArray();
            for (JsonElement i : src) if (kw == null || nz(i.getAsJsonObject(), "name").contains(kw)) items.add(i.deepCopy());
            c.add("itemList", items);
            c.addProperty("totalNum", items.size());
            arr.add(c);
        }
        for (JsonObject o : state.table("repairItem")) {
            if (!key.equals(str(o, "key"))) continue;
            JsonObject c = o.deepCopy();
            if (!c.has("itemList")) c.add("itemList", new JsonArray());
            arr.add(c);
        }
        return arr;
    }

    // ---- room logs

    private static boolean inRange(String time, String start, String end) {
        String day = time.length() >= 10 ? time.substring(0, 10) : time;
        return (start == null || day.compareTo(start) >= 0) && (end == null || day.compareTo(end) <= 0);
    }

    /** LogCleanReq {hotelNo, roomNo, startTime?, endTime? yyyy-MM-dd, pageNum, pageSize} -> page of LogCleanItemModel (the room's cleanTask records). */
    Object cleanPage(Req req) {
        Room r = room(req, "roomNo");
        String start = req.str("startTime"), end = req.str("endTime");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : ofRoom("cleanTask", r)) {
            if (!inRange(nz(t, "createTime"), start, end)) continue;
            JsonObject o = new JsonObject();
            o.add("id", t.get("id"));
            o.addProperty("flowTaskId", nz(t, "id"));
            o.addProperty("hotelNo", r.hotelNo);
            o.addProperty("roomNo", r.rmno);
            o.addProperty("assignorUser", nz(t, "employeeNum"));
            o.addProperty("assignorUserName", nz(t, "employeeName"));
            o.addProperty("checkPerson", nz(t, "checkUserName"));
            o.addProperty("cleanStatus", cleanStatus(str(t, "state")));
            o.addProperty("checkStatus", checkStatus(str(t, "state")));
            o.addProperty("cleanStartTime", cleanStart(t));
            o.addProperty("cleanEndTime", nz(t, "finishTime"));
            o.addProperty("createTime", nz(t, "createTime"));
            o.addProperty("noCleanReason", nz(t, "noCleanReason"));
            o.addProperty("roomPmsFpType", StubState.nz(r.roomPmsFpType));
            o.addProperty("countType", nz(t, "countType"));
            rows.add(o);
        }
        return HotelApi.page(rows, req.intOr("pageNum", 1), req.intOr("pageSize", 10));
    }

    private JsonObject task(String kind, Req req) {
        Room r = room(req, "roomNo");
        String id = req.need("flowTaskId");
        return ofRoom(kind, r).stream().filter(o -> id.equals(nz(o, "id"))).findFirst()
                .orElseThrow(() -> ApiError.notFound("任务不存在: " + id));
    }

    private static JsonObject node(JsonObject t, String typeKey, String type, String time, String byNum, String byName) {
        JsonObject o = new JsonObject();
        o.addProperty("id", type.isEmpty() ? 0 : Integer.parseInt(type));
        o.addProperty("flowTaskId", nz(t, "id"));
        o.addProperty("hotelNo", nz(t, "hotelNo"));
        o.addProperty(typeKey, type);
        o.addProperty("assignorUser", nz(t, "employeeNum"));
        o.addProperty("assignorUserName", nz(t, "employeeName"));
        o.addProperty("createUser", byNum);
        o.addProperty("createUserName", byName);
        o.addProperty("createTime", time);
        o.addProperty("updateTime", time);
        o.addProperty("deleteFlag", "0");
        return o;
    }

    /** LogCleanListReq {hotelNo, roomNo, flowTaskId} -> List<LogCleanDetailItemModel>: the steps of one cleaning task, oldest first. */
    Object cleanDetailList(Req req) {
        JsonObject t = task("cleanTask", req);
        String s = nz(t, "state");
        JsonArray arr = new JsonArray();
        JsonObject a = node(t, "opreationType", "0", nz(t, "createTime"), nz(t, "createUser"), nz(t, "createUserName"));
        a.addProperty("cleanType", nz(t, "taskType").isEmpty() ? "1" : nz(t, "taskType"));
        arr.add(a);
        if (Set.of("finished", "passed", "rework").contains(s)) {
            JsonObject e = node(t, "opreationType", "12", nz(t, "finishTime"), nz(t, "employeeNum"), nz(t, "employeeName"));
            e.addProperty("cleanStartTime", cleanStart(t));
            e.addProperty("cleanEndTime", nz(t, "finishTime"));
            arr.add(e);
        }
        if (Set.of("passed", "rework").contains(s))
            arr.add(node(t, "opreationType", "passed".equals(s) ? "1" : "2", nz(t, "updateTime"), nz(t, "checkUser"), nz(t, "checkUserName")));
        return arr;
    }

    /** repairOrder state -> the log's repair status (0 waiting, 2 waiting for check, 3 done). */
    static String repairStatus(String s) {
        return switch (s == null ? "" : s) {
            case "finished", "unable" -> "2";
            case "checked" -> "3";
            default -> "0";
        };
    }

    /** LogRepairReq {hotelNo, roomNo, startTime?, endTime?, pageNum, pageSize} -> LogRepairResp page of the room's repairOrder records. */
    Object repairPage(Req req) {
        Room r = room(req, "roomNo");
        String start = req.str("startTime"), end = req.str("endTime");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : ofRoom("repairOrder", r)) {
            if (!inRange(nz(t, "createTime"), start, end)) continue;
            JsonObject o = new JsonObject();
            o.add("id", t.get("id"));
            o.addProperty("flowTaskId", nz(t, "id"));
            o.addProperty("hotelNo", r.hotelNo);
            o.addProperty("roomNo", r.rmno);
            o.addProperty("bxPerson", nz(t, "createUser"));
            o.addProperty("bxPersonName", nz(t, "createUserName"));
            o.addProperty("bxTime", nz(t, "createTime"));
            o.addProperty("repairPerson", nz(t, "employeeNum"));
            o.addProperty("repairPersonName", nz(t, "employeeName"));
            o.addProperty("repairProject", nz(t, "repairProject"));
            o.addProperty("repairProjectName", nz(t, "repairProjectName"));
            o.addProperty("repairStatus", repairStatus(str(t, "state")));
            o.addProperty("roomPmsFpType", StubState.nz(r.roomPmsFpType));
            o.addProperty("unableToProcessName", "unable".equals(str(t, "state")) ? nz(t, "unableReason") : "");
            rows.add(o);
        }
        return HotelApi.page(rows, req.intOr("pageNum", 1), req.intOr("pageSize", 10));
    }

    /** LogCleanListReq {hotelNo, roomNo, flowTaskId} -> List<LogRepairDetailItemModel>: the steps of one repair order. */
    Object repairDetailList(Req req) {
        JsonObject t = task("repairOrder", req);
        String s = nz(t, "state");
        JsonArray arr = new JsonArray();
        JsonObject c = node(t, "operateType", "0", nz(t, "createTime"), nz(t, "createUser"), nz(t, "createUserName"));
        c.addProperty("repairProjectName", nz(t, "repairProjectName"));
        arr.add(c);
        if (Set.of("finished", "unable", "checked").contains(s)) {
            JsonObject f = node(t, "operateType", "unable".equals(s) ? "7" : "6", nz(t, "finishTime"), nz(t, "employeeNum"), nz(t, "employeeName"));
            f.addProperty("repairProjectName", nz(t, "repairProjectName"));
            arr.add(f);
        }
        if ("checked".equals(s)) {
            JsonObject k = node(t, "operateType", "1", nz(t, "updateTime"), nz(t, "checkUser"), nz(t, "checkUserName"));
            k.addProperty("checkTime", nz(t, "updateTime"));
            arr.add(k);
        }
        return arr;
    }

    // ---- second re-check and cleaning registration

    /** CheckAgainCommitReq {hotelNo, roomNo, cleanCheckStatus / repairCheckStatus "0" pass / "1" fail, ...} -> null; stores a secondCheck record. */
    Object secondRecordAdd(Req req) {
        Room r = room(req, "roomNo");
        String clean = req.need("cleanCheckStatus"), repair = req.need("repairCheckStatus");
        for (String v : List.of(clean, repair)) if (!Set.of("0", "1").contains(v)) throw ApiError.bad("检查结果只能是 0 或 1: " + v);
        if ("1".equals(clean)) req.need("cleanAssignorUser");
        if ("1".equals(repair)) req.need("repairAssignorUser");
        Employee me = req.me();
        JsonObject o = new JsonObject();
        o.addProperty("id", state.nextId());
        o.addProperty("hotelNo", r.hotelNo);
        o.addProperty("rmno", r.rmno);
        o.addProperty("employeeNum", me.employeeNum);
        o.addProperty("employeeName", me.employeeName);
        o.addProperty("state", "0".equals(clean) && "0".equals(repair) ? "passed" : "failed");
        for (String k : List.of("cleanCheckStatus", "repairCheckStatus", "cleanAssignorUser", "cleanAssignorUserName", "cleanRemarks",
                "cleanFileIds", "repairAssignorUser", "repairAssignorUserName", "repairProject", "repairProjectName", "repairRemarks",
                "repairFileIds", "cleanBc", "cleanBcName", "checkStartTime"))
            o.addProperty(k, req.str(k, ""));
        o.addProperty("roomSta", r.sta);
        o.addProperty("createTime", state.now());
        o.addProperty("updateTime", state.now());
        o.addProperty("finishTime", state.now());
        state.table("secondCheck").add(o);
        return null;
    }

    /** PickRoomReq {hotelNo, assignorUser, roomInfoParaDto {roomNo, ...}, taskType} -> PickRoomResp; flowTaskId "" when the room is already being cleaned. */
    Object leadingRoom(Req req) {
        Hotel h = hotelOf(req);
        JsonElement dto = req.body.get("roomInfoParaDto");
        if (dto == null || !dto.isJsonObject() || !dto.getAsJsonObject().has("roomNo")) throw ApiError.missing("roomInfoParaDto.roomNo");
        Room r = room(h, dto.getAsJsonObject().get("roomNo").getAsString());
        Employee cleaner = req.employee(state, "assignorUser");
        JsonObject o = new JsonObject();
        o.addProperty("roomNos", r.rmno);
        o.addProperty("messageIds", "");
        if (openClean(r) != null) {
            o.addProperty("flowTaskId", "");
            return o;
        }
        if (!DIRTY.contains(r.sta)) throw new ApiError(STA_REFUSED, "该房间无需打扫: " + r.sta);
        JsonObject t = new JsonObject();
        int id = state.nextId();
        t.addProperty("id", id);
        t.addProperty("hotelNo", h.hotelNo);
        t.addProperty("rmno", r.rmno);
        t.addProperty("building", r.building);
        t.addProperty("floor", r.floor);
        t.addProperty("employeeNum", cleaner.employeeNum);
        t.addProperty("employeeName", cleaner.employeeName);
        t.addProperty("createUser", req.me().employeeNum);
        t.addProperty("createUserName", req.me().employeeName);
        t.addProperty("taskType", req.str("taskType", "1"));
        t.addProperty("isRoomLeading", req.str("isRoomLeading", "0"));
        t.addProperty("roomSta", r.sta);
        t.addProperty("state", "waiting");
        t.addProperty("createTime", state.now());
        t.addProperty("updateTime", state.now());
        t.addProperty("finishTime", "");
        state.table("cleanTask").add(t);
        o.addProperty("flowTaskId", String.valueOf(id));
        return o;
    }
}
