// Stand-in for the hotel backend: theme room types and suites (core-service "pmsTheme/...", "pmsFlatlet/...",
// "pmsHandle/roomFxList", "pmsHandle/roomStaList"). Records: themeRoom (a room set as theme room for a date range;
// state set / cancelled), flatlet (a room type set as suite; state set / cancelled), roomTypeLog (one line per change;
// operateType 1 set suite, 2 cancel suite, 3 set theme room, 4 edit theme room, 5 cancel theme room).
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RoomTypeApi {
    private final StubState state;

    public RoomTypeApi(StubState state) { this.state = state; }

    public void register(Router r) {
        r.post(Service.CORE, "pmsTheme/themeList", this::themeList);
        r.post(Service.CORE, "pmsTheme/setTheme", this::setTheme);
        r.post(Service.CORE, "pmsTheme/editTheme", this::editTheme);
        r.post(Service.CORE, "pmsTheme/cancelTheme", this::cancelTheme);
        r.post(Service.CORE, "pmsHandle/roomFxList", this::roomFxList);
        r.post(Service.CORE, "pmsFlatlet/setFlatlet", this::setFlatlet);
        r.post(Service.CORE, "pmsFlatlet/cancelFlatlet", this::cancelFlatlet);
        r.post(Service.CORE, "pmsFlatlet/flatletDetailList", this::logList);
        if (!r.has(Service.CORE, "pmsHandle/roomStaList")) r.post(Service.CORE, "pmsHandle/roomStaList", this::roomStaList);
    }

    private Hotel hotel(Req req) {
        Hotel h = state.hotel(req.need("hotelNo"));
        state.requireAccess(req.me(), h);
        return h;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private String typeName(String hotelNo, String rmtype) {
        return state.roomTypes.stream().filter(t -> t.hotelNo.equals(hotelNo) && t.rmtype.equals(rmtype))
                .map(t -> t.rmtypeName).findFirst().orElse("");
    }

    private static void dates(String start, String end) {
        if (start == null) throw ApiError.missing("startDate");
        if (end == null) throw ApiError.missing("endDate");
        if (!start.matches("\\d{4}-\\d{2}-\\d{2}") || !end.matches("\\d{4}-\\d{2}-\\d{2}")) throw ApiError.bad("日期格式应为 yyyy-MM-dd");
        if (end.compareTo(start) < 0) throw ApiError.bad("结束日期不能早于开始日期");
    }

    private JsonObject record(Hotel h, Employee me, String stateValue) {
        JsonObject o = new JsonObject();
        int id = state.nextId();
        o.addProperty("id", id);
        o.addProperty("bizid", h.hotelNo + "-" + id);
        o.addProperty("hotelNo", h.hotelNo);
        o.addProperty("employeeNum", me.employeeNum);
        o.addProperty("employeeName", me.employeeName);
        o.addProperty("createUser", me.employeeNum);
        o.addProperty("createUserName", me.employeeName);
        o.addProperty("createUserRole", state.mainPost(me) == null ? "" : state.mainPost(me).roleCode);
        o.addProperty("updateUserName", me.employeeName);
        o.addProperty("state", stateValue);
        o.addProperty("deleteFlag", "0");
        o.addProperty("createTime", state.now());
        o.addProperty("updateTime", state.now());
        return o;
    }

    private void log(Hotel h, Employee me, String operateType, String roomNos, String typeCode, String typeName, String remark, String between) {
        JsonObject o = record(h, me, "logged");
        o.addProperty("operateType", operateType);
        o.addProperty("rmno", roomNos);
        o.addProperty("roomNos", roomNos);
        o.addProperty("roomTypeCode", typeCode);
        o.addProperty("roomTypeName", typeName);
        o.addProperty("remark", remark);
        o.addProperty("expireBetween", between);
        state.table("roomTypeLog").add(o);
    }

    private List<JsonObject> activeThemes(String hotelNo) {
        return state.table("themeRoom").stream().filter(o -> hotelNo.equals(s(o, "hotelNo")) && "set".equals(s(o, "state"))).toList();
    }

    // ---------------------------------------------------------------- theme rooms

    /** {hotelNo, roomNoKey} -> List<ThemeRoomTypeInfo>: the hotel's theme rooms in force, by building, floor and room. */
    Object themeList(Req req) {
        Hotel h = hotel(req);
        String key = req.str("roomNoKey", "");
        synchronized (state) {
            return activeThemes(h.hotelNo).stream().filter(o -> s(o, "roomNo").contains(key))
                    .sorted(Comparator.comparing((JsonObject o) -> s(o, "buildingNo")).thenComparing(o -> s(o, "floorNo"))
                            .thenComparing(o -> s(o, "roomNo"))).toList();
        }
    }

    /**
     * AddThemeRoomReqModel {hotelNo, targetRooms [{roomNo...}], startDate, endDate, remark} -> Int: 0 added, 1 when a chosen
     * room is already a theme room (then nothing is added). Every room must be one of the hotel's.
     */
    Object setTheme(Req req) {
        Hotel h = hotel(req);
        Employee me = req.me();
        JsonArray targets = req.body.has("targetRooms") && req.body.get("targetRooms").isJsonArray() ? req.body.getAsJsonArray("targetRooms") : new JsonArray();
        if (targets.isEmpty()) throw ApiError.missing("targetRooms");
        String start = req.str("startDate"), end = req.str("endDate");
        dates(start, end);
        String remark = req.str("remark", "");
        if (remark.length() > 50) throw ApiError.bad("备注不能超过50字");
        synchronized (state) {
            Map<String, Room> rooms = new LinkedHashMap<>();
            for (JsonElement t : targets) {
                String rmno = t.isJsonObject() ? s(t.getAsJsonObject(), "roomNo") : "";
                Room room = state.rooms.stream().filter(r -> r.hotelNo.equals(h.hotelNo) && r.rmno.equals(rmno)).findFirst()
                        .orElseThrow(() -> ApiError.notFound("房间不存在: " + rmno));
                rooms.put(rmno, room);
            }
            List<JsonObject> active = activeThemes(h.hotelNo);
            if (rooms.keySet().stream().anyMatch(n -> active.stream().anyMatch(o -> n.equals(s(o, "roomNo"))))) return 1;
            for (Room room : rooms.values()) {
                JsonObject o = record(h, me, "set");
                o.addProperty("rmno", room.rmno);
                o.addProperty("roomNo", room.rmno);
                o.addProperty("buildingNo", room.building);
                o.addProperty("floorNo", room.floor);
                o.addProperty("roomTypeCode", room.rmtype);
                o.addProperty("roomTypeName", typeName(h.hotelNo, room.rmtype));
                o.addProperty("startDate", start);
                o.addProperty("endDate", end);
                o.addProperty("remark", remark);
                o.addProperty("status", "1");
                state.table("themeRoom").add(o);
            }
            log(h, me, "3", String.join(",", rooms.keySet()), "", "", remark, start + "~" + end);
            return 0;
        }
    }

    /** EditThemeRoomReqModel {hotelNo, id, startDate, endDate, remark} -> null: new dates and remark of a theme room in force. */
    Object editTheme(Req req) {
        Hotel h = hotel(req);
        int id = req.intOr("id", 0);
        String start = req.str("startDate"), end = req.str("endDate");
        dates(start, end);
        String remark = req.str("remark", "");
        if (remark.length() > 50) throw ApiError.bad("备注不能超过50字");
        synchronized (state) {
            JsonObject o = activeThemes(h.hotelNo).stream().filter(t -> t.get("id").getAsInt() == id).findFirst()
                    .orElseThrow(() -> ApiError.notFound("主题房不存在: " + id));
            o.addProperty("startDate", start);
            o.addProperty("endDate", end);
            o.addProperty("remark", remark);
            o.addProperty("updateTime", state.now());
            o.addProperty("updateUser", req.me().employeeNum);
            o.addProperty("updateUserName", req.me().employeeName);
            log(h, req.me(), "4", s(o, "roomNo"), s(o, "roomTypeCode"), s(o, "roomTypeName"), remark, start + "~" + end);
            return null;
        }
    }

    /** CancelThemeRoomReqModel {hotelNo, pmsVersionId, ids [..]} -> null: the PMS version must be the hotel's; each id must be a theme room in force at the hotel. */
    Object cancelTheme(Req req) {
        Hotel h = hotel(req);
        if (!h.pmsVersionId.equals(s(req.body, "pmsVersionId"))) throw ApiError.bad("PMS版本不符");
        JsonArray ids = req.body.has("ids") && req.body.get("ids").isJsonArray() ? req.body.getAsJsonArray("ids") : new JsonArray();
        if (ids.isEmpty()) throw ApiError.missing("ids");
        synchronized (state) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : ids) {
                int id = e.getAsInt();
                found.add(activeThemes(h.hotelNo).stream().filter(t -> t.get("id").getAsInt() == id).findFirst()
                        .orElseThrow(() -> ApiError.notFound("主题房不存在: " + id)));
            }
            for (JsonObject o : found) {
                o.addProperty("state", "cancelled");
                o.addProperty("deleteFlag", "1");
                o.addProperty("finishTime", state.now());
                o.addProperty("updateTime", state.now());
            }
            log(h, req.me(), "5", String.join(",", found.stream().map(o -> s(o, "roomNo")).toList()), "", "", "", "");
            return null;
        }
    }

    // ---------------------------------------------------------------- suites

    private JsonObject activeFlatlet(String hotelNo, String rmtype) {
        return state.table("flatlet").stream().filter(o -> hotelNo.equals(s(o, "hotelNo")) && rmtype.equals(s(o, "roomTypeCode"))
                && "set".equals(s(o, "state"))).findFirst().orElse(null);
    }

    /** RoomTypeReqModel {hotelNo} -> List<SuiteTypeInfo {roomTypeCode, roomTypeName, isFlatlet "0" suite / "1" not}>. */
    Object roomFxList(Req req) {
        Hotel h = hotel(req);
        synchronized (state) {
            List<JsonObject> out = new ArrayList<>();
            for (RoomType t : state.roomTypes) {
                if (!t.hotelNo.equals(h.hotelNo)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("roomTypeCode", t.rmtype);
                o.addProperty("roomTypeName", t.rmtypeName);
                o.addProperty("isFlatlet", activeFlatlet(h.hotelNo, t.rmtype) != null ? "0" : "1");
                out.add(o);
            }
            return out;
        }
    }

    private RoomType roomType(Hotel h, String code) {
        return state.roomTypes.stream().filter(t -> t.hotelNo.equals(h.hotelNo) && t.rmtype.equals(code)).findFirst()
                .orElseThrow(() -> ApiError.notFound("房型不存在: " + code));
    }

    /**
     * HandleSuiteReqModel {hotelNo, roomTypeCode, roomTypeName, roomTypeAllCount} -> Int: 0 set, 1 when the type has no
     * room at the hotel or the count sent is not the hotel's number of rooms of the type.
     */
    Object setFlatlet(Req req) {
        Hotel h = hotel(req);
        RoomType t = roomType(h, req.need("roomTypeCode"));
        int count = req.intOr("roomTypeAllCount", 0);
        synchronized (state) {
            if (activeFlatlet(h.hotelNo, t.rmtype) != null) throw ApiError.bad("该房型已设置为套房: " + t.rmtypeName);
            long rooms = state.rooms.stream().filter(r -> r.hotelNo.equals(h.hotelNo) && r.rmtype.equals(t.rmtype)).count();
            if (rooms == 0 || count != rooms) return 1;
            JsonObject o = record(h, req.me(), "set");
            o.addProperty("roomTypeCode", t.rmtype);
            o.addProperty("roomTypeName", t.rmtypeName);
            o.addProperty("roomTypeAllCount", count);
            state.table("flatlet").add(o);
            log(h, req.me(), "1", "", t.rmtype, t.rmtypeName, "", "");
            return 0;
        }
    }

    /** EditSuiteReqModel {hotelNo, roomTypeCode} -> null: the type must be a suite. */
    Object cancelFlatlet(Req req) {
        Hotel h = hotel(req);
        RoomType t = roomType(h, req.need("roomTypeCode"));
        synchronized (state) {
            JsonObject o = activeFlatlet(h.hotelNo, t.rmtype);
            if (o == null) throw ApiError.notFound("该房型未设置为套房: " + t.rmtypeName);
            o.addProperty("state", "cancelled");
            o.addProperty("deleteFlag", "1");
            o.addProperty("finishTime", state.now());
            o.addProperty("updateTime", state.now());
            log(h, req.me(), "2", "", t.rmtype, t.rmtypeName, "", "");
            return null;
        }
    }

    // ---------------------------------------------------------------- log and rooms

    /**
     * RoomTypeLogReqModel {hotelNo, startDate, endDate (yyyy-MM-dd, on createTime), searchKey (room or type), operateType,
     * pageNum, pageSize} -> RoomTypeLogResp {list, isLastPage}, newest first.
     */
    Object logList(Req req) {
        Hotel h = hotel(req);
        String start = req.str("startDate", ""), end = req.str("endDate", "");
        String key = req.str("searchKey", ""), type = req.str("operateType", "");
        int page = req.intOr("pageNum", 1), size = req.intOr("pageSize", 10);
        if (page < 1 || size < 1) throw ApiError.bad("分页参数不正确");
        synchronized (state) {
            List<JsonObject> all = state.table("roomTypeLog").stream().filter(o -> h.hotelNo.equals(s(o, "hotelNo")))
                    .filter(o -> start.isEmpty() || s(o, "createTime").substring(0, 10).compareTo(start) >= 0)
                    .filter(o -> end.isEmpty() || s(o, "createTime").substring(0, 10).compareTo(end) <= 0)
                    .filter(o -> key.isEmpty() || s(o, "roomNos").contains(key) || s(o, "roomTypeName").contains(key))
                    .filter(o -> type.isEmpty() || type.equals(s(o, "operateType")))
                    .sorted(Comparator.comparing((JsonObject o) -> s(o, "createTime")).thenComparing(o -> o.get("id").getAsInt()).reversed())
                    .toList();
            int from = Math.min((page - 1) * size, all.size()), to = Math.min(from + size, all.size());
            JsonObject resp = new JsonObject();
            JsonArray list = new JsonArray();
            all.subList(from, to).forEach(list::add);
            resp.add("list", list);
            resp.addProperty("isLastPage", to >= all.size());
            return resp;
        }
    }

    /** RoomStatusReqModel {hotelNo} -> List<RoomStatusResp>: the hotel's rooms with type and status. */
    Object roomStaList(Req req) {
        Hotel h = hotel(req);
        synchronized (state) {
            List<JsonObject> out = new ArrayList<>();
            for (Room r : state.rooms) {
                if (!r.hotelNo.equals(h.hotelNo)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(r.id));
                o.addProperty("hotelNo", r.hotelNo);
                o.addProperty("rmno", r.rmno);
                o.addProperty("building", r.building);
                o.addProperty("floor", r.floor);
                o.addProperty("rmtype", r.rmtype);
                o.addProperty("rmtypeName", typeName(r.hotelNo, r.rmtype));
                o.addProperty("sta", r.sta);
                o.addProperty("roomPmsFpType", r.roomPmsFpType);
                out.add(o);
            }
            return out;
        }
    }
}
