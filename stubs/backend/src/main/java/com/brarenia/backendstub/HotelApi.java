// Stand-in for the hotel backend: hotels and rooms (core-service "hotel/info/list",
// "pmsHandle/getBasicRoomList", "managerPage/appCleanSetDetail" + "managerPage/appCleanSet",
// "yjCheckPrompt/yjToDoInfo"). Paged answers use the PageHelper shape the app's page models read.
package com.brarenia.backendstub;

import com.brarenia.backendstub.Model.*;
import com.brarenia.backendstub.Router.ApiError;
import com.brarenia.backendstub.Router.Req;
import com.brarenia.backendstub.Router.Service;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Set;

public final class HotelApi {
    private final StubState state;

    public HotelApi(StubState state) { this.state = state; }

    public void register(Router r) {
        r.post(Service.CORE, "hotel/info/list", this::hotelList);
        r.post(Service.CORE, "pmsHandle/getBasicRoomList", this::basicRoomList);
        r.post(Service.CORE, "managerPage/appCleanSetDetail", this::cleanSetDetail);
        r.post(Service.CORE, "managerPage/appCleanSet", this::cleanSetSave);
        r.post(Service.CORE, "yjCheckPrompt/yjToDoInfo", this::yunJiToDo);
    }

    /** SearchHotelReq {orgCode, hotelName, pageNum, pageSize} -> page of HotelInfo (hotelName matches name or number, contains). */
    Object hotelList(Req req) {
        String orgCode = req.need("orgCode");
        if (!state.orgs.containsKey(orgCode)) throw ApiError.notFound("组织不存在: " + orgCode);
        String kw = req.str("hotelName");
        List<JsonObject> all = state.hotels.values().stream()
                .filter(h -> orgCode.equals(h.orgCode))
                .filter(h -> kw == null || h.hotelName.contains(kw) || h.hotelNo.contains(kw))
                .map(HotelApi::hotelInfo).toList();
        return page(all, req.intOr("pageNum", 1), req.intOr("pageSize", 10));
    }

    public static JsonObject hotelInfo(Hotel h) {
        JsonObject o = new JsonObject();
        o.addProperty("id", h.id);
        o.addProperty("hotelNo", h.hotelNo);
        o.addProperty("hotelName", h.hotelName);
        o.addProperty("orgCode", h.orgCode);
        o.addProperty("brandId", h.brandId);
        o.addProperty("brandName", h.brandName);
        o.addProperty("baseType", StubState.nz(h.baseType));
        o.addProperty("pmsCategory", h.pmsCategory);
        o.addProperty("pmsCode", h.pmsCode);
        o.addProperty("pmsVersionId", h.pmsVersionId);
        o.addProperty("pmsVersionDesc", h.pmsVersionDesc);
        o.addProperty("callPmsHotelCode", h.callPmsHotelCode);
        o.addProperty("callPmsHotelId", h.callPmsHotelId);
        o.addProperty("jjPropertyId", StubState.nz(h.jjPropertyId));
        return o;
    }

    /** PageHelper-style page of the given rows (pageNum from 1). */
    public static JsonObject page(List<? extends JsonElement> all, int pageNum, int pageSize) {
        if (pageNum < 1) throw ApiError.bad("pageNum 必须大于 0");
        if (pageSize < 1 || pageSize > 500) throw ApiError.bad("pageSize 超出范围: " + pageSize);
        int total = all.size(), pages = (total + pageSize - 1) / pageSize;
        int from = Math.min((pageNum - 1) * pageSize, total), to = Math.min(from + pageSize, total);
        JsonArray list = new JsonArray();
        all.subList(from, to).forEach(list::add);
        JsonObject o = new JsonObject();
        o.addProperty("total", total);
        o.add("list", list);
        o.addProperty("pageNum", pageNum);
        o.addProperty("pageSize", pageSize);
        o.addProperty("size", to - from);
        o.addProperty("startRow", to > from ? from + 1 : 0);
        o.addProperty("endRow", to);
        o.addProperty("pages", pages);
        o.addProperty("prePage", pageNum > 1 ? pageNum - 1 : 0);
        o.addProperty("nextPage", pageNum < pages ? pageNum + 1 : 0);
        o.addProperty("isFirstPage", pageNum == 1);
        o.addProperty("isLastPage", pageNum >= pages);
        o.addProperty("hasPreviousPage", pageNum > 1);
        o.addProperty("hasNextPage", pageNum < pages);
        o.addProperty("navigatePages", 8);
        JsonArray nums = new JsonArray();
        // Every page number from 1 to pages is listed here, so with 30 pages this array holds 30
        // entries; PageHelper's PageInfo instead lists at most navigatePages numbers (8 here), in
        // a window around the current page, whenever there are more pages than that.
        for (int i = 1; i <= pages; i++) nums.add(i);
        o.add("navigatepageNums", nums);
        o.addProperty("navigateFirstPage", pages > 0 ? 1 : 0);
        o.addProperty("navigateLastPage", pages);
        return o;
    }

    /** {hotelNo, building?, floor?} -> List<Room> {id, bizid, building, floor, rmno, sta, rmtype, rmtypeName, hkState, roomPmsFpType}. */
    Object basicRoomList(Req req) {
        Hotel h = state.hotel(req.need("hotelNo"));
        state.requireAccess(req.me(), h);
        String building = req.str("building"), floor = req.str("floor");
        JsonArray arr = new JsonArray();
        for (Room r : state.rooms) {
            if (!h.hotelNo.equals(r.hotelNo) || (building != null && !building.equals(r.building)) || (floor != null && !floor.equals(r.floor))) continue;
            arr.add(roomJson(r));
        }
        return arr;
    }

    JsonObject roomJson(Room r) {
        RoomType t = state.roomTypes.stream().filter(x -> x.hotelNo.equals(r.hotelNo) && x.rmtype.equals(r.rmtype)).findFirst().orElse(null);
        JsonObject o = new JsonObject();
        o.addProperty("id", r.id);
        o.addProperty("bizid", r.bizid);
        o.addProperty("building", r.building);
        o.addProperty("floor", r.floor);
        o.addProperty("rmno", r.rmno);
        o.addProperty("sta", r.sta);
        o.addProperty("rmtype", r.rmtype);
        o.addProperty("rmtypeName", t == null ? "" : t.rmtypeName);
        o.addProperty("hkState", StubState.nz(r.hkState));
        o.addProperty("roomPmsFpType", StubState.nz(r.roomPmsFpType));
        return o;
    }

    private static final List<String> FLAGS = List.of("isSetRoomSta", "isNullRoomCheck", "isRoomCheck", "isConsumablePrompt", "noonBcIsCheck", "isOpenISta", "isAutoToCheck");

    private JsonObject cleanSet(Hotel h) {
        return state.cleanSettings.computeIfAbsent(h.hotelNo, k -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", state.nextId());
            o.addProperty("hotelNo", k);
            for (String f : FLAGS) o.addProperty(f, "1");
            o.addProperty("cleanBc", "");
            return o;
        });
    }

    /** {hotelNo, callPmsHotelCode, pmsCategory, pmsVersionId} -> AppCleanSetModel of the hotel. */
    Object cleanSetDetail(Req req) {
        Hotel h = state.hotel(req.need("hotelNo"));
        state.requireAccess(req.me(), h);
        JsonObject s = cleanSet(h);
        JsonObject o = new JsonObject();
        o.add("id", s.get("id"));
        o.addProperty("bizid", h.hotelNo + "-CLEAN");
        o.addProperty("hotelNo", h.hotelNo);
        o.addProperty("hotelName", h.hotelName);
        for (String f : FLAGS) o.addProperty(f, s.has(f) ? s.get(f).getAsString() : "1");
        o.addProperty("cleanBc", s.has("cleanBc") ? s.get("cleanBc").getAsString() : "");
        o.addProperty("deleteFlag", "0");
        o.addProperty("updateUser", s.has("updateUser") ? s.get("updateUser").getAsString() : "");
        o.addProperty("createTime", s.has("createTime") ? s.get("createTime").getAsString() : "");
        o.addProperty("updateTime", s.has("updateTime") ? s.get("updateTime").getAsString() : "");
        o.add("roomShiftList", new JsonArray());
        o.add("sysConfig", JsonNull.INSTANCE);
        o.add("sysConfigRespDto", JsonNull.INSTANCE);
        return o;
    }

    /** AppCleanSetReqModel {hotelNo, cleanBc?, isSetRoomSta?, ...flags "0"/"1"} -> null. Only the fields sent change. */
    Object cleanSetSave(Req req) {
        Hotel h = state.hotel(req.need("hotelNo"));
        state.requireAccess(req.me(), h);
        JsonObject s = cleanSet(h);
        for (String f : FLAGS) {
            String v = req.str(f);
            if (v == null) continue;
            if (!Set.of("0", "1").contains(v)) throw ApiError.bad(f + " 只能是 0 或 1: " + v);
            s.addProperty(f, v);
        }
        String bc = req.str("cleanBc");
        if (bc != null) s.addProperty("cleanBc", bc);
        s.addProperty("updateUser", req.str("createUser", req.str("operateEmployeeNum", req.me().employeeNum)));
        s.addProperty("updateTime", state.now());
        return null;
    }

    /** {hotelNo} -> Integer: 1 when the hotel has pending YunJi to-dos, else 0. */
    Object yunJiToDo(Req req) {
        Hotel h = state.hotel(req.need("hotelNo"));
        return h.yunJiToDo > 0 ? 1 : 0;
    }
}
