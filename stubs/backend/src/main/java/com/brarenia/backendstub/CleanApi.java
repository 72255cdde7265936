// Stand-in for the hotel backend: cleaning tasks and inspection (core-service "empOpt/..." and
// "manager/flow/task/..."). Works on the shared "cleanTask" records (see StubState.records): one per room
// and employee, moved through waiting -> cleaning <-> paused -> finished (waiting for check) -> passed,
// or back to rework by a failed check. The app's cleanStatus codes are derived from the state:
// "0" waiting/rework, "1" cleaning/paused, "2" finished, "3" finished with the check started, "4" passed.
package com.brarenia.backendstub;

import com.brarenia.backendstub.Model.*;
import com.brarenia.backendstub.Router.ApiError;
import com.brarenia.backendstub.Router.Req;
import com.brarenia.backendstub.Router.Service;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

public final class CleanApi {
    public static final String KIND = "cleanTask";
    /** Permission code of the clean check ("清洁检查"); checking needs it at the hotel. */
    static final String CHECK_PERMISSION = "P16000";

    private final StubState state;

    public CleanApi(StubState state) { this.state = state; }

    public void register(Router r) {
        r.post(Service.CORE, "empOpt/empCleanTodoPage", this::todoPage);
        r.post(Service.CORE, "empOpt/toDoTaskDetail", this::taskDetail);
        r.post(Service.CORE, "empOpt/empDetail", this::empDetail);
        r.post(Service.CORE, "empOpt/empStartClean", this::startClean);
        r.post(Service.CORE, "empOpt/empPauseClean", this::pauseClean);
        r.post(Service.CORE, "empOpt/empEndClean", this::endClean);
        r.post(Service.CORE, "empOpt/cancelEmpClean", this::cancelClean);
        r.post(Service.CORE, "empOpt/replaceEmpClean", this::replaceEmp);
        r.post(Service.CORE, "empOpt/switchCleanType", this::switchCountType);
        r.post(Service.CORE, "empOpt/switchCountType", this::switchCountType);
        r.post(Service.CORE, "empOpt/empCleanAndCheckPage", this::cleanAndCheckPage);
        r.post(Service.CORE, "empOpt/getCheckIds", this::checkIds);
        r.post(Service.CORE, "managerPage/appEmpIsCheck", this::empIsCheck);
        r.post(Service.CORE, "manager/flow/task/detail", this::checkDetail);
        r.post(Service.CORE, "manager/flow/task/startCheck", this::startCheck);
        r.post(Service.CORE, "manager/flow/task/check/one", this::checkOne);
        r.post(Service.CORE, "manager/flow/task/check/all", this::checkAll);
        // The check's photos and voice notes are saved through the media area's file endpoint; a later
        // registration of the same route (LostApi registers after this class) takes its place.
        r.post(Service.CORE, "sys/file/save", this::saveFiles);
    }

    /** [{fileId (object key in the store), fileName, fileType}] -> the same entries with fileUrl; each object must be uploaded. */
    Object saveFiles(Req req) {
        if (!req.raw.isJsonArray() || req.raw.getAsJsonArray().isEmpty()) throw ApiError.missing("fileList");
        JsonArray out = new JsonArray();
        for (JsonElement e : req.raw.getAsJsonArray()) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            String key = s(f, "fileId");
            if (key.isEmpty()) throw ApiError.missing("fileId");
            if (state.objects.get(FileApi.BUCKET, key) == null) throw ApiError.notFound("文件未上传: " + key);
            f.addProperty("fileUrl", key);
            out.add(f);
        }
        return out;
    }

    /** AppEmpIsCheckReq {employeeNum, employeeName, hotelNo} -> String: "yes" when the employee is exempt from the check (免检), else "no". */
    Object empIsCheck(Req req) {
        Employee e = req.employee(state, "employeeNum");
        state.requireAccess(e, state.hotel(req.need("hotelNo")));
        return e.noCheck ? "yes" : "no";
    }

    // ---- lookups

    private List<JsonObject> tasks() { return state.table(KIND); }

    /** The tasks a to-do holds: the seeded history (marked "history") stays out of the to-do lists. */
    private List<JsonObject> todoTasks() { return tasks().stream().filter(t -> !t.has("history")).toList(); }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsInt();
    }

    private JsonObject byId(String id) {
        if (id == null) throw ApiError.missing("id");
        return tasks().stream().filter(t -> s(t, "id").equals(id)).findFirst()
                .orElseThrow(() -> ApiError.notFound("清扫任务不存在: " + id));
    }

    private JsonObject byFlowTaskId(String flowTaskId) {
        return tasks().stream().filter(t -> s(t, "flowTaskId").equals(flowTaskId)).findFirst()
                .orElseThrow(() -> ApiError.notFound("清扫任务不存在: " + flowTaskId));
    }

    /** The task named by id (else flowTaskId) of the request. */
    private JsonObject task(Req req) {
        String id = req.str("id");
        return id != null ? byId(id) : byFlowTaskId(req.need("flowTaskId"));
    }

    private Room room(JsonObject t) {
        return state.rooms.stream().filter(r -> r.hotelNo.equals(s(t, "hotelNo")) && r.rmno.equals(s(t, "rmno")))
                .findFirst().orElse(null);
    }

    private String roomTypeName(Room r) {
        if (r == null) return "";
        return state.roomTypes.stream().filter(x -> x.hotelNo.equals(r.hotelNo) && x.rmtype.equals(r.rmtype))
                .map(x -> x.rmtypeName).findFirst().orElse("");
    }

    /** The app's cleanStatus code of a task. */
    static String cleanStatus(JsonObject t) {
        return switch (s(t, "state")) {
            case "cleaning", "paused" -> "1";
            case "finished" -> s(t, "checkStartTime").isEmpty() ? "2" : "3";
            case "passed" -> "4";
            default -> "0"; // waiting, rework
        };
    }

    /** The app's CleanCountTypeChangeEnum codes: "from>to" for a switched clean type, the type alone for a kept one. */
    private static final java.util.Map<String, String> COUNT_TYPE_CHANGE = new java.util.HashMap<>();
    static {
        String codes = "0=0 1=1 2=2 3=3 4=4 6=31 7=32 8=33 9=34 10=45 1>4=5 2>3=6 2>4=7 3>4=8 4>1=9 4>2=10 4>3=11 1>2=12 1>3=13 2>1=14 3>1=15 "
                + "3>2=16 0>1=17 0>2=18 0>3=19 0>4=20 1>0=21 2>0=22 3>0=23 4>0=24 6>7=25 6>4=26 7>4=27 8>9=28 8>4=29 9>4=30 6>1=35 6>0=36 "
                + "7>1=37 7>0=38 8>1=39 8>0=40 9>1=41 9>0=42 7>6=43 9>8=44 10>3=46 10>4=47 10>0=48 10>1=49 10>2=50 4>10=51 0>10=52 1>10=53 "
                + "2>10=54 3>10=55 6>10=56 7>10=57 8>10=58 9>10=59";
        for (String c : codes.split(" ")) COUNT_TYPE_CHANGE.put(c.split("=")[0], c.split("=")[1]);
    }

    /** The task's countTypeChange: its clean type, or the switch from the type it was given ("firstCountType") to the one it has now. */
    static String countTypeChange(JsonObject t) {
        String to = s(t, "countType"), from = t.has("firstCountType") ? s(t, "firstCountType") : to;
        return COUNT_TYPE_CHANGE.getOrDefault(from.equals(to) ? to : from + ">" + to, "");
    }

    /** A task sent back by a failed check, until it is finished again (the app opens the rework screen for it). */
    static boolean reworking(JsonObject t) {
        return i(t, "reworkCount") > 0 && Set.of("rework", "cleaning", "paused").contains(s(t, "state"));
    }

    private boolean hasPermission(Employee e, Hotel h, String code) {
        return state.postsAt(e, h).stream().map(p -> state.roles.get(p.roleCode))
                .anyMatch(r -> r != null && state.permissionCodes(r).contains(code));
    }

    private void requireChecker(Req req, Hotel h) {
        state.requireAccess(req.me(), h);
        if (!hasPermission(req.me(), h, CHECK_PERMISSION)) throw ApiError.forbidden("无清洁检查权限");
    }

    /** Only the employee the task is assigned to moves it through cleaning. */
    private void requireOwner(Req req, JsonObject t) {
        if (!s(t, "employeeNum").equals(req.me().employeeNum)) throw ApiError.forbidden("该房间不是分配给您的清扫任务");
    }

    private void requireState(JsonObject t, Set<String> allowed, String msg) {
        if (!allowed.contains(s(t, "state"))) throw ApiError.bad(msg + "(当前状态: " + s(t, "state") + ")");
    }

    private void touch(JsonObject t, String newState) {
        t.addProperty("state", newState);
        t.addProperty("updateTime", state.now());
    }

    /** Minutes between two "yyyy-MM-dd HH:mm:ss" times (0 when either is missing). */
    private static long minutes(String from, String to) {
        if (from.isEmpty() || to.isEmpty()) return 0;
        return Duration.between(LocalDateTime.parse(from, StubState.TIME), LocalDateTime.parse(to, StubState.TIME)).toMinutes();
    }

    // ---- rows

    /** One task as a list row (CleanTodoInnerResponse / CheckTodoInnerResponse ListBean). */
    private JsonObject row(JsonObject t) {
        Room r = room(t);
        JsonObject o = new JsonObject();
        o.addProperty("id", s(t, "id"));
        o.addProperty("hotelNo", s(t, "hotelNo"));
        o.addProperty("flowTaskId", s(t, "flowTaskId"));
        o.addProperty("building", r == null ? "" : r.building);
        o.addProperty("buildingNo", r == null ? "" : r.building);
        o.addProperty("floor", r == null ? "" : r.floor);
        o.addProperty("floorNo", r == null ? "" : r.floor);
        o.addProperty("roomNo", s(t, "rmno"));
        o.addProperty("roomType", r == null ? "" : r.rmtype);
        o.addProperty("roomTypeName", roomTypeName(r));
        o.addProperty("roomSta", r == null ? "" : r.sta);
        o.addProperty("roomStatus", r == null ? "" : r.sta);
        o.addProperty("roomStaShow", "");
        o.addProperty("roomPmsFpType", r == null ? "" : StubState.nz(r.roomPmsFpType));
        o.addProperty("roomLivingStatus", "");
        o.addProperty("labelStatus", "");
        o.addProperty("zdStatus", "0");
        o.addProperty("isTmp", "0");
        o.addProperty("countType", s(t, "countType"));
        o.addProperty("reworkCount", i(t, "reworkCount"));
        o.addProperty("cleanCheckSta", reworking(t) ? 1 : 0);
        o.addProperty("cleanStatus", cleanStatus(t));
        o.addProperty("checkStatus", s(t, "checkStatus"));
        o.addProperty("taskType", "1");
        o.addProperty("isWorkOrderCreate", "0");
        o.addProperty("noCleanReason", s(t, "noCleanReason"));
        o.addProperty("temRemarks", "");
        o.addProperty("cleanStartTime", s(t, "cleanStartTime"));
        o.addProperty("cleanEndTime", s(t, "cleanEndTime"));
        o.addProperty("createUser", s(t, "createUser"));
        o.addProperty("createUserName", s(t, "createUserName"));
        o.addProperty("createUserRole", s(t, "createUserRole"));
        o.addProperty("assignorUser", s(t, "employeeNum"));
        o.addProperty("assignorUserName", s(t, "employeeName"));
        o.addProperty("assignorUserRole", "");
        return o;
    }

    /** Room-type filter of the lists: "" all, else a comma list of roomPmsFpType codes (3 check-out, 2 occupied, 1 vacant). */
    private Predicate<JsonObject> fpTypeFilter(String types) {
        if (types == null) return t -> true;
        Set<String> set = Set.of(types.split(","));
        return t -> {
            Room r = room(t);
            return r != null && set.contains(StubState.nz(r.roomPmsFpType));
        };
    }

    private long countFp(List<JsonObject> list, String fp) {
        return list.stream().filter(fpTypeFilter(fp)).count();
    }

    // ---- cleaner's to-do

    /** CleanTodoReqModel {employeeNum, hotelNo, cleanStatus "0" | "2,3" | "4", roomPmsFpType} -> CleanTodoInnerResponse {countInfo, page}. */
    Object todoPage(Req req) {
        Employee e = req.employee(state, "employeeNum");
        Hotel h = state.hotel(req.need("hotelNo"));
        state.requireAccess(e, h);
        Set<String> statuses = Set.of(req.str("cleanStatus", "0").split(","));
        List<JsonObject> mine = todoTasks().stream()
                .filter(t -> h.hotelNo.equals(s(t, "hotelNo")) && e.employeeNum.equals(s(t, "employeeNum")))
                .filter(t -> statuses.contains(cleanStatus(t).equals("1") ? "0" : cleanStatus(t)))
                .toList();
        JsonObject count = new JsonObject();
        count.addProperty("allCount", mine.size());
        count.addProperty("tfCount", countFp(mine, "3"));
        count.addProperty("zfCount", countFp(mine, "2"));
        count.addProperty("kfCount", countFp(mine, "1"));
        JsonArray rows = new JsonArray();
        mine.stream().filter(fpTypeFilter(req.str("roomPmsFpType"))).map(this::row).forEach(rows::add);
        JsonObject page = new JsonObject();
        page.add("list", rows);
        JsonObject o = new JsonObject();
        o.add("countInfo", count);
        o.add("page", page);
        return o;
    }

    /**
     * ToDoTaskDetailReqModel {hotelNo, roomNo?, flowTaskId?, roleCode?} -> RoomInfoResp. The one implementation of the
     * route for all callers (room sheet, cleaning screens, the order's room info, the finished-cleaning view): the task
     * named by flowTaskId (its flowTaskId, else its id), else the room's open (else latest) cleaning task, else the room alone.
     */
    Object taskDetail(Req req) {
        Hotel h = state.hotel(req.need("hotelNo"));
        state.requireAccess(req.me(), h);
        String flow = req.str("flowTaskId"), roomNo = req.str("roomNo");
        if (flow != null && flow.isEmpty()) flow = null;
        if (roomNo != null && roomNo.isEmpty()) roomNo = null;
        if (flow == null && roomNo == null) throw ApiError.missing("flowTaskId");
        JsonObject t = null;
        if (flow != null) {
            String f = flow;
            t = tasks().stream().filter(x -> h.hotelNo.equals(s(x, "hotelNo")) && f.equals(s(x, "flowTaskId"))).findFirst()
                    .orElseGet(() -> tasks().stream().filter(x -> h.hotelNo.equals(s(x, "hotelNo")) && s(x, "flowTaskId").isEmpty()
                            && f.equals(s(x, "id"))).findFirst().orElse(null));
            if (t == null && roomNo == null) throw ApiError.notFound("清扫任务不存在: " + flow);
            if (t != null && roomNo != null && !roomNo.equals(s(t, "rmno"))) throw ApiError.notFound("房间没有该清扫任务: " + roomNo);
        }
        if (t == null) {
            String rn = roomNo;
            List<JsonObject> ofRoom = tasks().stream().filter(x -> h.hotelNo.equals(s(x, "hotelNo")) && rn.equals(s(x, "rmno")))
                    .sorted(java.util.Comparator.comparing((JsonObject x) -> s(x, "createTime")).reversed()).toList();
            t = ofRoom.stream().filter(x -> Set.of("waiting", "cleaning", "paused", "rework").contains(s(x, "state"))).findFirst()
                    .orElse(ofRoom.isEmpty() ? null : ofRoom.get(0));
        }
        String rmno = t != null ? s(t, "rmno") : roomNo;
        Room r = state.rooms.stream().filter(x -> h.hotelNo.equals(x.hotelNo) && x.rmno.equals(rmno)).findFirst().orElse(null);
        if (r == null && t == null) throw ApiError.notFound("房间不存在: " + rmno);
        JsonObject x = t == null ? new JsonObject() : t;
        JsonObject o = new JsonObject();
        o.addProperty("id", s(x, "id"));
        o.addProperty("flowTaskId", t == null ? "" : s(x, "flowTaskId").isEmpty() ? s(x, "id") : s(x, "flowTaskId"));
        o.addProperty("hotelNo", h.hotelNo);
        o.addProperty("fpUser", s(x, "createUser"));
        o.addProperty("fpUserName", s(x, "createUserName"));
        o.addProperty("fpCreateTime", s(x, "createTime"));
        o.addProperty("cleanUser", s(x, "employeeNum"));
        o.addProperty("cleanUserName", s(x, "employeeName"));
        JsonArray guests = new JsonArray();
        if (r != null && r.sta.startsWith("O") && !Set.of("OO", "OS").contains(r.sta))
            for (JsonObject g : state.table("guest"))
                if (r.hotelNo.equals(s(g, "hotelNo")) && r.rmno.equals(s(g, "rmno"))) guests.add(g.deepCopy());
        o.add("fdRespDtos", guests);
        o.addProperty("roomNo", rmno);
        o.addProperty("roomSta", r == null ? "" : r.sta);
        o.addProperty("roomType", r == null ? "" : r.rmtype);
        o.addProperty("roomTypeName", roomTypeName(r));
        o.addProperty("roomPmsFpType", r == null ? "" : StubState.nz(r.roomPmsFpType));
        o.addProperty("countType", s(x, "countType"));
        o.addProperty("firstIsBigClean", "0");
        o.addProperty("roomStaShow", r == null ? "" : r.sta);
        String tem = "";
        if (r != null) for (JsonObject e : state.table("roomState"))
            if (r.hotelNo.equals(s(e, "hotelNo")) && r.rmno.equals(s(e, "rmno"))) tem = s(e, "temRemarks");
        o.addProperty("temRemarks", tem);
        o.addProperty("createTime", s(x, "createTime"));
        o.addProperty("cleanCheckSta", t != null && reworking(t) ? 1 : 0);
        o.addProperty("checkUser", s(x, "checkUser"));
        o.addProperty("checkUserName", s(x, "checkUserName"));
        o.addProperty("checkTime", s(x, "checkTime"));
        String check = s(x, "checkStatus");
        if (check.isEmpty() && t != null) check = switch (s(t, "state")) { case "passed" -> "1"; case "rework" -> "2"; case "finished" -> "0"; default -> ""; };
        o.addProperty("checkStatus", check);
        o.addProperty("startCheckTime", s(x, "checkStartTime"));
        o.addProperty("cleanStatus", t == null ? "" : cleanStatus(t));
        o.add("fileList", t == null ? new JsonArray() : files(t, req));
        o.add("consumableList", new JsonArray());
        o.addProperty("reworkRemarks", s(x, "reworkRemarks"));
        o.addProperty("lastBigCleanTime", "");
        o.addProperty("remark", "");
        o.add("cleaningProject", new JsonArray());
        o.addProperty("firstFpType", "0");
        o.addProperty("secondCheckUserName", "");
        o.addProperty("cleanTime", s(x, "cleanEndTime").isEmpty() ? s(x, "finishTime") : s(x, "cleanEndTime"));
        o.addProperty("pauseTime", t == null ? 0 : i(t, "pauseTime"));
        o.addProperty("pauseStatus", "paused".equals(s(x, "state")) ? "1" : "2");
        o.addProperty("roomStaUpdate", "0");
        o.addProperty("countTypeChange", countTypeChange(x));
        return o;
    }

    /**
     * The stored files of a failed check as SysFile rows (images and voice notes); fileUrl is where the object
     * store serves the file (the app shows and plays it from there).
     */
    private JsonArray files(JsonObject t, Req req) {
        JsonArray out = new JsonArray();
        JsonElement ids = t.get("fileIds");
        if (ids == null || !ids.isJsonArray()) return out;
        String host = "http://" + java.util.Objects.toString(req.headers.getFirst("Host"), "127.0.0.1");
        for (JsonElement id : ids.getAsJsonArray()) {
            String key = id.getAsString();
            JsonObject saved = state.table("file").stream().filter(x -> key.equals(s(x, "fileId"))).findFirst().orElse(null);
            JsonObject f = new JsonObject();
            f.addProperty("id", saved != null ? i(saved, "id") : out.size() + 1); // SysFile.id is a number
            f.addProperty("fileId", key);
            f.addProperty("fileUrl", host + ObjectStore.PREFIX + FileApi.BUCKET + "/" + key);
            f.addProperty("fileName", key.substring(key.lastIndexOf('/') + 1));
            f.addProperty("fileType", saved != null ? s(saved, "fileType") : key.endsWith(".m4a") ? "m4a" : "image/jpg");
            out.add(f);
        }
        return out;
    }

    /** {id} -> EmpDetailsResponse of the cleaning task. */
    Object empDetail(Req req) {
        JsonObject t = byId(req.need("id"));
        state.requireAccess(req.me(), state.hotel(s(t, "hotelNo")));
        Room r = room(t);
        JsonObject o = new JsonObject();
        o.addProperty("id", i(t, "id"));
        o.addProperty("flowTaskId", s(t, "flowTaskId"));
        o.addProperty("hotelNo", s(t, "hotelNo"));
        o.addProperty("assignorUser", s(t, "employeeNum"));
        o.addProperty("assignorUserName", s(t, "employeeName"));
        o.addProperty("createUser", s(t, "createUser"));
        o.addProperty("createUserName", s(t, "createUserName"));
        o.addProperty("isWorkOrderCreate", "0");
        o.addProperty("toDoTaskType", "1");
        o.addProperty("taskType", "1");
        o.addProperty("cleanStatus", cleanStatus(t));
        o.addProperty("cleanStartTime", s(t, "cleanStartTime"));
        o.addProperty("buildingNo", r == null ? "" : r.building);
        o.addProperty("floorNo", r == null ? "" : r.floor);
        o.addProperty("roomNo", s(t, "rmno"));
        o.addProperty("roomSta", r == null ? "" : r.sta);
        o.addProperty("roomType", r == null ? "" : r.rmtype);
        o.addProperty("roomTypeName", roomTypeName(r));
        o.addProperty("roomPmsFpType", r == null ? "" : StubState.nz(r.roomPmsFpType));
        o.addProperty("countType", s(t, "countType"));
        o.addProperty("deleteFlag", "0");
        o.addProperty("createTime", s(t, "createTime"));
        o.addProperty("updateTime", s(t, "updateTime"));
        o.addProperty("pauseStatus", "paused".equals(s(t, "state")) ? "1" : "2");
        o.addProperty("roomStaUpdate", "0");
        o.addProperty("countTypeChange", countTypeChange(t));
        o.addProperty("firstIsBigClean", "0");
        return o;
    }

    // ---- cleaning

    /** {hotelNo, id, flowTaskId, roomNo, ...} -> null: a waiting (or reworked) task of the caller starts. */
    Object startClean(Req req) {
        JsonObject t = task(req);
        requireOwner(req, t);
        requireState(t, Set.of("waiting", "rework"), "该房间不能开始清扫");
        touch(t, "cleaning");
        t.addProperty("cleanStartTime", state.now());
        t.addProperty("cleanEndTime", "");
        t.addProperty("pauseTime", 0);
        return null;
    }

    /** PauseCleanReq {id, flowTaskId, pauseType "1" pause / "2" go on} -> null. Paused time adds up (seconds). */
    Object pauseClean(Req req) {
        JsonObject t = task(req);
        requireOwner(req, t);
        String type = req.need("pauseType");
        if ("1".equals(type)) {
            requireState(t, Set.of("cleaning"), "只有清扫中的房间可以暂停");
            touch(t, "paused");
            t.addProperty("pausedAt", state.now());
        } else if ("2".equals(type)) {
            requireState(t, Set.of("paused"), "该房间没有暂停");
            long secs = Duration.between(LocalDateTime.parse(s(t, "pausedAt"), StubState.TIME), LocalDateTime.now()).toSeconds();
            t.addProperty("pauseTime", i(t, "pauseTime") + secs);
            touch(t, "cleaning");
        } else {
            throw ApiError.bad("pauseType 只能是 1(暂停) 或 2(继续): " + type);
        }
        return null;
    }

    /** EndCleanReqModel {id, flowTaskId, ...} -> null: the task is finished and waits for the check. */
    Object endClean(Req req) {
        JsonObject t = task(req);
        requireOwner(req, t);
        requireState(t, Set.of("cleaning", "paused"), "该房间未在清扫中");
        touch(t, "finished");
        t.addProperty("cleanEndTime", state.now());
        t.addProperty("finishTime", state.now());
        t.addProperty("checkStartTime", "");
        t.addProperty("checkStatus", "0");
        return null;
    }

    /**
     * CancelCleanReqModel {id, flowTaskId, cleanType, noCleanReason} -> null. cleanType "2" cancels a started
     * cleaning (back to waiting); "1" marks the room as not to be cleaned (noCleanReason "1" do not disturb,
     * "2" refused), which closes the cleaning and leaves it to the check.
     */
    Object cancelClean(Req req) {
        JsonObject t = task(req);
        requireOwner(req, t);
        String type = req.need("cleanType");
        if ("2".equals(type)) {
            requireState(t, Set.of("cleaning", "paused"), "该房间未在清扫中");
            touch(t, "waiting");
            t.addProperty("cleanStartTime", "");
        } else if ("1".equals(type)) {
            String reason = req.need("noCleanReason");
            if (!Set.of("1", "2", "3").contains(reason)) throw ApiError.bad("noCleanReason 无效: " + reason);
            requireState(t, Set.of("waiting", "rework", "cleaning", "paused"), "该房间已完成清扫");
            touch(t, "finished");
            t.addProperty("noCleanReason", reason);
            t.addProperty("finishTime", state.now());
            t.addProperty("checkStartTime", "");
            t.addProperty("checkStatus", "0");
        } else {
            throw ApiError.bad("cleanType 只能是 1(无需清扫) 或 2(取消清扫): " + type);
        }
        return null;
    }

    /** ReplaceEmpCleanReqModel {id, flowTaskId, assignorUser, ...} -> null: the open task goes to another employee of the hotel. */
    Object replaceEmp(Req req) {
        JsonObject t = task(req);
        requireOwner(req, t);
        requireState(t, Set.of("waiting", "rework", "cleaning", "paused"), "该房间已完成清扫，不能改派");
        req.need("assignorUser");
        Employee to = req.employee(state, "assignorUser");
        if (to.employeeNum.equals(s(t, "employeeNum"))) throw ApiError.bad("不能改派给自己");
        state.requireAccess(to, state.hotel(s(t, "hotelNo")));
        t.addProperty("employeeNum", to.employeeNum);
        t.addProperty("employeeName", to.employeeName);
        if (!"rework".equals(s(t, "state"))) touch(t, "waiting");
        else t.addProperty("updateTime", state.now());
        t.addProperty("cleanStartTime", "");
        return null;
    }

    /** SwitchCleanTypeReq {hotelNo, roomNo, flowTaskId, cleanType} -> RoomCleanTypeModel {cleanType, flowTaskId, hotelNo, roomNo}. */
    Object switchCountType(Req req) {
        JsonObject t = byFlowTaskId(req.need("flowTaskId"));
        Hotel h = state.hotel(req.need("hotelNo"));
        state.requireAccess(req.me(), h);
        String type = req.need("cleanType");
        requireState(t, Set.of("waiting", "rework", "cleaning", "paused", "finished"), "该房间已检查通过");
        if (!t.has("firstCountType")) t.addProperty("firstCountType", s(t, "countType"));
        t.addProperty("countType", type);
        t.addProperty("updateTime", state.now());
        JsonObject o = new JsonObject();
        o.addProperty("cleanType", type);
        o.addProperty("flowTaskId", s(t, "flowTaskId"));
        o.addProperty("hotelNo", h.hotelNo);
        o.addProperty("roomNo", s(t, "rmno"));
        return o;
    }

    // ---- inspection

    /**
     * CleanOrderListReq {hotelNo, cleanStatus 0 to clean | 1 to clean + to check | 2 to check | 4 passed, isManager "0"
     * (all employees) or employeeNum, roomPmsFpType, buildingList, floorList, pageNum, pageSize} -> CleanOrderListRes.
     */
    Object cleanAndCheckPage(Req req) {
        Hotel h = state.hotel(req.need("hotelNo"));
        state.requireAccess(req.me(), h);
        String emp = "0".equals(req.str("isManager")) ? null : req.employee(state, "employeeNum").employeeNum;
        List<String> buildings = strings(req.body.get("buildingList")), floors = strings(req.body.get("floorList"));
        List<JsonObject> scope = todoTasks().stream()
                .filter(t -> h.hotelNo.equals(s(t, "hotelNo")) && (emp == null || emp.equals(s(t, "employeeNum"))))
                .filter(t -> {
                    Room r = room(t);
                    return r != null && (buildings.isEmpty() || buildings.contains(r.building)) && (floors.isEmpty() || floors.contains(r.floor));
                }).toList();
        Predicate<JsonObject> toClean = t -> Set.of("0", "1").contains(cleanStatus(t));
        Predicate<JsonObject> toCheck = t -> Set.of("2", "3").contains(cleanStatus(t));
        Predicate<JsonObject> done = t -> "4".equals(cleanStatus(t));
        String status = req.str("cleanStatus", "1");
        Predicate<JsonObject> wanted = switch (status) {
            case "0" -> toClean;
            case "1" -> toClean.or(toCheck);
            case "2" -> toCheck;
            case "4" -> done;
            default -> throw ApiError.bad("cleanStatus 无效: " + status);
        };
        List<JsonObject> listed = scope.stream().filter(wanted).toList();
        JsonObject count = new JsonObject();
        count.addProperty("allCount", listed.size());
        count.addProperty("dqjCount", scope.stream().filter(toClean).count());
        count.addProperty("djcCount", scope.stream().filter(toCheck).count());
        count.addProperty("wcCount", scope.stream().filter(done).count());
        count.addProperty("tfCount", countFp(listed, "3"));
        count.addProperty("zfCount", countFp(listed, "2"));
        count.addProperty("kfCount", countFp(listed, "1"));
        List<JsonObject> rows = listed.stream().filter(fpTypeFilter(req.str("roomPmsFpType"))).map(this::row).toList();
        JsonObject o = new JsonObject();
        o.add("countInfo", count);
        o.add("page", HotelApi.page(rows, req.intOr("pageNum", 1), Math.min(req.intOr("pageSize", 500), 500)));
        return o;
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
        return out;
    }

    /** {flowTaskIds: [..], hotelNo} -> List<Integer>: the check ids of those tasks, each waiting for its check. */
    Object checkIds(Req req) {
        Hotel h = state.hotel(req.need("hotelNo"));
        state.requireAccess(req.me(), h);
        List<String> ids = strings(req.body.get("flowTaskIds"));
        if (ids.isEmpty()) throw ApiError.missing("flowTaskIds");
        JsonArray out = new JsonArray();
        for (String ft : ids) {
            JsonObject t = byFlowTaskId(ft);
            if (!h.hotelNo.equals(s(t, "hotelNo"))) throw ApiError.notFound("清扫任务不存在: " + ft);
            requireState(t, Set.of("finished"), "房间" + s(t, "rmno") + "不在待检查状态");
            out.add(i(t, "id"));
        }
        return out;
    }

    /** {id (check id), pmsVersionId} -> CheckTodoDetailResp. cleanCheckSta: 0 checking, 1 not started, 2 not cleaned (reason given). */
    Object checkDetail(Req req) {
        JsonObject t = byId(req.need("id"));
        Hotel h = state.hotel(s(t, "hotelNo"));
        state.requireAccess(req.me(), h);
        JsonObject o = row(t);
        o.addProperty("id", i(t, "id"));
        o.addProperty("deleteFlag", "0");
        o.addProperty("firstCleanCompletedUser", s(t, "employeeNum"));
        o.addProperty("firstCleanCompletedUserName", s(t, "employeeName"));
        o.addProperty("cleanCheckSta", !s(t, "noCleanReason").isEmpty() ? 2 : s(t, "checkStartTime").isEmpty() ? 1 : 0);
        // this answer carries the cleaning and assignment times in ISO form ("yyyy-MM-ddTHH:mm:ss"), as RoomCheckActivity
        // and the room-info sheet of RoomCheckDetailsActivity parse them
        o.addProperty("cleanStartTime", s(t, "cleanStartTime").replace(' ', 'T'));
        o.addProperty("cleanEndTime", s(t, "cleanEndTime").replace(' ', 'T'));
        o.addProperty("cleanTime", minutes(s(t, "cleanStartTime"), s(t, "cleanEndTime")));
        o.addProperty("pauseTime", i(t, "pauseTime"));
        o.addProperty("createTime", s(t, "createTime").replace(' ', 'T'));
        o.addProperty("updateTime", s(t, "updateTime"));
        o.add("fileList", files(t, req));
        o.addProperty("reworkRemarks", s(t, "reworkRemarks"));
        o.addProperty("bigCleanChange", "");
        o.addProperty("lastBigCleanTime", "");
        o.addProperty("remark", "");
        o.add("cleaningProject", new JsonArray());
        o.addProperty("secondCheckUserName", "");
        o.addProperty("countTypeChange", countTypeChange(t));
        return o;
    }

    /** UpdateCheckTimeReq {flowTaskId, hotelNo} -> null: the check of a finished task starts (cleanStatus "3"). */
    Object startCheck(Req req) {
        Hotel h = state.hotel(req.need("hotelNo"));
        requireChecker(req, h);
        JsonObject t = byFlowTaskId(req.need("flowTaskId"));
        requireState(t, Set.of("finished"), "该房间不在待检查状态");
        if (s(t, "checkStartTime").isEmpty()) t.addProperty("checkStartTime", state.now());
        t.addProperty("checkUser", req.me().employeeNum);
        t.addProperty("checkUserName", req.me().employeeName);
        t.addProperty("updateTime", state.now());
        return null;
    }

    /**
     * CheckPassOneReqModel {id, chStatus 1 pass | 2 fail | 3 stop (stopStatus reason) | 4 go on with a room not
     * cleaned, reworkRemarks, fileIds, countType, hotelNo} -> String: "" (no room whose status change failed).
     * A pass, stop or go-on closes the task (passed; a pass makes a dirty room clean); a fail sends it back
     * to its cleaner as rework and needs a remark or a file.
     */
    Object checkOne(Req req) {
        JsonObject t = byId(req.need("id"));
        Hotel h = state.hotel(s(t, "hotelNo"));
        requireChecker(req, h);
        requireState(t, Set.of("finished"), "该房间不在待检查状态");
        String ch = req.need("chStatus");
        List<String> fileIds = strings(req.body.get("fileIds"));
        switch (ch) {
            case "1", "3", "4" -> {
                if ("3".equals(ch)) t.addProperty("stopStatus", req.need("stopStatus"));
                pass(req, t, ch);
                if ("1".equals(ch) && req.str("countType") != null) t.addProperty("countType", req.str("countType"));
            }
            case "2" -> {
                String remark = req.str("reworkRemarks");
                if (remark == null && fileIds.isEmpty()) throw ApiError.bad("请填写未通过原因或上传图片");
                touch(t, "rework");
                t.addProperty("reworkCount", i(t, "reworkCount") + 1);
                t.addProperty("reworkRemarks", remark == null ? "" : remark);
                JsonArray files = new JsonArray();
                fileIds.forEach(files::add);
                t.add("fileIds", files);
                t.addProperty("checkStatus", "2");
                t.addProperty("checkUser", req.me().employeeNum);
                t.addProperty("checkUserName", req.me().employeeName);
                t.addProperty("checkTime", state.now());
                t.addProperty("checkStartTime", "");
                t.addProperty("cleanStartTime", "");
                t.addProperty("cleanEndTime", "");
                t.addProperty("finishTime", "");
            }
            default -> throw ApiError.bad("chStatus 无效: " + ch);
        }
        return "";
    }

    private void pass(Req req, JsonObject t, String ch) {
        touch(t, "passed");
        t.addProperty("checkStatus", "3".equals(ch) ? "3" : "1");
        t.addProperty("checkUser", req.me().employeeNum);
        t.addProperty("checkUserName", req.me().employeeName);
        t.addProperty("checkTime", state.now());
        Room r = room(t);
        if (r != null && "1".equals(ch)) {
            if ("VD".equals(r.sta)) r.sta = "VC";
            else if ("OD".equals(r.sta)) r.sta = "OC";
        }
    }

    /** {ids: [check ids], hotelNo, ...} -> String "": every listed task waiting for its check passes. */
    Object checkAll(Req req) {
        Hotel h = state.hotel(req.need("hotelNo"));
        requireChecker(req, h);
        List<String> ids = strings(req.body.get("ids"));
        if (ids.isEmpty()) throw ApiError.missing("ids");
        List<JsonObject> list = new ArrayList<>();
        for (String id : ids) {
            JsonObject t = byId(id);
            if (!h.hotelNo.equals(s(t, "hotelNo"))) throw ApiError.notFound("清扫任务不存在: " + id);
            requireState(t, Set.of("finished"), "房间" + s(t, "rmno") + "不在待检查状态");
            list.add(t);
        }
        list.forEach(t -> pass(req, t, "1"));
        return "";
    }
}
