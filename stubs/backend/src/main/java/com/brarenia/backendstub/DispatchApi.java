// Stand-in for the hotel backend: cleaning allocation, floor allocation, schedules, shifts, planned sanitation, cleaning settings.
// Record kinds kept here (StubState.records): "dept" (seeded groups: groupCode, groupName, roleName, roleCodes; an
// employee belongs to a group through the role of a post at the hotel), "shift" (bcCode, bcName, bcStartTime, bcEndTime,
// isNextDay "0" next day / "1" same day, as the app sends it, isOpen "0" on / "1" off, deptCode), "floorAllocation" (employeeNum, buildingNo, floorNo), "schedule" (one employee on
// one shift one day: schedulingDate, employeeNum, bcCode, bcName, deptCode; a seed date "today" means the day the stand-in starts),
// "nightAudit" (hotelNo, state "running" while the night audit runs), "leadingBc" (the shifts whose staff lead rooms on a day: hotelNo,
// schedulingDate, assignorUser, assignorUserName, assignorUserRole, cleanBc / cleanBcName comma-joined). Allocating rooms writes "cleanTask" records (state waiting).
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

    public DispatchApi(StubState state) {
        this.state = state;
        // seed schedules dated "today" are put on the day the stand-in starts
        for (JsonObject x : state.table("schedule")) if ("today".equals(s(x, "schedulingDate"))) x.addProperty("schedulingDate", today());
    }

    String today() { return state.now().substring(0, 10); }

    public void register(Router r) {
        r.post(Service.CORE, "managerPage/deptList", this::deptList);
        r.post(Service.CORE, "managerPage/dynamicsBcList", this::dynamicsBcList);
        r.post(Service.CORE, "managerPage/floorFpList", this::floorFpList);
        r.post(Service.CORE, "managerPage/floorFp", this::floorFp);
        r.post(Service.CORE, "managerPage/selectedBc", this::selectedBc);
        r.post(Service.CORE, "cleanScheduling/cleanSchedulingEmps", this::cleanSchedulingEmps);
        r.post(Service.CORE, "cleanAllocation/allocationRoomList", this::allocationRoomList);
        r.post(Service.CORE, "cleanAllocation/promptCount", this::promptCount);
        r.post(Service.CORE, "cleanAllocation/allocation", this::allocation);
        r.post(Service.CORE, "cleanAllocation/list", this::allocationList);
        r.post(Service.CORE, "cleanAllocation/adjust", this::adjust);
        r.post(Service.CORE, "cleanAllocation/remove/adjust", this::removeAdjust);
        r.post(Service.CORE, "plannedSanitation/cleaningProjectList", this::cleaningProjectList);
        r.post(Service.CORE, "plannedSanitation/detail", this::planDetail);
        r.post(Service.CORE, "plannedSanitation/save", this::planSave);
        r.post(Service.CORE, "managerPage/bcPage", this::bcPage);
        r.post(Service.CORE, "managerPage/bcCheck", this::bcCheck);
        r.post(Service.CORE, "managerPage/bcConfig", this::bcConfig);
        r.post(Service.CORE, "managerPage/delBc", this::delBc);
        r.post(Service.CORE, "cleanScheduling/pbList", this::pbList);
        r.post(Service.CORE, "cleanScheduling/pbAdd", this::pbAdd);
        r.post(Service.CORE, "cleanScheduling/delPbInfo", this::delPbInfo);
        r.post(Service.CORE, "cleanScheduling/historyScheduling", this::historyScheduling);
        r.post(Service.CORE, "cleanScheduling/cleanSchedulingAdd", this::cleanSchedulingAdd);
        r.post(Service.CORE, "cleanScheduling/basicDutyList", this::basicDutyList);
        r.post(Service.CORE, "roomCleanLeading/bcList", this::leadingBcList);
        r.post(Service.CORE, "roomCleanLeading/edit", this::leadingBcEdit);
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

    /** A shift as the app reads it: bcStartTime/bcEndTime "yyyy-MM-dd'T'HH:mm:ss" (today, the end on the next day when isNextDay is "0"), bcTimeBetween "HH:mm-HH:mm". */
    private JsonObject shiftJson(JsonObject x) {
        JsonObject o = pick(x, SHIFT_FIELDS);
        o.addProperty("bizid", s(x, "hotelNo") + "-BC-" + s(x, "id"));
        String end = "0".equals(s(x, "isNextDay")) ? java.time.LocalDate.parse(today()).plusDays(1).toString() : today();
        o.addProperty("bcStartTime", today() + "T" + s(x, "bcStartTime") + ":00");
        o.addProperty("bcEndTime", end + "T" + s(x, "bcEndTime") + ":00");
        o.addProperty("bcTimeBetween", s(x, "bcStartTime") + "-" + s(x, "bcEndTime"));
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

    // ---- cleaning allocation

    private static final List<String> OPEN = List.of("waiting", "cleaning", "paused", "finished", "rework");

    private JsonObject shift(Hotel h, String code) {
        return shifts(h).stream().filter(x -> s(x, "bcCode").equals(code)).findFirst().orElse(null);
    }

    /** {hotelNo, deptCode} -> ShiftInfo: the department's default shift (the earliest one switched on), or null. */
    Object selectedBc(Req req) {
        Hotel h = hotelOf(req);
        String dept = group(req.need("deptCode")).get("groupCode").getAsString();
        return shifts(h).stream().filter(x -> dept.equals(s(x, "deptCode")) && "0".equals(s(x, "isOpen")))
                .min((a, b) -> s(a, "bcStartTime").compareTo(s(b, "bcStartTime"))).map(this::shiftJson).orElse(null);
    }

    /** The open cleaning tasks of the hotel; the seeded history (marked "history") stays out, as in the to-do lists. */
    private List<JsonObject> openTasks(Hotel h) {
        return state.table("cleanTask").stream().filter(t -> s(t, "hotelNo").equals(h.hotelNo) && OPEN.contains(s(t, "state")) && !t.has("history")).toList();
    }

    /**
     * {hotelNo, bcCode?, schedulingDate?, employeeName?...} -> List<CleanEmployeeFeiPeiResponse>: the staff scheduled on the shift
     * (any shift when bcCode is blank) that day, with the rooms they already hold.
     */
    Object cleanSchedulingEmps(Req req) {
        Hotel h = hotelOf(req);
        String bc = req.str("bcCode"), date = req.str("schedulingDate", today());
        JsonArray arr = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject x : state.table("schedule")) {
            String num = s(x, "employeeNum");
            if (!s(x, "hotelNo").equals(h.hotelNo) || !date.equals(s(x, "schedulingDate")) || (bc != null && !bc.equals(s(x, "bcCode"))) || seen.contains(num)) continue;
            Employee e = state.employees.get(num);
            if (e == null) continue;
            seen.add(num);
            JsonObject g = groupOf(e, h);
            Post post = state.postsAt(e, h).stream().findFirst().orElse(null);
            List<JsonObject> held = openTasks(h).stream().filter(t -> s(t, "employeeNum").equals(num)).toList();
            JsonObject o = new JsonObject();
            o.addProperty("id", x.get("id").getAsLong());
            o.addProperty("hotelNo", h.hotelNo);
            o.addProperty("assignorUser", num);
            o.addProperty("assignorUserName", e.employeeName);
            o.addProperty("assignorUserRole", post == null ? "" : post.roleCode);
            o.addProperty("assignorUserPosition", post == null ? "" : state.roles.get(post.roleCode).postName);
            o.addProperty("cleanBc", s(x, "bcCode"));
            o.addProperty("cleanBcName", s(x, "bcName"));
            o.addProperty("schedulingDate", date);
            o.addProperty("fpRoomCount", held.size());
            o.addProperty("vcRoomCount", (int) held.stream().filter(t -> "VC".equals(s(t, "sta"))).count());
            o.addProperty("groupCode", g == null ? "" : s(g, "groupCode"));
            o.addProperty("groupName", g == null ? "" : s(g, "groupName"));
            o.addProperty("clockStatus", state.clock(h.hotelNo, num).status);
            o.addProperty("serviceTaskCount", 0);
            arr.add(o);
        }
        return arr;
    }

    private static List<String> strings(JsonObject body, String key) {
        List<String> out = new ArrayList<>();
        if (body.has(key) && body.get(key).isJsonArray()) body.getAsJsonArray(key).forEach(e -> out.add(e.getAsString()));
        return out;
    }

    /** RoomStatusReqModel {hotelNo, rmnoParam?, staList?, buildingList?, floorList?, rmtypeList?} -> List<RoomStatusResp>: rooms without an open cleaning task. */
    Object allocationRoomList(Req req) {
        Hotel h = hotelOf(req);
        String rmno = req.str("rmnoParam");
        List<String> sta = strings(req.body, "staList"), bs = strings(req.body, "buildingList"), fs = strings(req.body, "floorList"), ts = strings(req.body, "rmtypeList");
        List<JsonObject> open = openTasks(h);
        JsonArray arr = new JsonArray();
        for (Room r : state.rooms) {
            if (!r.hotelNo.equals(h.hotelNo) || open.stream().anyMatch(t -> s(t, "rmno").equals(r.rmno))) continue;
            if ((rmno != null && !r.rmno.contains(rmno)) || (!sta.isEmpty() && !sta.contains(r.sta)) || (!bs.isEmpty() && !bs.contains(r.building))
                    || (!fs.isEmpty() && !fs.contains(r.floor)) || (!ts.isEmpty() && !ts.contains(r.rmtype))) continue;
            RoomType t = state.roomTypes.stream().filter(x -> x.hotelNo.equals(r.hotelNo) && x.rmtype.equals(r.rmtype)).findFirst().orElse(null);
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(r.id));
            o.addProperty("hotelNo", r.hotelNo);
            o.addProperty("rmno", r.rmno);
            o.addProperty("floor", r.floor);
            o.addProperty("building", r.building);
            o.addProperty("rmtype", r.rmtype);
            o.addProperty("rmtypeName", t == null ? "" : t.rmtypeName);
            o.addProperty("sta", r.sta);
            o.addProperty("isDep", "VD".equals(r.sta) ? "Y" : "N");
            o.addProperty("countType", StubState.nz(r.roomPmsFpType));
            o.addProperty("roomPmsFpType", StubState.nz(r.roomPmsFpType));
            arr.add(o);
        }
        return arr;
    }

    /** {hotelNo} -> PromptCountModel {promptCount}: "1" while the hotel's night audit runs (a "nightAudit" record in state running). */
    Object promptCount(Req req) {
        Hotel h = hotelOf(req);
        boolean running = state.table("nightAudit").stream().anyMatch(x -> s(x, "hotelNo").equals(h.hotelNo) && "running".equals(s(x, "state")));
        JsonObject o = new JsonObject();
        o.addProperty("promptCount", running ? "1" : "0");
        return o;
    }

    /**
     * RoomAllocationDtosRequest {paraDtos: [RoomAllocationRequest {hotelNo, assignorUser, assignorUserName, assignorUserRole, cleanBc,
     * cleanBcName, createUser, createUserName, roomInfoList [{roomNo, building, floor, roomType, roomTypeName, sta, roomPmsFpType, countType}]}]}
     * -> AllocationResp {failCount, failList [{roomNo, createUserName}], messageIds, roomNos}. Each room gets a cleanTask (state waiting) for
     * the assignee; a room that already has an open task fails.
     */
    Object allocation(Req req) {
        JsonArray dtos = req.body.has("paraDtos") && req.body.get("paraDtos").isJsonArray() ? req.body.getAsJsonArray("paraDtos") : null;
        if (dtos == null || dtos.isEmpty()) throw ApiError.missing("paraDtos");
        JsonArray fails = new JsonArray();
        List<String> failed = new ArrayList<>(), messages = new ArrayList<>();
        for (JsonElement el : dtos) {
            JsonObject d = el.getAsJsonObject();
            Hotel h = state.hotel(s(d, "hotelNo").isEmpty() ? null : s(d, "hotelNo"));
            state.requireAccess(req.me(), h);
            Employee e = state.employees.get(s(d, "assignorUser"));
            if (e == null) throw ApiError.notFound("员工不存在: " + s(d, "assignorUser"));
            if (state.postsAt(e, h).isEmpty()) throw ApiError.forbidden("该员工不在本门店: " + e.employeeNum);
            JsonArray rooms = d.has("roomInfoList") && d.get("roomInfoList").isJsonArray() ? d.getAsJsonArray("roomInfoList") : new JsonArray();
            if (rooms.isEmpty()) throw ApiError.missing("roomInfoList");
            for (JsonElement re : rooms) {
                JsonObject ri = re.getAsJsonObject();
                String rmno = s(ri, "roomNo");
                Room room = state.rooms.stream().filter(r -> r.hotelNo.equals(h.hotelNo) && r.rmno.equals(rmno)).findFirst()
                        .orElseThrow(() -> ApiError.notFound("房间不存在: " + rmno));
                JsonObject held = openTasks(h).stream().filter(t -> s(t, "rmno").equals(rmno)).findFirst().orElse(null);
                if (held != null) {
                    JsonObject f = new JsonObject();
                    f.addProperty("roomNo", rmno);
                    f.addProperty("createUserName", s(held, "createUserName"));
                    fails.add(f);
                    failed.add(rmno);
                    continue;
                }
                JsonObject t = new JsonObject();
                int id = state.nextId();
                t.addProperty("id", id);
                t.addProperty("hotelNo", h.hotelNo);
                t.addProperty("rmno", rmno);
                t.addProperty("building", room.building);
                t.addProperty("floor", room.floor);
                t.addProperty("rmtype", room.rmtype);
                t.addProperty("rmtypeName", s(ri, "roomTypeName"));
                t.addProperty("sta", room.sta);
                t.addProperty("roomPmsFpType", StubState.nz(room.roomPmsFpType));
                t.addProperty("countType", s(ri, "countType"));
                t.addProperty("employeeNum", e.employeeNum);
                t.addProperty("employeeName", e.employeeName);
                t.addProperty("assignorUserRole", s(d, "assignorUserRole"));
                t.addProperty("cleanBc", s(d, "cleanBc"));
                t.addProperty("cleanBcName", s(d, "cleanBcName"));
                t.addProperty("createUser", req.me().employeeNum);
                t.addProperty("createUserName", req.me().employeeName);
                t.addProperty("state", "waiting");
                t.addProperty("createTime", state.now());
                t.addProperty("updateTime", state.now());
                t.addProperty("finishTime", "");
                state.table("cleanTask").add(t);
                messages.add(String.valueOf(id));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("failCount", failed.size());
        o.add("failList", fails);
        o.addProperty("messageIds", String.join(",", messages));
        o.addProperty("roomNos", String.join(",", failed));
        return o;
    }

    /** A task's room tile: building, floor, status and room type come from the room. */
    private JsonObject allocationInfo(JsonObject t) {
        Room r = state.rooms.stream().filter(x -> x.hotelNo.equals(s(t, "hotelNo")) && x.rmno.equals(s(t, "rmno"))).findFirst().orElseThrow();
        RoomType rt = state.roomTypes.stream().filter(x -> x.hotelNo.equals(r.hotelNo) && x.rmtype.equals(r.rmtype)).findFirst().orElse(null);
        JsonObject o = new JsonObject();
        o.addProperty("id", t.get("id").getAsInt());
        o.addProperty("bizid", s(t, "hotelNo") + "-CT-" + t.get("id").getAsInt());
        o.addProperty("hotelNo", s(t, "hotelNo"));
        o.addProperty("roomNo", s(t, "rmno"));
        o.addProperty("building", r.building);
        o.addProperty("floor", r.floor);
        o.addProperty("roomStatus", r.sta);
        o.addProperty("roomType", r.rmtype);
        o.addProperty("roomTypeName", rt == null ? "" : rt.rmtypeName);
        o.addProperty("assignorUser", s(t, "employeeNum"));
        o.addProperty("assignorUserName", s(t, "employeeName"));
        o.addProperty("assignorUserRole", s(t, "assignorUserRole"));
        o.addProperty("cleanBc", s(t, "cleanBc"));
        o.addProperty("cleanBcName", s(t, "cleanBcName"));
        o.addProperty("createUser", s(t, "createUser"));
        o.addProperty("createUserName", s(t, "createUserName"));
        o.addProperty("createTime", s(t, "createTime"));
        o.addProperty("updateTime", s(t, "updateTime"));
        o.addProperty("cleanStatus", CleanApi.cleanStatus(t));
        o.addProperty("rework", "rework".equals(s(t, "state")) ? "0" : "1");
        o.addProperty("deleteFlag", "0");
        return o;
    }

    /** CleanAllocationReq {hotelNo, cleanBc ("0" or blank: all shifts), key?} -> List<CleanAllocationResp>: open tasks grouped by assignee. */
    Object allocationList(Req req) {
        Hotel h = hotelOf(req);
        String bc = req.str("cleanBc"), key = req.str("key");
        java.util.Map<String, JsonObject> groups = new java.util.LinkedHashMap<>();
        for (JsonObject t : openTasks(h)) {
            if (bc != null && !"0".equals(bc) && !bc.equals(s(t, "cleanBc"))) continue;
            if (key != null && !(s(t, "rmno") + s(t, "building") + s(t, "floor") + s(t, "employeeName")).contains(key)) continue;
            JsonObject g = groups.computeIfAbsent(s(t, "employeeNum"), k -> {
                JsonObject o = new JsonObject();
                o.addProperty("employeeCode", k);
                o.addProperty("employeeName", s(t, "employeeName"));
                o.addProperty("fpCount", 0);
                o.add("cleanAllocationInfos", new JsonArray());
                return o;
            });
            g.getAsJsonArray("cleanAllocationInfos").add(allocationInfo(t));
            g.addProperty("fpCount", g.get("fpCount").getAsInt() + 1);
        }
        JsonArray arr = new JsonArray();
        groups.values().forEach(arr::add);
        return arr;
    }

    private List<JsonObject> tasksById(Hotel h, Req req) {
        if (!req.body.has("ids") || !req.body.get("ids").isJsonArray() || req.body.getAsJsonArray("ids").isEmpty()) throw ApiError.missing("ids");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : req.body.getAsJsonArray("ids")) {
            int n = id.getAsInt();
            out.add(state.table("cleanTask").stream().filter(t -> t.get("id").getAsInt() == n && s(t, "hotelNo").equals(h.hotelNo)).findFirst()
                    .orElseThrow(() -> ApiError.notFound("清扫任务不存在: " + n)));
        }
        return out;
    }

    /**
     * CleanAdjustReq {hotelNo, ids, employeeCode (the new assignee), cleanBc, cleanBcName} -> CleanAdjustResp {cleanChanged (the note to
     * the new assignee), cleanOrigin (one note per former assignee)}. Only tasks not yet started (waiting) move.
     */
    Object adjust(Req req) {
        Hotel h = hotelOf(req);
        Employee to = state.employees.get(req.need("employeeCode"));
        if (to == null) throw ApiError.notFound("员工不存在: " + req.str("employeeCode"));
        if (state.postsAt(to, h).isEmpty()) throw ApiError.forbidden("该员工不在本门店: " + to.employeeNum);
        List<JsonObject> tasks = tasksById(h, req);
        for (JsonObject t : tasks) if (!"waiting".equals(s(t, "state"))) throw ApiError.bad("房间【" + s(t, "rmno") + "】已开始清扫，不能调整");
        JsonArray origin = new JsonArray();
        List<String> rooms = new ArrayList<>();
        for (JsonObject t : tasks) {
            if (!s(t, "employeeNum").equals(to.employeeNum)) {
                JsonObject m = new JsonObject();
                m.addProperty("id", state.nextId());
                m.addProperty("hotelNo", h.hotelNo);
                m.addProperty("empNo", s(t, "employeeNum"));
                m.addProperty("assignorUser", s(t, "employeeNum"));
                m.addProperty("assignorUserName", s(t, "employeeName"));
                m.addProperty("roomNo", s(t, "rmno"));
                m.addProperty("messageTitle", "清扫任务调整");
                m.addProperty("messageType", "clean");
                m.addProperty("content", "房间【" + s(t, "rmno") + "】已调整给" + to.employeeName);
                m.addProperty("createUser", req.me().employeeNum);
                m.addProperty("createUserName", req.me().employeeName);
                origin.add(m);
            }
            rooms.add(s(t, "rmno"));
            t.addProperty("employeeNum", to.employeeNum);
            t.addProperty("employeeName", to.employeeName);
            if (req.str("cleanBc") != null) t.addProperty("cleanBc", req.str("cleanBc"));
            if (req.str("cleanBcName") != null) t.addProperty("cleanBcName", req.str("cleanBcName"));
            t.addProperty("updateTime", state.now());
        }
        JsonObject changed = new JsonObject();
        changed.addProperty("id", state.nextId());
        changed.addProperty("hotelNo", h.hotelNo);
        changed.addProperty("empNo", to.employeeNum);
        changed.addProperty("assignorUser", to.employeeNum);
        changed.addProperty("messageTitle", "清扫任务调整");
        changed.addProperty("messageType", "clean");
        changed.addProperty("content", "新增清扫房间【" + String.join(",", rooms) + "】");
        changed.addProperty("createUser", req.me().employeeNum);
        changed.addProperty("createUserName", req.me().employeeName);
        JsonObject o = new JsonObject();
        o.add("cleanChanged", changed);
        o.add("cleanOrigin", origin);
        return o;
    }

    /** RemoveAdjustReq {hotelNo, ids} -> RemoveAdjustResp {successCount, message 0 (all withdrawn) / 1 (rework rooms stay)}. Withdraws tasks not yet started. */
    Object removeAdjust(Req req) {
        Hotel h = hotelOf(req);
        List<JsonObject> tasks = tasksById(h, req);
        int ok = 0;
        boolean kept = false;
        for (JsonObject t : tasks) {
            if ("waiting".equals(s(t, "state"))) {
                state.table("cleanTask").remove(t);
                ok++;
            } else {
                kept = true;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("successCount", ok);
        o.addProperty("message", kept ? 1 : 0);
        return o;
    }

    // ---- planned sanitation

    /** CleaningProjectListReq {hotelNo, searchKeyWords?} -> List<CleaningProjectListResp {id, name, itemList [{id, name, typeName}]}>; the search keeps matching items. */
    Object cleaningProjectList(Req req) {
        hotelOf(req);
        String kw = req.str("searchKeyWords");
        JsonArray arr = new JsonArray();
        for (JsonObject g : state.table("cleaningProject")) {
            JsonArray items = new JsonArray();
            for (JsonElement el : g.getAsJsonArray("itemList")) {
                JsonObject it = el.getAsJsonObject();
                if (kw != null && !s(it, "name").contains(kw) && !s(g, "name").contains(kw)) continue;
                JsonObject o = pick(it, "id", "name");
                o.addProperty("typeName", s(g, "name"));
                items.add(o);
            }
            if (items.isEmpty()) continue;
            JsonObject o = pick(g, "id", "name");
            o.add("itemList", items);
            arr.add(o);
        }
        return arr;
    }

    private JsonObject plan(Hotel h, String date) {
        return state.table("plannedSanitation").stream().filter(x -> s(x, "hotelNo").equals(h.hotelNo) && s(x, "plannedDate").equals(date)).findFirst().orElse(null);
    }

    private static String day(String date) {
        if (date == null || !date.matches("\\d{4}-\\d{2}-\\d{2}")) throw ApiError.bad("日期格式不正确: " + date);
        return date;
    }

    /** PlannedSanitationDetailReq {hotelNo, plannedDate} -> PlannedSanitationDetailResp {id, desc, cleaningProjectList [{id, name}]} (empty when none is planned). */
    Object planDetail(Req req) {
        Hotel h = hotelOf(req);
        JsonObject x = plan(h, day(req.str("plannedDate")));
        JsonObject o = new JsonObject();
        o.addProperty("id", x == null ? "" : s(x, "id"));
        o.addProperty("desc", x == null ? "" : s(x, "desc"));
        o.add("cleaningProjectList", x == null ? new JsonArray() : x.getAsJsonArray("cleaningProjectList").deepCopy());
        return o;
    }

    /** PlanCleanSaveReq {hotelNo, plannedDate, desc (at most 150), cleaningProjectList [{id, name}]} -> null; one plan per hotel and day, replaced. */
    Object planSave(Req req) {
        Hotel h = hotelOf(req);
        String date = day(req.str("plannedDate"));
        String desc = req.str("desc", "");
        if (desc.length() > 150) throw ApiError.bad("备注不能超过150字");
        JsonArray items = new JsonArray();
        if (req.body.has("cleaningProjectList") && req.body.get("cleaningProjectList").isJsonArray()) {
            for (JsonElement el : req.body.getAsJsonArray("cleaningProjectList")) {
                String id = s(el.getAsJsonObject(), "id");
                JsonObject item = state.table("cleaningProject").stream().flatMap(g -> g.getAsJsonArray("itemList").asList().stream())
                        .map(JsonElement::getAsJsonObject).filter(it -> s(it, "id").equals(id)).findFirst()
                        .orElseThrow(() -> ApiError.notFound("清扫项目不存在: " + id));
                items.add(pick(item, "id", "name"));
            }
        }
        JsonObject x = plan(h, date);
        if (x == null) {
            x = new JsonObject();
            x.addProperty("id", String.valueOf(state.nextId()));
            x.addProperty("hotelNo", h.hotelNo);
            x.addProperty("plannedDate", date);
            x.addProperty("createTime", state.now());
            state.table("plannedSanitation").add(x);
        }
        x.addProperty("desc", desc);
        x.add("cleaningProjectList", items);
        x.addProperty("employeeNum", req.me().employeeNum);
        x.addProperty("employeeName", req.me().employeeName);
        x.addProperty("updateTime", state.now());
        return null;
    }

    // ---- shifts

    /** ShiftListReq {hotelNo, deptCode?, status? ("0" on / "1" off), searchKey?, pageNum, pageSize} -> page of ShiftListInfo. */
    Object bcPage(Req req) {
        Hotel h = hotelOf(req);
        String dept = req.str("deptCode"), status = req.str("status"), kw = req.str("searchKey");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : shifts(h)) {
            if ((dept != null && !dept.equals(s(x, "deptCode"))) || (status != null && !status.equals(s(x, "isOpen"))) || (kw != null && !s(x, "bcName").contains(kw))) continue;
            JsonObject o = shiftJson(x);
            o.addProperty("hotelName", h.hotelName);
            o.addProperty("createUser", s(x, "createUser"));
            o.addProperty("createUserName", s(x, "createUserName"));
            o.addProperty("updateUserName", s(x, "updateUserName"));
            rows.add(o);
        }
        int size = req.intOr("pageSize", 10);
        if (size < 1) throw ApiError.bad("pageSize 必须大于 0");
        // the shift screen asks for 999 at once; HotelApi.page takes at most 500 a page
        return HotelApi.page(rows, req.intOr("pageNum", 1), Math.min(size, 500));
    }

    /** {hotelNo, deptCode, bcName} -> String "0" when the department has no shift of that name, else "1". */
    Object bcCheck(Req req) {
        Hotel h = hotelOf(req);
        String dept = req.need("deptCode"), name = req.need("bcName");
        return shifts(h).stream().anyMatch(x -> dept.equals(s(x, "deptCode")) && name.equals(s(x, "bcName"))) ? "1" : "0";
    }

    private static String hhmm(String dateTime, String field) {
        if (dateTime == null || !dateTime.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}(:\\d{2})?")) throw ApiError.bad(field + " 格式不正确: " + dateTime);
        return dateTime.substring(11, 16);
    }

    /**
     * ShiftSettingReq {hotelNo, roomShiftList [ShiftSettingInfo {id? (absent: a new shift), bcCode, bcName, startDate, endDate
     * ("yyyy-MM-dd HH:mm:ss"), isNextDay, isOpen, deptCode, deptName, userCode, userName}]} -> null.
     */
    Object bcConfig(Req req) {
        Hotel h = hotelOf(req);
        JsonArray list = req.body.has("roomShiftList") && req.body.get("roomShiftList").isJsonArray() ? req.body.getAsJsonArray("roomShiftList") : null;
        if (list == null || list.isEmpty()) throw ApiError.missing("roomShiftList");
        for (JsonElement el : list) {
            JsonObject in = el.getAsJsonObject();
            String name = s(in, "bcName").trim(), dept = s(in, "deptCode");
            if (name.isEmpty()) throw ApiError.missing("bcName");
            JsonObject g = group(dept);
            String start = hhmm(s(in, "startDate"), "startDate"), end = hhmm(s(in, "endDate"), "endDate");
            Integer id = in.has("id") && !in.get("id").isJsonNull() ? in.get("id").getAsInt() : null;
            JsonObject x;
            if (id == null) {
                if (shifts(h).stream().anyMatch(o -> dept.equals(s(o, "deptCode")) && name.equals(s(o, "bcName")))) throw ApiError.bad("班次名称已存在: " + name);
                x = new JsonObject();
                int nid = state.nextId();
                x.addProperty("id", nid);
                x.addProperty("hotelNo", h.hotelNo);
                x.addProperty("bcCode", s(in, "bcCode").isEmpty() ? "BC" + nid : s(in, "bcCode"));
                x.addProperty("createUser", s(in, "userCode"));
                x.addProperty("createUserName", s(in, "userName"));
                x.addProperty("createTime", state.now());
                state.table("shift").add(x);
            } else {
                x = shifts(h).stream().filter(o -> o.get("id").getAsInt() == id).findFirst().orElseThrow(() -> ApiError.notFound("班次不存在: " + id));
            }
            x.addProperty("bcName", name);
            x.addProperty("bcStartTime", start);
            x.addProperty("bcEndTime", end);
            x.addProperty("isNextDay", s(in, "isNextDay").isEmpty() ? "1" : s(in, "isNextDay"));
            x.addProperty("isOpen", "1".equals(s(in, "isOpen")) ? "1" : "0");
            x.addProperty("deptCode", s(g, "groupCode"));
            x.addProperty("deptName", s(g, "groupName"));
            x.addProperty("updateUserName", s(in, "userName"));
            x.addProperty("updateTime", state.now());
        }
        return null;
    }

    /** {hotelNo, id} -> null; a shift with staff scheduled from today on cannot go. */
    Object delBc(Req req) {
        Hotel h = hotelOf(req);
        int id = req.intOr("id", -1);
        JsonObject x = shifts(h).stream().filter(o -> o.get("id").getAsInt() == id).findFirst().orElseThrow(() -> ApiError.notFound("班次不存在: " + id));
        if (state.table("schedule").stream().anyMatch(p -> s(p, "hotelNo").equals(h.hotelNo) && s(p, "bcCode").equals(s(x, "bcCode")) && s(p, "schedulingDate").compareTo(today()) >= 0))
            throw ApiError.bad("该班次已有排班，不能删除");
        state.table("shift").remove(x);
        return null;
    }

    // ---- employee schedules

    private JsonObject scheduleRow(Hotel h, JsonObject p) {
        JsonObject sh = shift(h, s(p, "bcCode"));
        JsonObject o = new JsonObject();
        o.addProperty("id", p.get("id").getAsInt());
        o.addProperty("bizid", h.hotelNo + "-PB-" + p.get("id").getAsInt());
        o.addProperty("hotelNo", h.hotelNo);
        o.addProperty("createUser", s(p, "createUser"));
        o.addProperty("createUserName", s(p, "createUserName"));
        o.addProperty("assignorUser", s(p, "employeeNum"));
        o.addProperty("assignorUserName", s(p, "employeeName"));
        o.addProperty("cleanBc", s(p, "bcCode"));
        o.addProperty("bcCode", s(p, "bcCode"));
        o.addProperty("cleanBcName", s(p, "bcName"));
        o.addProperty("schedulingDate", s(p, "schedulingDate"));
        o.addProperty("deptCode", s(p, "deptCode"));
        o.addProperty("deptName", s(p, "deptName"));
        o.addProperty("bcTimeBetween", sh == null ? "" : shiftJson(sh).get("bcTimeBetween").getAsString());
        o.addProperty("createTime", s(p, "createTime"));
        o.addProperty("updateTime", s(p, "updateTime"));
        o.addProperty("deleteFlag", "0");
        return o;
    }

    /** {hotelNo, nowDate, deptCode?, empName?} -> List<EmployeeScheduleListResp>: the day's schedule rows. */
    Object pbList(Req req) {
        Hotel h = hotelOf(req);
        String date = day(req.str("nowDate")), dept = req.str("deptCode"), name = req.str("empName");
        JsonArray arr = new JsonArray();
        for (JsonObject p : state.table("schedule")) {
            if (!s(p, "hotelNo").equals(h.hotelNo) || !date.equals(s(p, "schedulingDate")) || (dept != null && !dept.equals(s(p, "deptCode")))
                    || (name != null && !s(p, "employeeName").contains(name))) continue;
            arr.add(scheduleRow(h, p));
        }
        return arr;
    }

    /**
     * ModifyShiftSaveReq {hotelNo, deptCode, deptName, pcDateList [dates], assignorUserList [{assignorUser, assignorUserName, newBcList
     * [{bcCode, bcName}]}], createUser...} -> true. On each date each listed employee's shifts become the ones given.
     */
    Object pbAdd(Req req) {
        Hotel h = hotelOf(req);
        JsonObject g = group(req.need("deptCode"));
        List<String> dates = strings(req.body, "pcDateList");
        if (dates.isEmpty()) throw ApiError.missing("pcDateList");
        dates.forEach(DispatchApi::day);
        JsonArray users = req.body.has("assignorUserList") && req.body.get("assignorUserList").isJsonArray() ? req.body.getAsJsonArray("assignorUserList") : new JsonArray();
        if (users.isEmpty()) throw ApiError.missing("assignorUserList");
        for (JsonElement ue : users) {
            JsonObject u = ue.getAsJsonObject();
            Employee e = state.employees.get(s(u, "assignorUser"));
            if (e == null) throw ApiError.notFound("员工不存在: " + s(u, "assignorUser"));
            if (state.postsAt(e, h).isEmpty()) throw ApiError.forbidden("该员工不在本门店: " + e.employeeNum);
            List<JsonObject> bcs = new ArrayList<>();
            if (u.has("newBcList") && u.get("newBcList").isJsonArray()) {
                for (JsonElement be : u.getAsJsonArray("newBcList")) {
                    String code = s(be.getAsJsonObject(), "bcCode");
                    JsonObject sh = shift(h, code);
                    if (sh == null) throw ApiError.notFound("班次不存在: " + code);
                    bcs.add(sh);
                }
            }
            for (String d : dates) {
                schedule(req, h, e, g, d, bcs);
            }
        }
        return true;
    }

    /** On that day the employee works exactly the given shifts, under the department g. */
    private void schedule(Req req, Hotel h, Employee e, JsonObject g, String date, List<JsonObject> bcs) {
        state.table("schedule").removeIf(p -> s(p, "hotelNo").equals(h.hotelNo) && s(p, "employeeNum").equals(e.employeeNum) && date.equals(s(p, "schedulingDate")));
        for (JsonObject sh : bcs) {
            JsonObject p = new JsonObject();
            p.addProperty("id", state.nextId());
            p.addProperty("hotelNo", h.hotelNo);
            p.addProperty("schedulingDate", date);
            p.addProperty("employeeNum", e.employeeNum);
            p.addProperty("employeeName", e.employeeName);
            p.addProperty("bcCode", s(sh, "bcCode"));
            p.addProperty("bcName", s(sh, "bcName"));
            p.addProperty("deptCode", s(g, "groupCode"));
            p.addProperty("deptName", s(g, "groupName"));
            p.addProperty("state", "scheduled");
            p.addProperty("createUser", req.me().employeeNum);
            p.addProperty("createUserName", req.me().employeeName);
            p.addProperty("createTime", state.now());
            p.addProperty("updateTime", state.now());
            state.table("schedule").add(p);
        }
    }

    /** {hotelNo, id, employeeNum} -> null: removes that schedule row. */
    Object delPbInfo(Req req) {
        Hotel h = hotelOf(req);
        int id = req.intOr("id", -1);
        String num = req.need("employeeNum");
        JsonObject p = state.table("schedule").stream().filter(x -> x.get("id").getAsInt() == id && s(x, "hotelNo").equals(h.hotelNo) && s(x, "employeeNum").equals(num))
                .findFirst().orElseThrow(() -> ApiError.notFound("排班不存在: " + id));
        state.table("schedule").remove(p);
        return null;
    }

    // ---- today's cleaning schedule (housekeeping's morning / noon / night shifts)

    private static final List<String> DAY_SHIFTS = List.of("morning", "noon", "night");

    /** {hotelNo, schedulingDate} -> List<CleanHistoryEmployeeResponse>: every housekeeper with the codes of the morning/noon/night shifts they work that day ("" when not). */
    Object historyScheduling(Req req) {
        Hotel h = hotelOf(req);
        String date = day(req.str("schedulingDate"));
        JsonObject set = state.cleanSettings.get(h.hotelNo);
        JsonArray arr = new JsonArray();
        for (Employee e : members(h, "1")) {
            JsonObject o = new JsonObject();
            o.addProperty("assignorUser", e.employeeNum);
            o.addProperty("assignorUserName", e.employeeName);
            o.addProperty("assignorUserRole", state.postsAt(e, h).get(0).roleCode);
            for (String bc : DAY_SHIFTS) {
                boolean on = state.table("schedule").stream().anyMatch(p -> s(p, "hotelNo").equals(h.hotelNo) && s(p, "employeeNum").equals(e.employeeNum)
                        && date.equals(s(p, "schedulingDate")) && bc.equals(s(p, "bcCode")));
                o.addProperty("bc" + Character.toUpperCase(bc.charAt(0)) + bc.substring(1), on ? bc : "");
            }
            o.addProperty("hotelNo", h.hotelNo);
            o.addProperty("noonBcIsCheck", set == null ? "1" : s(set, "noonBcIsCheck"));
            o.addProperty("isSelected", false);
            arr.add(o);
        }
        return arr;
    }

    /**
     * {hotelNo, schedulingDateInput, assignorUserList [{assignorUser, assignorUserName, assignorUserRole, bcList [shift codes]}], createUser...}
     * -> null: on that day each listed housekeeper works exactly the shifts given.
     */
    Object cleanSchedulingAdd(Req req) {
        Hotel h = hotelOf(req);
        String date = day(req.str("schedulingDateInput"));
        JsonArray users = req.body.has("assignorUserList") && req.body.get("assignorUserList").isJsonArray() ? req.body.getAsJsonArray("assignorUserList") : new JsonArray();
        if (users.isEmpty()) throw ApiError.missing("assignorUserList");
        JsonObject g = group("1");
        for (JsonElement ue : users) {
            JsonObject u = ue.getAsJsonObject();
            Employee e = state.employees.get(s(u, "assignorUser"));
            if (e == null) throw ApiError.notFound("员工不存在: " + s(u, "assignorUser"));
            if (state.postsAt(e, h).isEmpty()) throw ApiError.forbidden("该员工不在本门店: " + e.employeeNum);
            List<JsonObject> bcs = new ArrayList<>();
            for (String code : strings(u, "bcList")) {
                JsonObject sh = shift(h, code);
                if (sh == null) throw ApiError.notFound("班次不存在: " + code);
                bcs.add(sh);
            }
            schedule(req, h, e, g, date, bcs);
        }
        return null;
    }

    /**
     * {hotelNo, roleType (the department's group code), schedulingDate, employeeNum...} -> List<CleanEmployeeFeiPeiResponse>: every
     * member of the department at the hotel, scheduled or not, with the shift they work that day (blank when none).
     */
    Object basicDutyList(Req req) {
        Hotel h = hotelOf(req);
        String dept = group(req.need("roleType")).get("groupCode").getAsString(), date = day(req.str("schedulingDate", today()));
        JsonArray arr = new JsonArray();
        for (Employee e : members(h, dept)) {
            JsonObject g = groupOf(e, h);
            Post post = state.postsAt(e, h).get(0);
            JsonObject p = state.table("schedule").stream().filter(x -> s(x, "hotelNo").equals(h.hotelNo) && s(x, "employeeNum").equals(e.employeeNum)
                    && date.equals(s(x, "schedulingDate"))).findFirst().orElse(null);
            JsonObject o = new JsonObject();
            o.addProperty("id", Math.abs(e.employeeNum.hashCode()));
            o.addProperty("hotelNo", h.hotelNo);
            o.addProperty("assignorUser", e.employeeNum);
            o.addProperty("assignorUserName", e.employeeName);
            o.addProperty("assignorUserRole", post.roleCode);
            o.addProperty("assignorUserPosition", state.roles.get(post.roleCode).postName);
            o.addProperty("cleanBc", p == null ? "" : s(p, "bcCode"));
            o.addProperty("cleanBcName", p == null ? "" : s(p, "bcName"));
            o.addProperty("schedulingDate", date);
            o.addProperty("groupCode", s(g, "groupCode"));
            o.addProperty("groupName", s(g, "groupName"));
            o.addProperty("clockStatus", state.clock(h.hotelNo, e.employeeNum).status);
            arr.add(o);
        }
        return arr;
    }

    // ---- room leading: the shifts whose staff lead (pick) rooms

    /** BCReq {hotelNo, schedulingDate} -> BCResp: the day's room-leading shifts (cleanBc / cleanBcName comma-joined; blank when none is set). */
    Object leadingBcList(Req req) {
        Hotel h = hotelOf(req);
        String date = day(req.str("schedulingDate"));
        JsonObject x = state.table("leadingBc").stream().filter(o -> s(o, "hotelNo").equals(h.hotelNo) && date.equals(s(o, "schedulingDate")))
                .reduce((a, b) -> b).orElse(null);
        JsonObject o = x == null ? new JsonObject() : pick(x, "id", "assignorUser", "assignorUserName", "cleanBc", "cleanBcName", "createTime", "createUser",
                "createUserName", "createUserRole", "updateTime");
        if (x == null) {
            o.addProperty("cleanBc", "");
            o.addProperty("cleanBcName", "");
        } else {
            o.addProperty("bizid", h.hotelNo + "-LB-" + s(x, "id"));
        }
        o.addProperty("hotelNo", h.hotelNo);
        o.addProperty("schedulingDate", date);
        o.addProperty("deleteFlag", "0");
        return o;
    }

    /**
     * BCEditReq {hotelNo, assignorUserList [AssignorUser {assignorUser, assignorUserName, assignorUserRole, cleanBc, cleanBcName}],
     * createUser, createUserName, createUserRole} -> null: from today each listed employee leads rooms on the shifts given (codes of the
     * hotel's shifts, comma-joined; blank: none).
     */
    Object leadingBcEdit(Req req) {
        Hotel h = hotelOf(req);
        JsonArray users = req.body.has("assignorUserList") && req.body.get("assignorUserList").isJsonArray() ? req.body.getAsJsonArray("assignorUserList") : new JsonArray();
        if (users.isEmpty()) throw ApiError.missing("assignorUserList");
        String date = today();
        for (JsonElement ue : users) {
            JsonObject u = ue.getAsJsonObject();
            Employee e = state.employees.get(s(u, "assignorUser"));
            if (e == null) throw ApiError.notFound("员工不存在: " + s(u, "assignorUser"));
            if (state.postsAt(e, h).isEmpty()) throw ApiError.forbidden("该员工不在本门店: " + e.employeeNum);
            for (String code : s(u, "cleanBc").split(",")) if (!code.isEmpty() && shift(h, code) == null) throw ApiError.notFound("班次不存在: " + code);
        }
        for (JsonElement ue : users) {
            JsonObject u = ue.getAsJsonObject();
            Employee e = state.employees.get(s(u, "assignorUser"));
            state.table("leadingBc").removeIf(x -> s(x, "hotelNo").equals(h.hotelNo) && date.equals(s(x, "schedulingDate")) && s(x, "assignorUser").equals(e.employeeNum));
            JsonObject x = new JsonObject();
            x.addProperty("id", state.nextId());
            x.addProperty("hotelNo", h.hotelNo);
            x.addProperty("schedulingDate", date);
            x.addProperty("assignorUser", e.employeeNum);
            x.addProperty("assignorUserName", e.employeeName);
            x.addProperty("assignorUserRole", s(u, "assignorUserRole"));
            x.addProperty("cleanBc", s(u, "cleanBc"));
            x.addProperty("cleanBcName", s(u, "cleanBcName"));
            x.addProperty("createUser", req.me().employeeNum);
            x.addProperty("createUserName", req.me().employeeName);
            x.addProperty("createUserRole", req.str("createUserRole", ""));
            x.addProperty("createTime", state.now());
            x.addProperty("updateTime", state.now());
            state.table("leadingBc").add(x);
        }
        return null;
    }
}
