// Stand-in for the hotel backend: cleaning allocation, floor allocation, schedules, shifts, planned sanitation, cleaning settings.
// Record kinds kept here (StubState.records): "dept" (seeded groups: groupCode, groupName, roleName, roleCodes; an
// employee belongs to a group through the role of a post at the hotel), "shift" (bcCode, bcName, bcStartTime, bcEndTime,
// isNextDay, isOpen "0" on / "1" off, deptCode), "floorAllocation" (employeeNum, buildingNo, floorNo).
package com.brarenia.backendstub;

import com.brarenia.backendstub.Model.*;
import com.brarenia.backendstub.Router.ApiError;
import com.brarenia.backendstub.Router.Req;
import com.brarenia.backendstub.Router.Service;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public final class DispatchApi {
    private final StubState state;

    public DispatchApi(StubState state) { this.state = state; }

    public void register(Router r) {
        r.post(Service.CORE, "managerPage/deptList", this::deptList);
        r.post(Service.CORE, "managerPage/dynamicsBcList", this::dynamicsBcList);
        r.post(Service.CORE, "managerPage/floorFpList", this::floorFpList);
        r.post(Service.CORE, "managerPage/floorFp", this::floorFp);
    }

    // ---- helpers

    static String s(JsonObject o, String f) { return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : ""; }

    private Hotel hotelOf(Req req) {
        Hotel h = state.hotel(req.need("hotelNo"));
        state.requireAccess(req.me(), h);
        return h;
    }

    private JsonObject group(String code) {
        return state.table("dept").stream().filter(d -> s(d, "groupCode").equals(code)).findFirst()
                .orElseThrow(() -> ApiError.notFound("部门不存在: " + code));
    }

    /** The group an employee works in at the hotel (through the role of a post there), or null. */
    private JsonObject groupOf(Employee e, Hotel h) {
        for (Post p : state.postsAt(e, h)) {
            for (JsonObject d : state.table("dept")) {
                for (JsonElement rc : d.getAsJsonArray("roleCodes")) if (rc.getAsString().equals(p.roleCode)) return d;
            }
        }
        return null;
    }

    /** Employees of the hotel in the group (all groups when code is null), in seed order. */
    private List<Employee> members(Hotel h, String code) {
        List<Employee> out = new ArrayList<>();
        for (Employee e : state.employees.values()) {
            JsonObject g = groupOf(e, h);
            if (g != null && (code == null || s(g, "groupCode").equals(code))) out.add(e);
        }
        return out;
    }

    private List<JsonObject> shifts(Hotel h) { return state.table("shift").stream().filter(x -> s(x, "hotelNo").equals(h.hotelNo)).toList(); }

    static JsonObject pick(JsonObject src, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) o.add(f, src.has(f) ? src.get(f).deepCopy() : JsonNull.INSTANCE);
        return o;
    }

    private static final String[] SHIFT_FIELDS = {"id", "bizid", "hotelNo", "bcName", "bcCode", "bcStartTime", "bcEndTime", "bcTimeBetween",
            "deleteFlag", "createTime", "updateTime", "isOpen", "deptName", "deptCode", "isNextDay"};

    private JsonObject shiftJson(JsonObject x) {
        JsonObject o = pick(x, SHIFT_FIELDS);
        o.addProperty("bizid", s(x, "hotelNo") + "-BC-" + s(x, "id"));
        o.addProperty("bcTimeBetween", s(x, "bcStartTime") + "-" + ("1".equals(s(x, "isNextDay")) ? "次日" : "") + s(x, "bcEndTime"));
        o.addProperty("deleteFlag", "0");
        return o;
    }

    // ---- departments and shifts

    /** {hotelNo, searchKey?} -> List<DepartmentListInfo {id, roleName, groupCode, groupName}>; searchKey matches the name. */
    Object deptList(Req req) {
        hotelOf(req);
        String kw = req.str("searchKey");
        JsonArray arr = new JsonArray();
        int i = 1;
        for (JsonObject d : state.table("dept")) {
            int id = i++;
            if (kw != null && !s(d, "groupName").contains(kw)) continue;
            JsonObject o = pick(d, "groupCode", "groupName", "roleName");
            o.addProperty("id", id);
            o.addProperty("deleteFlag", "0");
            arr.add(o);
        }
        return arr;
    }

    /** {hotelNo, deptCode} -> List<ShiftInfo>: the department's shifts that are switched on (isOpen "0"). */
    Object dynamicsBcList(Req req) {
        Hotel h = hotelOf(req);
        String dept = group(req.need("deptCode")).get("groupCode").getAsString();
        JsonArray arr = new JsonArray();
        for (JsonObject x : shifts(h)) if (dept.equals(s(x, "deptCode")) && "0".equals(s(x, "isOpen"))) arr.add(shiftJson(x));
        return arr;
    }

    // ---- floor allocation

    /** BuildingAllocationReq {hotelNo, searchKey} -> List<BuildingAllocationListResp>: one row per housekeeper and floor (one blank row without floors). */
    Object floorFpList(Req req) {
        Hotel h = hotelOf(req);
        String kw = req.str("searchKey");
        JsonArray arr = new JsonArray();
        for (Employee e : members(h, "1")) {
            if (kw != null && !e.employeeName.contains(kw) && !e.employeeNum.contains(kw) && !StubState.nz(e.phone).contains(kw)) continue;
            List<JsonObject> rows = state.table("floorAllocation").stream()
                    .filter(x -> s(x, "hotelNo").equals(h.hotelNo) && s(x, "employeeNum").equals(e.employeeNum)).toList();
            if (rows.isEmpty()) arr.add(floorRow(h, e, null));
            rows.forEach(x -> arr.add(floorRow(h, e, x)));
        }
        return arr;
    }

    private JsonObject floorRow(Hotel h, Employee e, JsonObject x) {
        JsonObject g = groupOf(e, h);
        JsonObject o = new JsonObject();
        o.addProperty("id", x == null ? 0 : x.get("id").getAsInt());
        o.addProperty("bizid", x == null ? "" : h.hotelNo + "-FP-" + x.get("id").getAsInt());
        o.addProperty("hotelNo", h.hotelNo);
        o.addProperty("employeePho", StubState.nz(e.phone));
        o.addProperty("employeeNum", e.employeeNum);
        o.addProperty("employeeName", e.employeeName);
        o.addProperty("buildingNo", x == null ? "" : s(x, "buildingNo"));
        o.addProperty("floorNo", x == null ? "" : s(x, "floorNo"));
        o.addProperty("deptCode", s(g, "groupCode"));
        o.addProperty("deptName", s(g, "groupName"));
        o.addProperty("createUser", x == null ? "" : s(x, "createUser"));
        o.addProperty("createUserName", x == null ? "" : s(x, "createUserName"));
        o.addProperty("createTime", x == null ? "" : s(x, "createTime"));
        o.addProperty("updateTime", x == null ? "" : s(x, "updateTime"));
        o.addProperty("deleteFlag", "0");
        return o;
    }

    /** BuildingAllocateReq {hotelNo, employeeNum, floorList [{buildingNo, floorNo}], createUser...} -> null; replaces the employee's floors. */
    Object floorFp(Req req) {
        Hotel h = hotelOf(req);
        Employee e = state.employees.get(req.need("employeeNum"));
        if (e == null) throw ApiError.notFound("员工不存在: " + req.str("employeeNum"));
        if (state.postsAt(e, h).isEmpty()) throw ApiError.forbidden("该员工不在本门店: " + e.employeeNum);
        JsonArray floors = req.body.has("floorList") && req.body.get("floorList").isJsonArray() ? req.body.getAsJsonArray("floorList") : new JsonArray();
        List<String[]> wanted = new ArrayList<>();
        for (JsonElement el : floors) {
            JsonObject f = el.getAsJsonObject();
            String b = s(f, "buildingNo"), fl = s(f, "floorNo");
            if (state.rooms.stream().noneMatch(r -> r.hotelNo.equals(h.hotelNo) && r.building.equals(b) && r.floor.equals(fl)))
                throw ApiError.bad("楼层不存在: " + b + "/" + fl);
            if (wanted.stream().noneMatch(w -> w[0].equals(b) && w[1].equals(fl))) wanted.add(new String[] {b, fl});
        }
        List<JsonObject> table = state.table("floorAllocation");
        table.removeIf(x -> s(x, "hotelNo").equals(h.hotelNo) && s(x, "employeeNum").equals(e.employeeNum));
        JsonObject g = groupOf(e, h);
        for (String[] w : wanted) {
            JsonObject x = new JsonObject();
            x.addProperty("id", state.nextId());
            x.addProperty("hotelNo", h.hotelNo);
            x.addProperty("employeeNum", e.employeeNum);
            x.addProperty("employeeName", e.employeeName);
            x.addProperty("buildingNo", w[0]);
            x.addProperty("floorNo", w[1]);
            x.addProperty("deptCode", g == null ? "" : s(g, "groupCode"));
            x.addProperty("deptName", g == null ? "" : s(g, "groupName"));
            x.addProperty("createUser", req.str("createUser", req.me().employeeNum));
            x.addProperty("createUserName", req.str("createUserName", req.me().employeeName));
            x.addProperty("createTime", state.now());
            x.addProperty("updateTime", state.now());
            table.add(x);
        }
        return null;
    }
}
