// Stand-in for the hotel backend: statistics computed from the shared work records (cleanTask, workOrder,
// repairOrder, consumption, secondCheck, fillRecord) and the clock records in state.clocks, for the period a
// request names (timeStatus, or startDate/endDate).
// Seed records of this area sit in seed.json under "records" with a "stats." prefix (e.g. "stats.cleanTask");
// register() moves them into their kind's table ("stats.clock" rows become clock records in state.clocks).
package com.brarenia.backendstub;

import com.brarenia.backendstub.Model.*;
import com.brarenia.backendstub.Router.ApiError;
import com.brarenia.backendstub.Router.Req;
import com.brarenia.backendstub.Router.Service;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class StatisticsApi {
    static final String PREFIX = "stats.";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /** What each timeStatus means: most screens 0 today, 1 yesterday, 2 this month, 3 last month, 4 custom. */
    private static final String[] DAY_TABS = {"today", "yesterday", "month", "lastMonth", "custom"};
    /** The big-clean screen: 0 this month, 1 last month, 2 custom. */
    private static final String[] MONTH_TABS = {"month", "lastMonth", "custom"};
    /** The repair statistics: 0 all time, 1 this month, 2 last month, 3 custom. */
    private static final String[] REPAIR_TABS = {"all", "month", "lastMonth", "custom"};
    private static final Set<String> CLEANED = Set.of("finished", "passed", "rework");
    private static final Set<String> CHECKED = Set.of("passed", "rework");
    private static final Set<String> NOT_CLEANED = Set.of("waiting", "cleaning", "paused");
    /** The app's orderStatus of a task: 0 未清洁, 1 清扫中, 2 待检查, 3 检查通过, 4 待返工, 5 系统终止, 6 终止检查. */
    private static final Map<String, Integer> ORDER_STATUS = Map.of("waiting", 0, "cleaning", 1, "paused", 1, "finished", 2, "passed", 3,
            "rework", 4, "systemStopped", 5, "checkStopped", 6);

    private final StubState state;

    public StatisticsApi(StubState state) { this.state = state; }

    public void register(Router r) {
        moveSeedRecords();
        r.post(Service.CORE, "cleanAllocation/statistics", this::cleanStatistics);
        r.post(Service.CORE, "cleanAllocation/statistics/detail", this::cleanDetail);
        r.post(Service.CORE, "cleanAllocation/statistics/detail/list", this::cleanDetailList);
        r.post(Service.CORE, "cleanAllocation/statistics/noclean/detail/list", this::noCleanList);
        r.post(Service.CORE, "room/fill/record/exist", this::fillExist);
        r.post(Service.CORE, "room/fill/record/exist/list", this::fillList);
        r.post(Service.CORE, "room/fill/record/add", this::fillAdd);
        r.post(Service.CORE, "cleanScheduling/serviceOnDutyList", this::onDutyList);
        r.post(Service.CORE, "employee/service/flow/task/statistics", this::serviceStatistics);
        r.post(Service.CORE, "employee/service/flow/task/statistics/detail", this::serviceDetail);
        r.post(Service.CORE, "employee/service/flow/task/statistics/detail/list", this::serviceDetailList);
        r.post(Service.CORE, "hotelConsumables/appConsumablesCount", this::consumablesCount);
        r.post(Service.CORE, "manager/second/record/statistics", this::secondStatistics);
        r.post(Service.CORE, "manager/second/record/statistics/detail", this::secondDetail);
        r.post(Service.CORE, "manager/second/record/statistics/detail/list", this::secondDetailList);
        r.post(Service.CORE, "manager/second/record/detail", this::secondRecordDetail);
        r.post(Service.CORE, "empOpt/big/clean/statistics", this::bigCleanStatistics);
        r.post(Service.CORE, "empOpt/big/clean/statistics/detail", this::bigCleanDetail);
        r.post(Service.CORE, "empRepairFlowTask/completedPage", this::repairCompletedPage);
        r.post(Service.CORE, "empRepairFlowTask/unableToProcessCount", this::unableCount);
        r.post(Service.CORE, "empRepairFlowTask/unableToProcessPage", this::unablePage);
        r.post(Service.CORE, "empRepairFlowTask/repairReasonCount", this::repairReasonCount);
        r.post(Service.CORE, "clockInfo/clockCount", this::clockCount);
        r.post(Service.CORE, "clockInfo/clockCountMonth", this::clockCountMonth);
        r.post(Service.CORE, "clockInfo/clockCountDayDetail", this::clockDayDetail);
        r.post(Service.CORE, "clockInfo/clockCountMonthDetail", this::clockMonthDetail);
    }

    private void moveSeedRecords() {
        for (String kind : new ArrayList<>(state.records.keySet())) {
            if (!kind.startsWith(PREFIX)) continue;
            List<JsonObject> rows = state.records.remove(kind);
            String base = kind.substring(PREFIX.length());
            if (!base.equals("clock")) {
                if (base.equals(CleanApi.KIND)) rows.forEach(o -> o.addProperty("history", true)); // no to-do holds them
                state.table(base).addAll(rows);
                continue;
            }
            for (JsonObject o : rows) {
                ClockRecord c = new ClockRecord();
                c.clockType = s(o, "clockType");
                c.time = s(o, "time");
                c.operator = s(o, "operator");
                c.managerPulling = s(o, "managerPulling");
                ClockState cs = state.clock(s(o, "hotelNo"), s(o, "employeeNum"));
                cs.records.add(c);
                cs.status = "1".equals(c.clockType) ? "0" : "1";
            }
        }
    }

    // ---- period and record helpers

    /** A closed range of days. */
    record Period(LocalDate from, LocalDate to) {
        boolean has(String time) {
            LocalDate d = day(time);
            return d != null && !d.isBefore(from) && !d.isAfter(to);
        }

        String text() { return from.format(DAY) + "至" + to.format(DAY); }
    }

    /** startDate/endDate when both are given, else the range the timeStatus names in tabs. */
    static Period period(Req req, String[] tabs) {
        String start = req.str("startDate"), end = req.str("endDate");
        if (start != null && end != null) {
            LocalDate from = day(start), to = day(end);
            if (from == null || to == null) throw ApiError.bad("日期格式不正确: " + start + " / " + end);
            if (to.isBefore(from)) throw ApiError.bad("结束日期不能早于开始日期");
            return new Period(from, to);
        }
        int status = req.intOr("timeStatus", -1);
        if (status < 0 || status >= tabs.length) throw ApiError.bad("timeStatus 不正确: " + req.str("timeStatus"));
        LocalDate today = LocalDate.now();
        return switch (tabs[status]) {
            case "all" -> new Period(LocalDate.of(1970, 1, 1), LocalDate.of(2999, 12, 31));
            case "today" -> new Period(today, today);
            case "yesterday" -> new Period(today.minusDays(1), today.minusDays(1));
            case "month" -> new Period(today.withDayOfMonth(1), today.withDayOfMonth(today.lengthOfMonth()));
            case "lastMonth" -> {
                LocalDate m = today.minusMonths(1);
                yield new Period(m.withDayOfMonth(1), m.withDayOfMonth(m.lengthOfMonth()));
            }
            default -> throw ApiError.bad("自定义时间需要开始和结束日期");
        };
    }

    static LocalDate day(String time) {
        if (time == null || time.length() < 10) return null;
        try {
            return LocalDate.parse(time.substring(0, 10), DAY);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int n(JsonObject o, String k) {
        String v = s(o, k);
        try { return v.isEmpty() ? 0 : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }

    static String ratio(int part, int whole) { return whole == 0 ? "0%" : Math.round(part * 100.0 / whole) + "%"; }

    /** The hotel of the request, which the caller must have access to. */
    private Hotel hotel(Req req) {
        Hotel h = state.hotel(req.need("hotelNo"));
        state.requireAccess(req.me(), h);
        return h;
    }

    /** Records of a kind at the hotel whose time field falls in the period, in table order. */
    private List<JsonObject> rows(String kind, Hotel h, Period p, String timeKey, Predicate<JsonObject> more) {
        return state.table(kind).stream().filter(o -> h.hotelNo.equals(s(o, "hotelNo")) && p.has(s(o, timeKey)) && more.test(o)).toList();
    }

    private Room room(String hotelNo, String rmno) {
        return state.rooms.stream().filter(r -> r.hotelNo.equals(hotelNo) && r.rmno.equals(rmno)).findFirst().orElse(null);
    }

    private String roomTypeName(String hotelNo, String rmtype) {
        return state.roomTypes.stream().filter(t -> t.hotelNo.equals(hotelNo) && t.rmtype.equals(rmtype)).map(t -> t.rmtypeName).findFirst().orElse(rmtype);
    }

    /** The room type of a task: its roomType, else its room's. */
    private String roomType(Hotel h, JsonObject o) {
        Room room = room(h.hotelNo, s(o, "rmno"));
        return s(o, "roomType").isEmpty() && room != null ? room.rmtype : s(o, "roomType");
    }

    private static boolean noClean(JsonObject o) { return !s(o, "noCleanReason").isEmpty(); }

    /** The clean type of a task: countType, else the room's allocation type. */
    private static String cleanType(JsonObject o) { return s(o, "countType").isEmpty() ? s(o, "roomPmsFpType") : s(o, "countType"); }

    private static Map<String, List<JsonObject>> by(List<JsonObject> rows, String key) {
        return rows.stream().collect(Collectors.groupingBy(o -> s(o, key), LinkedHashMap::new, Collectors.toList()));
    }

    // ---- cleaning statistics

    /** {hotelNo, timeStatus, employeeNum?, startDate?, endDate?} -> StatisticsResp {data: per employee, nCleanList}. */
    Object cleanStatistics(Req req) {
        Hotel h = hotel(req);
        Period p = period(req, DAY_TABS);
        String emp = req.str("employeeNum");
        List<JsonObject> tasks = rows("cleanTask", h, p, "createTime", o -> emp == null || emp.equals(s(o, "employeeNum")));
        JsonArray data = new JsonArray();
        by(tasks.stream().filter(o -> !noClean(o)).toList(), "employeeNum").forEach((num, list) -> {
            int cleaned = (int) list.stream().filter(o -> CLEANED.contains(s(o, "state"))).count();
            JsonObject d = new JsonObject();
            d.addProperty("employeeCode", num);
            d.addProperty("employeeName", s(list.get(0), "employeeName"));
            d.addProperty("allocationCount", list.size());
            d.addProperty("cleanCount", cleaned);
            d.addProperty("checkCount", list.stream().filter(o -> CHECKED.contains(s(o, "state"))).count());
            d.addProperty("accomplishRatio", ratio(cleaned, list.size()));
            data.add(d);
        });
        JsonObject nc = new JsonObject();
        nc.addProperty("date", p.text());
        nc.addProperty("hotelNo", h.hotelNo);
        nc.addProperty("employeeNum", emp == null ? "" : emp);
        nc.addProperty("employeeName", "");
        nc.addProperty("noCleanCount", tasks.stream().filter(StatisticsApi::noClean).count());
        JsonArray ncl = new JsonArray();
        ncl.add(nc);
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.add("nCleanList", ncl);
        return out;
    }

    /** {hotelNo, timeStatus, employeeNum, startDate?, endDate?} -> StatisticsDetailResp {allCount, cleanList by room type, dateList by day}. */
    Object cleanDetail(Req req) {
        Hotel h = hotel(req);
        Period p = period(req, DAY_TABS);
        Employee e = req.employee(state, "employeeNum");
        List<JsonObject> tasks = rows("cleanTask", h, p, "createTime", o -> e.employeeNum.equals(s(o, "employeeNum")) && !noClean(o));
        List<JsonObject> cleaned = tasks.stream().filter(o -> CLEANED.contains(s(o, "state"))).toList();
        JsonObject all = new JsonObject();
        all.addProperty("allCleanCount", cleaned.size());
        String[][] types = {{"CheckOut", "3"}, {"Empty", "1"}, {"LiveIn", "2"}, {"Big", "4"}, {"Hour", "0"}, {"ThemeZ", "6"}, {"ThemeT", "7"},
                {"FlatletZ", "8"}, {"FlatletT", "9"}, {"Check", "10"}};
        for (String[] t : types) all.addProperty("all" + t[0] + "CleanCount", cleaned.stream().filter(o -> t[1].equals(cleanType(o))).count());
        JsonArray cleanList = new JsonArray();
        cleaned.stream().collect(Collectors.groupingBy(o -> roomType(h, o), LinkedHashMap::new, Collectors.toList())).forEach((rt, list) -> {
            JsonObject c = new JsonObject();
            c.addProperty("roomType", rt);
            c.addProperty("roomTypeName", roomTypeName(h.hotelNo, rt));
            c.addProperty("allRoomTypeCount", list.size());
            c.addProperty("checkOutCleanCount", list.stream().filter(o -> "3".equals(cleanType(o))).count());
            c.addProperty("emptyCleanCount", list.stream().filter(o -> "1".equals(cleanType(o))).count());
            c.addProperty("liveInCleanCount", list.stream().filter(o -> "2".equals(cleanType(o))).count());
            c.addProperty("hourCleanCount", String.valueOf(list.stream().filter(o -> "0".equals(cleanType(o))).count()));
            c.addProperty("bigCleanCount", String.valueOf(list.stream().filter(o -> "4".equals(cleanType(o))).count()));
            c.addProperty("allCleanCount", String.valueOf(list.size()));
            c.addProperty("checkCount", list.stream().filter(o -> CHECKED.contains(s(o, "state"))).count());
            cleanList.add(c);
        });
        JsonArray dateList = new JsonArray();
        tasks.stream().collect(Collectors.groupingBy(o -> s(o, "createTime").substring(0, 10), TreeMap::new, Collectors.toList()))
                .descendingMap().forEach((date, list) -> {
                    JsonObject d = new JsonObject();
                    d.addProperty("date", date);
                    d.addProperty("employeeNum", e.employeeNum);
                    d.addProperty("employeeName", e.employeeName);
                    d.addProperty("hotelNo", h.hotelNo);
                    d.addProperty("fpNumber", list.size());
                    d.addProperty("cleanNumber", list.stream().filter(o -> CLEANED.contains(s(o, "state"))).count());
                    d.addProperty("completeNumber", list.stream().filter(o -> CHECKED.contains(s(o, "state"))).count());
                    boolean filled = state.table("fillRecord").stream().anyMatch(f -> h.hotelNo.equals(s(f, "hotelNo"))
                            && e.employeeNum.equals(s(f, "assignorUser")) && date.equals(s(f, "fillDate")));
                    d.addProperty("fillStatus", filled ? "1" : "0");
                    dateList.add(d);
                });
        JsonObject out = new JsonObject();
        out.add("allCount", all);
        out.add("cleanList", cleanList);
        out.add("dateList", dateList);
        return out;
    }

    /** Detail-list tab of a task: 1 not cleaned, 2 waiting for check, 3 checked, 4 check stopped, 5 stopped by the system. */
    private static int tab(JsonObject o) {
        String st = s(o, "state");
        if (NOT_CLEANED.contains(st)) return 1;
        if (st.equals("finished")) return 2;
        if (CHECKED.contains(st)) return 3;
        return st.equals("checkStopped") ? 4 : st.equals("systemStopped") ? 5 : 0;
    }

    /** {hotelNo, employeeNum, status "0".."5", date?} -> StatisticsDetailListResp {appTaskRespDtoList, countRespDto}. */
    Object cleanDetailList(Req req) {
        Hotel h = hotel(req);
        Employee e = req.employee(state, "employeeNum");
        int status = req.intOr("status", 0);
        if (status < 0 || status > 5) throw ApiError.bad("status 不正确: " + status);
        LocalDate date = req.str("date") == null ? null : day(req.str("date"));
        if (req.str("date") != null && date == null) throw ApiError.bad("日期格式不正确: " + req.str("date"));
        List<JsonObject> tasks = state.table("cleanTask").stream().filter(o -> h.hotelNo.equals(s(o, "hotelNo"))
                && e.employeeNum.equals(s(o, "employeeNum")) && !noClean(o) && (date == null || date.equals(day(s(o, "createTime"))))).toList();
        JsonArray list = new JsonArray();
        for (JsonObject o : tasks) if (status == 0 || tab(o) == status) list.add(taskItem(h, o));
        JsonObject count = new JsonObject();
        count.addProperty("allCount", tasks.size());
        String[] keys = {null, "notCleanCount", "dcheckCount", "checkCount", "zzCheckCount", "systemZzCount"};
        for (int i = 1; i < keys.length; i++) {
            int t = i;
            count.addProperty(keys[i], tasks.stream().filter(o -> tab(o) == t).count());
        }
        JsonObject out = new JsonObject();
        out.add("appTaskRespDtoList", list);
        out.add("countRespDto", count);
        return out;
    }

    /** A cleaning task as the statistics lists show it (StatisticsDetailListRespItem / StatisticsNoCleanResp). */
    private JsonObject taskItem(Hotel h, JsonObject o) {
        Room room = room(h.hotelNo, s(o, "rmno"));
        JsonObject i = new JsonObject();
        i.addProperty("id", n(o, "id"));
        i.addProperty("flowTaskId", s(o, "id"));
        i.addProperty("hotelNo", h.hotelNo);
        i.addProperty("roomNo", s(o, "rmno"));
        i.addProperty("buildingNo", room == null ? "" : room.building);
        i.addProperty("floorNo", room == null ? "" : room.floor);
        i.addProperty("roomSta", room == null ? "" : room.sta);
        String rt = roomType(h, o);
        i.addProperty("roomType", rt);
        i.addProperty("roomTypeName", roomTypeName(h.hotelNo, rt));
        i.addProperty("roomPmsFpType", s(o, "roomPmsFpType"));
        i.addProperty("countType", cleanType(o));
        i.addProperty("taskType", "CLEANING");
        i.addProperty("assignorUser", s(o, "employeeNum"));
        i.addProperty("assignorUserName", s(o, "employeeName"));
        i.addProperty("cleanStatus", s(o, "state"));
        i.addProperty("orderStatus", ORDER_STATUS.getOrDefault(s(o, "state"), 0));
        i.addProperty("cleanStartTime", RoomStatusApi.cleanStart(o));
        i.addProperty("cleanEndTime", s(o, "finishTime"));
        LocalDateTime st = time(RoomStatusApi.cleanStart(o)), en = time(s(o, "finishTime"));
        i.addProperty("cleanTime", st == null || en == null ? 0 : Duration.between(st, en).toMinutes());
        i.addProperty("noCleanReason", s(o, "noCleanReason"));
        i.addProperty("createTime", s(o, "createTime"));
        i.addProperty("updateTime", s(o, "updateTime"));
        i.addProperty("deleteFlag", "0");
        return i;
    }

    /** "yyyy-MM-dd HH:mm:ss" as "yyyy-MM-ddTHH:mm:ss", the form the detail screens parse. */
    static String iso(String t) { return t == null || t.length() < 11 ? StubState.nz(t) : t.substring(0, 10) + "T" + t.substring(11); }

    static LocalDateTime time(String t) {
        try { return t.length() < 19 ? null : LocalDateTime.parse(t.substring(0, 19), StubState.TIME); } catch (DateTimeParseException e) { return null; }
    }

    /** {hotelNo, timeStatus, startDate?, endDate?} -> List<StatisticsNoCleanResp>: the tasks marked as needing no cleaning. */
    Object noCleanList(Req req) {
        Hotel h = hotel(req);
        Period p = period(req, DAY_TABS);
        JsonArray out = new JsonArray();
        for (JsonObject o : rows("cleanTask", h, p, "createTime", StatisticsApi::noClean)) out.add(taskItem(h, o));
        return out;
    }

    // ---- supplementary cleaning records (kind fillRecord)

    /** {hotelNo, timeStatus, startDate?, endDate?} -> IsSupplementaryRecords {exist 1 / 0}. */
    Object fillExist(Req req) {
        Hotel h = hotel(req);
        Period p = period(req, DAY_TABS);
        JsonObject o = new JsonObject();
        o.addProperty("exist", rows("fillRecord", h, p, "fillDate", x -> true).isEmpty() ? 0 : 1);
        return o;
    }

    /** {hotelNo, timeStatus, startDate?, endDate?} -> List<HotelRoomRecord>, newest first. */
    Object fillList(Req req) {
        Hotel h = hotel(req);
        Period p = period(req, DAY_TABS);
        JsonArray out = new JsonArray();
        List<JsonObject> list = new ArrayList<>(rows("fillRecord", h, p, "fillDate", x -> true));
        Collections.reverse(list);
        for (JsonObject o : list) {
            JsonObject c = o.deepCopy();
            c.addProperty("recordId", n(o, "id"));
            out.add(c);
        }
        return out;
    }

    /**
     * {hotelNo, buildingNo, floorNo, roomNo, roomSta, roomType, roomTypeName, roomPmsFpType, countType, fillNum, fillDate,
     * assignorUser, assignorUserName, cleanBc, remarks} -> null; stored as a fillRecord.
     */
    Object fillAdd(Req req) {
        Hotel h = hotel(req);
        String rmno = req.need("roomNo");
        if (room(h.hotelNo, rmno) == null) throw ApiError.notFound("房间不存在: " + rmno);
        Employee who = req.employee(state, "assignorUser");
        state.requireAccess(who, h);
        if (day(req.need("fillDate")) == null) throw ApiError.bad("补录日期格式不正确: " + req.str("fillDate"));
        if (req.intOr("fillNum", 1) <= 0) throw ApiError.bad("补录数量必须大于0");
        JsonObject o = new JsonObject();
        o.addProperty("id", state.nextId());
        for (String k : List.of("hotelNo", "buildingNo", "floorNo", "roomNo", "roomSta", "roomType", "roomTypeName", "roomPmsFpType", "countType",
                "fillDate", "cleanBc", "remarks")) o.addProperty(k, req.str(k, ""));
        o.addProperty("fillNum", req.intOr("fillNum", 1));
        o.addProperty("rmno", rmno);
        o.addProperty("assignorUser", who.employeeNum);
        o.addProperty("assignorUserName", who.employeeName);
        o.addProperty("employeeNum", who.employeeNum);
        o.addProperty("employeeName", who.employeeName);
        o.addProperty("createUser", req.me().employeeNum);
        o.addProperty("createUserName", req.me().employeeName);
        o.addProperty("updateUser", req.me().employeeNum);
        o.addProperty("updateUserName", req.me().employeeName);
        o.addProperty("createTime", state.now());
        o.addProperty("updateTime", state.now());
        state.table("fillRecord").add(o);
        return null;
    }

    /** {hotelNo, schedulingDate, roleType, ...} -> List<Personnel>: the employees of the hotel now on duty (clocked in), for a supplement. */
    Object onDutyList(Req req) {
        Hotel h = hotel(req);
        JsonArray out = new JsonArray();
        for (Employee e : state.employees.values()) {
            List<Post> posts = state.postsAt(e, h);
            if (posts.isEmpty() || !"0".equals(state.clock(h.hotelNo, e.employeeNum).status)) continue;
            Role role = state.roles.get(posts.get(0).roleCode);
            Dept dept = state.departments.get(e.deptCode);
            JsonObject p = new JsonObject();
            p.addProperty("id", e.employeeNum);
            p.addProperty("bizid", e.employeeNum);
            p.addProperty("hotelNo", h.hotelNo);
            p.addProperty("assignorUser", e.employeeNum);
            p.addProperty("assignorUserName", e.employeeName);
            p.addProperty("assignorUserRole", role == null ? "" : role.roleCode);
            p.addProperty("role", role == null ? "" : role.roleName);
            p.addProperty("assignorUserPosition", role == null ? "" : role.postName);
            p.addProperty("department", dept == null ? "" : dept.deptName);
            p.addProperty("groupName", dept == null ? "" : dept.deptName);
            out.add(p);
        }
        return out;
    }

    // ---- work-order statistics (kind workOrder; serviceType 0 cleaning, 1 delivery, 2 maintenance, 3 complaint, 6 repair)

    private List<JsonObject> orders(Req req, Hotel h, String employeeNum) {
        Period p = period(req, DAY_TABS);
        return rows("workOrder", h, p, "createTime", o -> employeeNum == null || employeeNum.equals(s(o, "employeeNum")));
    }

    /** {hotelNo, timeStatus, employeeNum?} -> List<ServiceStatisticsResp>, one per employee the orders went to (untaken orders have none). */
    Object serviceStatistics(Req req) {
        Hotel h = hotel(req);
        JsonArray out = new JsonArray();
        by(orders(req, h, req.str("employeeNum")).stream().filter(o -> !s(o, "employeeNum").isEmpty()).toList(), "employeeNum").forEach((num, list) -> {
            int done = (int) list.stream().filter(o -> "finished".equals(s(o, "state"))).count();
            JsonObject d = new JsonObject();
            d.addProperty("employeeNum", num);
            d.addProperty("employeeName", s(list.get(0), "employeeName"));
            d.addProperty("serviceCount", done);
            d.addProperty("allocationCount", list.size());
            d.addProperty("cleanServiceCount", list.stream().filter(o -> "0".equals(s(o, "serviceType"))).count());
            d.addProperty("sendServiceCount", list.stream().filter(o -> "1".equals(s(o, "serviceType"))).count());
            d.addProperty("noFinishCount", list.size() - done);
            d.addProperty("accomplishRatio", ratio(done, list.size()));
            out.add(d);
        });
        return out;
    }

    /** {hotelNo, timeStatus, employeeNum} -> ServiceStatisticsDetailResp {finished orders by service type, dateList day -> finished orders}. */
    Object serviceDetail(Req req) {
        Hotel h = hotel(req);
        Employee e = req.employee(state, "employeeNum");
        List<JsonObject> list = orders(req, h, e.employeeNum).stream().filter(o -> "finished".equals(s(o, "state"))).toList();
        JsonObject out = new JsonObject();
        out.addProperty("cleanCount", list.stream().filter(o -> "0".equals(s(o, "serviceType"))).count());
        out.addProperty("sendCount", list.stream().filter(o -> "1".equals(s(o, "serviceType"))).count());
        out.addProperty("ksCount", list.stream().filter(o -> "3".equals(s(o, "serviceType"))).count());
        out.addProperty("repairCount", list.stream().filter(o -> Set.of("2", "6").contains(s(o, "serviceType"))).count());
        JsonObject dates = new JsonObject();
        new TreeMap<>(list.stream().collect(Collectors.groupingBy(o -> s(o, "createTime").substring(0, 10), Collectors.counting())))
                .descendingMap().forEach(dates::addProperty);
        out.add("dateList", dates);
        return out;
    }

    /** {hotelNo, date, employeeNum} -> List<ServiceDetailListResponse>: the employee's orders of that day. */
    Object serviceDetailList(Req req) {
        Hotel h = hotel(req);
        Employee e = req.employee(state, "employeeNum");
        LocalDate date = day(req.need("date"));
        if (date == null) throw ApiError.bad("日期格式不正确: " + req.str("date"));
        JsonArray out = new JsonArray();
        for (JsonObject o : state.table("workOrder")) {
            if (!h.hotelNo.equals(s(o, "hotelNo")) || !e.employeeNum.equals(s(o, "employeeNum")) || !date.equals(day(s(o, "createTime")))) continue;
            Room room = room(h.hotelNo, s(o, "rmno"));
            JsonObject i = new JsonObject();
            i.addProperty("id", n(o, "id"));
            i.addProperty("flowTaskId", s(o, "id"));
            i.addProperty("hotelNo", h.hotelNo);
            i.addProperty("serviceType", s(o, "serviceType"));
            i.addProperty("taskType", "SERVICE");
            i.addProperty("roomNo", s(o, "rmno"));
            i.addProperty("buildingNo", room == null ? "" : room.building);
            i.addProperty("floorNo", room == null ? "" : room.floor);
            i.addProperty("roomType", room == null ? "" : room.rmtype);
            i.addProperty("roomTypeName", room == null ? "" : roomTypeName(h.hotelNo, room.rmtype));
            i.addProperty("roomSta", room == null ? "" : room.sta);
            i.addProperty("createUser", s(o, "createUser"));
            i.addProperty("createUserName", s(o, "createUserName"));
            i.addProperty("createTime", s(o, "createTime"));
            i.addProperty("serviceTime", s(o, "createTime"));
            i.addProperty("serviceStartTime", s(o, "serviceStartTime"));
            i.addProperty("serviceEndTime", s(o, "finishTime"));
            LocalDateTime st = time(s(o, "serviceStartTime")), en = time(s(o, "finishTime"));
            i.addProperty("serviceTimeCount", st == null || en == null ? 0 : Duration.between(st, en).toMinutes());
            i.addProperty("serviceStatus", WorkOrderApi.serviceStatus(o));
            i.addProperty("itemList", s(o, "itemList"));
            i.addProperty("person", s(o, "person"));
            i.addProperty("publicRegionCode", s(o, "publicRegionCode").isEmpty() ? "GUEST_ROOM_AREA" : s(o, "publicRegionCode"));
            i.addProperty("publicRegionName", s(o, "publicRegionName"));
            out.add(i);
        }
        return out;
    }

    // ---- consumable statistics (kind consumption: typeId, typeName, itemName, itemNum)

    /** ConsumableStaticsReq {hotelNo, itemName?, timeStatus} -> List<ConsumableStaticsResp> by consumable type. */
    Object consumablesCount(Req req) {
        Hotel h = hotel(req);
        Period p = period(req, DAY_TABS);
        String name = req.str("itemName");
        List<JsonObject> used = consumedItems(rows("consumption", h, p, "createTime", o -> true)).stream()
                .filter(o -> name == null || s(o, "itemName").contains(name)).toList();
        JsonArray out = new JsonArray();
        by(used, "typeId").forEach((typeId, list) -> {
            JsonObject t = new JsonObject();
            t.addProperty("typeId", typeId);
            t.addProperty("typeName", s(list.get(0), "typeName"));
            JsonArray items = new JsonArray();
            list.stream().collect(Collectors.groupingBy(o -> s(o, "itemName"), LinkedHashMap::new, Collectors.summingInt(o -> n(o, "itemNum"))))
                    .forEach((item, sum) -> {
                        JsonObject i = new JsonObject();
                        i.addProperty("itemName", item);
                        i.addProperty("itemNum", sum);
                        i.addProperty("typeId", typeId);
                        i.addProperty("typeName", s(list.get(0), "typeName"));
                        items.add(i);
                    });
            t.add("itemList", items);
            out.add(t);
        });
        return out;
    }

    /**
     * One row {typeId, typeName, itemName, itemNum} per item used: a consumption record as the consumable job writes
     * it (LostApi: itemParaDtoList [{itemTypeId, itemName, itemNum, typeId, typeName, unit}]) gives one row per
     * entry; a record without a list is taken as one item itself.
     */
    private static List<JsonObject> consumedItems(List<JsonObject> records) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : records) {
            if (o.has("itemParaDtoList") && o.get("itemParaDtoList").isJsonArray()) {
                o.getAsJsonArray("itemParaDtoList").forEach(e -> out.add(e.getAsJsonObject()));
            } else {
                out.add(o);
            }
        }
        return out;
    }

    // ---- second-check statistics (kind secondCheck: employeeNum/employeeName = the checker whose check was re-checked,
    // cleanCheckStatus / repairCheckStatus "0" passed, "1" failed)

    private static boolean failed(JsonObject o) { return "1".equals(s(o, "cleanCheckStatus")) || "1".equals(s(o, "repairCheckStatus")); }

    private static String key(String prefix, String name) { return prefix.isEmpty() ? Character.toLowerCase(name.charAt(0)) + name.substring(1) : prefix + name; }

    private void secondCounts(JsonObject d, List<JsonObject> list, String prefix) {
        int bad = (int) list.stream().filter(StatisticsApi::failed).count();
        d.addProperty(key(prefix, "CheckCount"), list.size());
        d.addProperty(key(prefix, "HgCount"), list.size() - bad);
        d.addProperty(key(prefix, "HgRatio"), ratio(list.size() - bad, list.size()));
        d.addProperty(key(prefix, "NotHgCount"), bad);
        d.addProperty(key(prefix, "NotHgRatio"), ratio(bad, list.size()));
    }

    /** SecondStatisticsReq {hotelNo, timeStatus, startDate, endDate} -> SecondStatisticsResp (totals and one row per checker). */
    Object secondStatistics(Req req) {
        Hotel h = hotel(req);
        List<JsonObject> all = rows("secondCheck", h, period(req, DAY_TABS), "createTime", o -> true);
        JsonObject out = new JsonObject();
        out.addProperty("hotelNo", h.hotelNo);
        secondCounts(out, all, "all");
        JsonArray emps = new JsonArray();
        by(all, "employeeNum").forEach((num, list) -> {
            JsonObject d = new JsonObject();
            d.addProperty("checkEmployeeNum", num);
            d.addProperty("checkEmployeeName", s(list.get(0), "employeeName"));
            secondCounts(d, list, "");
            d.addProperty("checkRatio", ratio(list.size(), all.size()));
            emps.add(d);
        });
        out.add("employeeDataList", emps);
        return out;
    }

    /** SecondStaDetailReq {employeeNum, hotelNo, timeStatus, startDate, endDate} -> SecondStaDetailResp for one checker. */
    Object secondDetail(Req req) {
        Hotel h = hotel(req);
        Employee e = req.employee(state, "employeeNum");
        Period p = period(req, DAY_TABS);
        List<JsonObject> all = rows("secondCheck", h, p, "createTime", o -> true);
        List<JsonObject> list = all.stream().filter(o -> e.employeeNum.equals(s(o, "employeeNum"))).toList();
        JsonObject d = new JsonObject();
        d.addProperty("checkEmployeeNum", e.employeeNum);
        d.addProperty("checkEmployeeName", e.employeeName);
        secondCounts(d, list, "");
        d.addProperty("checkRatio", ratio(list.size(), all.size()));
        for (String kind : List.of("clean", "repair")) {
            int bad = (int) list.stream().filter(o -> "1".equals(s(o, kind + "CheckStatus"))).count();
            d.addProperty(kind + "NotPassCount", bad);
            d.addProperty(kind + "NotPassRatio", ratio(bad, list.size()));
            d.addProperty(kind + "PassCount", list.stream().filter(o -> "0".equals(s(o, kind + "CheckStatus"))).count());
        }
        return d;
    }

    /** SecondStaDetailListReq {hotelNo, employeeNum, siftType 0 failed / 1 passed, notHgType 0 all / 1 cleaning / 2 repair, pageNum, pageSize, ...}. */
    Object secondDetailList(Req req) {
        Hotel h = hotel(req);
        Employee e = req.employee(state, "employeeNum");
        int sift = req.intOr("siftType", 0), notHgType = req.intOr("notHgType", 0);
        int pageNum = Math.max(1, req.intOr("pageNum", 1)), pageSize = req.intOr("pageSize", 20);
        if (pageSize <= 0) throw ApiError.bad("pageSize 必须大于0");
        List<JsonObject> mine = rows("secondCheck", h, period(req, DAY_TABS), "createTime", o -> e.employeeNum.equals(s(o, "employeeNum")));
        List<JsonObject> hit = mine.stream().filter(o -> sift == 1 ? !failed(o) : failed(o)
                && (notHgType == 0 || "1".equals(s(o, notHgType == 1 ? "cleanCheckStatus" : "repairCheckStatus")))).toList();
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(hit.size(), pageNum * pageSize); i++) {
            JsonObject o = hit.get(i), item = new JsonObject();
            Room room = room(h.hotelNo, s(o, "rmno"));
            item.addProperty("id", n(o, "id"));
            item.addProperty("hotelNo", h.hotelNo);
            item.addProperty("roomNo", s(o, "rmno"));
            item.addProperty("buildingNo", room == null ? "" : room.building);
            item.addProperty("floorNo", room == null ? "" : room.floor);
            item.addProperty("roomType", room == null ? "" : room.rmtype);
            item.addProperty("roomTypeName", room == null ? "" : roomTypeName(h.hotelNo, room.rmtype));
            item.addProperty("roomSta", room == null ? "" : room.sta);
            for (String k : List.of("cleanCheckStatus", "repairCheckStatus", "cleanRemarks", "repairRemarks", "cleanAssignorUser", "cleanAssignorUserName",
                    "repairAssignorUser", "repairAssignorUserName", "createUser", "createUserName", "createTime", "updateTime")) item.addProperty(k, s(o, k));
            item.addProperty("checkStartTime", iso(s(o, "createTime")));
            item.addProperty("checkEndTime", iso(s(o, "finishTime")));
            page.add(item);
        }
        int pages = (hit.size() + pageSize - 1) / pageSize;
        JsonObject data = new JsonObject();
        data.add("list", page);
        data.addProperty("pageNum", pageNum);
        data.addProperty("pageSize", pageSize);
        data.addProperty("size", page.size());
        data.addProperty("total", hit.size());
        data.addProperty("pages", pages);
        data.addProperty("isFirstPage", pageNum == 1);
        data.addProperty("isLastPage", pageNum >= pages);
        data.addProperty("hasNextPage", pageNum < pages);
        data.addProperty("hasPreviousPage", pageNum > 1);
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("allPassCount", mine.stream().filter(o -> !failed(o)).count());
        out.addProperty("allNotPassCount", mine.stream().filter(StatisticsApi::failed).count());
        out.addProperty("cleanNotPassCount", mine.stream().filter(o -> "1".equals(s(o, "cleanCheckStatus"))).count());
        out.addProperty("repairNotPassCount", mine.stream().filter(o -> "1".equals(s(o, "repairCheckStatus"))).count());
        return out;
    }

    /** SecondStaDetailListReqModel {id} -> SecondStaDetailListRespModel {clean, repair, secondRecord}: one second check of a room. */
    Object secondRecordDetail(Req req) {
        String id = req.need("id");
        JsonObject o = state.table("secondCheck").stream().filter(x -> id.equals(s(x, "id"))).findFirst()
                .orElseThrow(() -> ApiError.notFound("二次复核记录不存在: " + id));
        state.requireAccess(req.me(), state.hotel(s(o, "hotelNo")));
        JsonObject rec = new JsonObject();
        rec.addProperty("id", n(o, "id"));
        for (String k : List.of("cleanCheckStatus", "repairCheckStatus", "cleanRemarks", "repairRemarks", "cleanAssignorUser", "cleanAssignorUserName",
                "repairAssignorUser", "repairAssignorUserName", "createUser", "createUserName")) rec.addProperty(k, s(o, k));
        rec.addProperty("createTime", iso(s(o, "createTime")));
        rec.addProperty("checkStartTime", iso(s(o, "createTime")));
        rec.addProperty("checkEndTime", iso(s(o, "finishTime")));
        rec.add("cleanFileList", new JsonArray());
        rec.add("repairFileList", new JsonArray());
        JsonObject out = new JsonObject();
        for (String kind : List.of("clean", "repair")) {
            JsonObject d = new JsonObject();
            String status = s(o, kind + "CheckStatus");
            d.add("fileList", new JsonArray());
            d.addProperty(kind + "DealStatus", s(o, kind + "DealStatus").isEmpty() ? ("1".equals(status) ? "1" : status.isEmpty() ? "" : "0") : s(o, kind + "DealStatus"));
            d.addProperty("assignorUser", s(o, kind + "AssignorUser"));
            d.addProperty("assignorUserName", s(o, kind + "AssignorUserName"));
            d.addProperty("secondAssignorUser", s(o, kind + "AssignorUser"));
            d.addProperty("secondAssignorUserName", s(o, kind + "AssignorUserName"));
            d.addProperty("checkUser", s(o, "employeeNum"));
            d.addProperty("checkUserName", s(o, "employeeName"));
            d.addProperty("checkTime", iso(s(o, "createTime")));
            d.addProperty("secondCheckUser", s(o, "createUser"));
            d.addProperty("secondCheckUserName", s(o, "createUserName"));
            d.addProperty("secondCheckTime", iso(s(o, "finishTime")));
            d.addProperty("remark", s(o, kind + "Remarks"));
            out.add(kind, d);
        }
        out.add("secondRecord", rec);
        return out;
    }

    // ---- big-clean statistics (cleanTask records of countType "4")

    private static boolean big(JsonObject o) { return "4".equals(cleanType(o)); }

    /** {hotelNo, timeStatus 0 this month / 1 last month / 2 custom, startDate?, endDate?} -> RoomCleaningStatisticsData: every room with its big-clean state. */
    Object bigCleanStatistics(Req req) {
        Hotel h = hotel(req);
        Period p = period(req, MONTH_TABS);
        List<JsonObject> tasks = rows("cleanTask", h, p, "createTime", StatisticsApi::big);
        JsonArray data = new JsonArray();
        int[] counts = new int[3];
        for (Room r : state.rooms) {
            if (!r.hotelNo.equals(h.hotelNo)) continue;
            JsonObject last = null;
            for (JsonObject o : tasks) if (r.rmno.equals(s(o, "rmno"))) last = o;
            String st = last == null ? "0" : CLEANED.contains(s(last, "state")) ? "2" : Set.of("cleaning", "paused").contains(s(last, "state")) ? "1" : "0";
            counts[Integer.parseInt(st)]++;
            JsonObject d = new JsonObject();
            d.addProperty("building", r.building);
            d.addProperty("floor", r.floor);
            d.addProperty("rmno", r.rmno);
            d.addProperty("sta", r.sta);
            d.addProperty("roomPmsFpType", StubState.nz(r.roomPmsFpType));
            d.addProperty("rmtype", r.rmtype);
            d.addProperty("rmtypeName", roomTypeName(h.hotelNo, r.rmtype));
            d.addProperty("bigCleanStatus", st);
            d.addProperty("cleanDateTime", last == null ? "" : s(last, "finishTime").isEmpty() ? s(last, "createTime") : s(last, "finishTime"));
            d.addProperty("employeeNum", last == null ? "" : s(last, "employeeNum"));
            d.addProperty("employeeName", last == null ? "" : s(last, "employeeName"));
            data.add(d);
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("noCleanCount", String.valueOf(counts[0]));
        out.addProperty("cleaningCount", String.valueOf(counts[1]));
        out.addProperty("cleanUpCount", String.valueOf(counts[2]));
        out.addProperty("allCount", String.valueOf(counts[0] + counts[1] + counts[2]));
        return out;
    }

    /** {hotelNo, roomNo, timeStatus, bigCleanStatus?, startDate?, endDate?} -> BigCleaningStatsDetails {first, second}: the room's two latest big cleans. */
    Object bigCleanDetail(Req req) {
        Hotel h = hotel(req);
        String rmno = req.need("roomNo");
        if (room(h.hotelNo, rmno) == null) throw ApiError.notFound("房间不存在: " + rmno);
        List<JsonObject> tasks = new ArrayList<>(rows("cleanTask", h, period(req, MONTH_TABS), "createTime", o -> big(o) && rmno.equals(s(o, "rmno"))));
        Collections.reverse(tasks);
        JsonObject out = new JsonObject();
        String[] titles = {"first", "second"};
        for (int i = 0; i < 2; i++) {
            if (i >= tasks.size()) {
                out.add(titles[i], null);
                continue;
            }
            JsonObject o = tasks.get(i), t = taskItem(h, o);
            for (String k : List.of("createUser", "createUserName", "isWorkOrderCreate", "checkUser", "checkTime", "checkUserName")) t.addProperty(k, s(o, k));
            boolean cleaned = CLEANED.contains(s(o, "state"));
            t.addProperty("firstCleanCompletedUser", cleaned ? s(o, "employeeNum") : "");
            t.addProperty("firstCleanCompletedUserName", cleaned ? s(o, "employeeName") : "");
            t.add("itemListJson", new JsonArray());
            t.addProperty("title", i == 0 ? "最近一次大清" : "上一次大清");
            t.addProperty("isExpanded", true);
            out.add(titles[i], t);
        }
        return out;
    }

    // ---- repair statistics (kind repairOrder; repairStatus "2" waiting for check = finished / unable, "3" checked)

    private static boolean publicArea(JsonObject o) {
        return s(o, "rmno").isEmpty() || Set.of("2", "PUBLIC_AREA").contains(s(o, "serviceRegion"));
    }

    /** serviceRegion "0" (or absent) all, "1" rooms, "2" public areas. */
    private static boolean region(Req req, JsonObject o) {
        String r = req.str("serviceRegion", "0");
        return r.equals("0") || (r.equals("2") == publicArea(o));
    }

    private static boolean unable(JsonObject o, String repairStatus) {
        return "3".equals(repairStatus) ? "checked".equals(s(o, "state")) && !s(o, "unableToProcessName").isEmpty() : "unable".equals(s(o, "state"));
    }

    private static String doneTime(JsonObject o) { return s(o, "finishTime").isEmpty() ? s(o, "createTime") : s(o, "finishTime"); }

    private List<JsonObject> repairs(Req req, Hotel h, Predicate<JsonObject> more) {
        Period p = period(req, REPAIR_TABS);
        return state.table("repairOrder").stream().filter(o -> h.hotelNo.equals(s(o, "hotelNo")) && p.has(doneTime(o)) && more.test(o)).toList();
    }

    private JsonObject repairItem(Hotel h, JsonObject o) {
        Room room = room(h.hotelNo, s(o, "rmno"));
        JsonObject i = new JsonObject();
        i.addProperty("id", n(o, "id"));
        i.addProperty("flowTaskId", s(o, "id"));
        i.addProperty("hotelNo", h.hotelNo);
        i.addProperty("roomNo", s(o, "rmno"));
        // a public area's building and floor are the record's own, left out where it holds none
        String building = room == null ? s(o, "buildingNo") : room.building, floor = room == null ? s(o, "floorNo") : room.floor;
        if (!building.isEmpty()) i.addProperty("buildingNo", building);
        if (!floor.isEmpty()) i.addProperty("floorNo", floor);
        i.addProperty("roomType", room == null ? "" : room.rmtype);
        i.addProperty("roomTypeName", room == null ? "" : roomTypeName(h.hotelNo, room.rmtype));
        i.addProperty("assignorUser", s(o, "employeeNum"));
        i.addProperty("assignorUserName", s(o, "employeeName"));
        String st = s(o, "state");
        i.addProperty("repairStatus", st.equals("checked") ? "3" : Set.of("finished", "unable").contains(st) ? "2" : st.equals("repairing") ? "1" : "0");
        i.addProperty("serviceRegion", publicArea(o) ? "2" : "1");
        i.addProperty("repairStartTime", s(o, "repairStartTime").isEmpty() ? s(o, "startTime") : s(o, "repairStartTime")); // the repair screens write repairStartTime, the seeded history startTime
        i.addProperty("repairEndTime", s(o, "finishTime"));
        i.addProperty("deleteFlag", "0");
        for (String k : List.of("createUser", "createUserName", "createUserRole", "publicRegionName", "createTime", "checkTime", "updateTime", "remarks",
                "repairProject", "repairProjectName", "unableToProcessName")) i.addProperty(k, s(o, k));
        i.add("employeeRepairConsumables", new JsonArray());
        return i;
    }

    /** Page pageNum (from 1) of pageSize rows of the list. */
    private static <T> List<T> page(Req req, List<T> all) {
        int num = Math.max(1, req.intOr("pageNum", 1)), size = req.intOr("pageSize", 10);
        if (size <= 0) throw ApiError.bad("pageSize 必须大于0");
        return all.subList(Math.min(all.size(), (num - 1) * size), Math.min(all.size(), num * size));
    }

    private static boolean lastPage(Req req, int total) {
        return Math.max(1, req.intOr("pageNum", 1)) * req.intOr("pageSize", 10) >= total;
    }

    /** {hotelNo, repairStatus "2"/"3", timeStatus, startDate?, endDate?, inputParam?, serviceRegion?, pageNum, pageSize} -> RepairOrderListData. */
    Object repairCompletedPage(Req req) {
        Hotel h = hotel(req);
        String status = req.str("repairStatus", "3"), q = req.str("inputParam");
        Set<String> states = status.equals("2") ? Set.of("finished") : status.equals("3") ? Set.of("checked") : Set.of("finished", "checked");
        List<JsonObject> done = repairs(req, h, o -> states.contains(s(o, "state")) && region(req, o)
                && (q == null || s(o, "rmno").contains(q) || s(o, "repairProjectName").contains(q)));
        JsonArray list = new JsonArray();
        for (JsonObject o : page(req, done)) list.add(repairItem(h, o));
        JsonObject pg = new JsonObject();
        pg.addProperty("total", String.valueOf(done.size()));
        pg.add("list", list);
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.add("page", pg);
        out.addProperty("isLastPage", lastPage(req, done.size()));
        out.addProperty("totalMoney", String.format("%.2f", done.stream().mapToDouble(o -> n(o, "money")).sum()));
        out.addProperty("unableToProcessCount", String.valueOf(repairs(req, h, o -> unable(o, status) && region(req, o)).size()));
        return out;
    }

    /** {hotelNo, repairStatus, timeStatus?, startDate?, endDate?} -> String: how many orders could not be processed. */
    Object unableCount(Req req) {
        Hotel h = hotel(req);
        String status = req.need("repairStatus");
        if (req.str("timeStatus") == null && req.str("startDate") == null) req.body.addProperty("timeStatus", 0);
        return String.valueOf(repairs(req, h, o -> unable(o, status)).size());
    }

    /** {hotelNo, repairStatus, timeStatus?, ..., serviceRegion, pageNum, pageSize} -> RepairOrderListData {list, isLastPage, count by area}. */
    Object unablePage(Req req) {
        Hotel h = hotel(req);
        String status = req.need("repairStatus");
        if (req.str("timeStatus") == null && req.str("startDate") == null) req.body.addProperty("timeStatus", 0);
        List<JsonObject> all = repairs(req, h, o -> unable(o, status));
        List<JsonObject> hit = all.stream().filter(o -> region(req, o)).toList();
        JsonArray list = new JsonArray();
        for (JsonObject o : page(req, hit)) list.add(repairItem(h, o));
        JsonObject count = new JsonObject();
        long pub = all.stream().filter(StatisticsApi::publicArea).count();
        count.addProperty("totalcount", String.valueOf(all.size()));
        count.addProperty("roomCount", String.valueOf(all.size() - pub));
        count.addProperty("publiccount", String.valueOf(pub));
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("isLastPage", lastPage(req, hit.size()));
        out.add("count", count);
        return out;
    }

    /** {hotelNo, timeStatus, startDate?, endDate?, serviceRegion, pageNum, pageSize} -> RepairStatisticsItemModel: reported repairs by project. */
    Object repairReasonCount(Req req) {
        Hotel h = hotel(req);
        Period p = period(req, REPAIR_TABS);
        List<JsonObject> all = state.table("repairOrder").stream().filter(o -> h.hotelNo.equals(s(o, "hotelNo")) && p.has(s(o, "createTime"))).toList();
        List<JsonObject> hit = all.stream().filter(o -> region(req, o)).toList();
        JsonObject count = new JsonObject();
        long pub = all.stream().filter(StatisticsApi::publicArea).count();
        count.addProperty("totalCount", String.valueOf(all.size()));
        count.addProperty("roomCount", String.valueOf(all.size() - pub));
        count.addProperty("publicCount", String.valueOf(pub));
        List<JsonObject> rows = new ArrayList<>();
        hit.stream().collect(Collectors.groupingBy(o -> (publicArea(o) ? "2" : "1") + "|" + s(o, "repairProject"), LinkedHashMap::new, Collectors.toList()))
                .forEach((k, list) -> {
                    JsonObject c = new JsonObject();
                    boolean pubArea = k.startsWith("2");
                    c.addProperty("serviceRegion", pubArea ? "2" : "1");
                    c.addProperty("serviceRegionName", pubArea ? "公共区域" : "客房区域");
                    c.addProperty("repairProject", s(list.get(0), "repairProject"));
                    c.addProperty("repairProjectName", s(list.get(0), "repairProjectName"));
                    c.addProperty("num", list.size());
                    c.addProperty("zb", ratio(list.size(), hit.size()));
                    rows.add(c);
                });
        rows.sort(Comparator.comparingInt((JsonObject c) -> c.get("num").getAsInt()).reversed());
        JsonArray list = new JsonArray();
        page(req, rows).forEach(list::add);
        JsonObject out = new JsonObject();
        out.add("count", count);
        out.add("list", list);
        return out;
    }

    // ---- attendance statistics from the clock records (clockType "1" on duty, "2" off duty)

    /** A stretch on duty: from an on-clock to the next off-clock (or to now / the day's end while still on). */
    private record Shift(String on, String off, ClockRecord onRec, ClockRecord offRec) {}

    private static List<Shift> shifts(List<ClockRecord> records) {
        List<Shift> out = new ArrayList<>();
        ClockRecord on = null;
        for (ClockRecord c : records) {
            if ("1".equals(c.clockType)) {
                if (on == null) on = c;
            } else if (on != null) {
                out.add(new Shift(on.time, c.time, on, c));
                on = null;
            }
        }
        if (on != null) out.add(new Shift(on.time, "", on, null));
        return out;
    }

    private static long minutes(Shift s) {
        LocalDateTime a = time(s.on), b = s.off.isEmpty() ? LocalDateTime.now() : time(s.off);
        return a == null || b == null ? 0 : Math.max(0, Duration.between(a, b).toMinutes());
    }

    /** Employees with clock records at the hotel, each with their records in the period. */
    private Map<Employee, List<ClockRecord>> clocks(Hotel h, Period p, String employeeNum) {
        Map<Employee, List<ClockRecord>> out = new LinkedHashMap<>();
        state.clocks.forEach((key, cs) -> {
            String[] k = key.split("\\|", 2);
            if (!k[0].equals(h.hotelNo) || (employeeNum != null && !employeeNum.equals(k[1]))) return;
            Employee e = state.employees.get(k[1]);
            List<ClockRecord> in = cs.records.stream().filter(c -> p.has(c.time)).sorted(Comparator.comparing(c -> c.time)).toList();
            if (e != null && !in.isEmpty()) out.put(e, in);
        });
        return out;
    }

    /** OnJobStatisticsDayReq {timeStatus, hotelNo, startDate, endDate} -> List<OnJobStatisticsResp>: first on, last off, breaks, minutes on duty. */
    Object clockCount(Req req) {
        Hotel h = hotel(req);
        JsonArray out = new JsonArray();
        clocks(h, period(req, DAY_TABS), null).forEach((e, recs) -> {
            List<Shift> sh = shifts(recs);
            JsonObject d = new JsonObject();
            d.addProperty("employeeNum", e.employeeNum);
            d.addProperty("employeeName", e.employeeName);
            d.addProperty("firstGoOnlineTime", sh.isEmpty() ? "" : sh.get(0).on);
            d.addProperty("endOfflineTime", sh.isEmpty() ? "" : sh.get(sh.size() - 1).off);
            d.addProperty("isOfflineMidway", sh.size() > 1 ? "1" : "0");
            d.addProperty("onlineDuration", sh.stream().mapToLong(StatisticsApi::minutes).sum());
            out.add(d);
        });
        return out;
    }

    /** OnJobStatisticsReq {timeStatus, hotelNo, startDate, endDate, employeeNum?} -> List<OnJobMonthStatisticsResp>: minutes on duty and the daily average. */
    Object clockCountMonth(Req req) {
        Hotel h = hotel(req);
        Period p = period(req, DAY_TABS);
        JsonArray out = new JsonArray();
        clocks(h, p, null).forEach((e, recs) -> {
            List<Shift> sh = shifts(recs);
            long all = sh.stream().mapToLong(StatisticsApi::minutes).sum();
            long days = sh.stream().map(s -> s.on.substring(0, 10)).distinct().count();
            JsonObject d = new JsonObject();
            d.addProperty("assignorUser", e.employeeNum);
            d.addProperty("assignorUserName", e.employeeName);
            d.addProperty("hotelNo", h.hotelNo);
            d.addProperty("allTime", all);
            d.addProperty("rvg", days == 0 ? 0f : Math.round(all * 10f / days) / 10f);
            out.add(d);
        });
        return out;
    }

    private JsonObject clockRow(Hotel h, Employee e, ClockRecord c, int id) {
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("hotelNo", h.hotelNo);
        d.addProperty("phone", e.phone);
        d.addProperty("assignorUser", e.employeeNum);
        d.addProperty("assignorUserName", e.employeeName);
        Employee op = c.operator == null ? null : state.employees.get(c.operator);
        d.addProperty("createUser", c.operator);
        d.addProperty("createUserName", op == null ? "" : op.employeeName);
        d.addProperty("createTime", iso(c.time));
        d.addProperty("updateTime", iso(c.time));
        d.addProperty("goOnlineStatus", "1".equals(c.clockType) ? "0" : "1");
        d.addProperty("isManagerPulling", StubState.nz(c.managerPulling));
        d.addProperty("deleteFlag", "0");
        return d;
    }

    /** OnJobDayDetailStatisticsReq {hotelNo, paraDate, employeeNum} -> List<OnJobDayStatisticsResp>: the day's clock records with minutes on duty so far. */
    Object clockDayDetail(Req req) {
        Hotel h = hotel(req);
        Employee e = req.employee(state, "employeeNum");
        LocalDate d = day(req.need("paraDate"));
        if (d == null) throw ApiError.bad("日期格式不正确: " + req.str("paraDate"));
        List<ClockRecord> recs = clocks(h, new Period(d, d), e.employeeNum).getOrDefault(e, List.of());
        JsonArray out = new JsonArray();
        long total = 0;
        ClockRecord on = null;
        for (int i = 0; i < recs.size(); i++) {
            ClockRecord c = recs.get(i);
            if ("1".equals(c.clockType)) on = on == null ? c : on;
            else if (on != null) {
                total += minutes(new Shift(on.time, c.time, on, c));
                on = null;
            }
            JsonObject row = clockRow(h, e, c, i + 1);
            row.addProperty("ljTime", total);
            out.add(row);
        }
        return out;
    }

    /** OnJobMonthDetailStatisticsReq {hotelNo, startDate, endDate, employeeNum} -> List<OnJobMonthStatisticsDetailsResp>: one row per day on duty. */
    Object clockMonthDetail(Req req) {
        Hotel h = hotel(req);
        Employee e = req.employee(state, "employeeNum");
        if (req.str("startDate") == null || req.str("endDate") == null) throw ApiError.missing("startDate/endDate");
        List<ClockRecord> recs = clocks(h, period(req, DAY_TABS), e.employeeNum).getOrDefault(e, List.of());
        JsonArray out = new JsonArray();
        int id = 1;
        // one row a day: its first going online, its last going offline, and whether it went offline in between
        Map<String, List<Shift>> byDay = new LinkedHashMap<>();
        for (Shift s : shifts(recs)) byDay.computeIfAbsent(s.on.substring(0, 10), k -> new ArrayList<>()).add(s);
        for (Map.Entry<String, List<Shift>> day : byDay.entrySet()) {
            Shift first = day.getValue().get(0), last = day.getValue().get(day.getValue().size() - 1);
            JsonObject row = clockRow(h, e, first.onRec, id++);
            row.addProperty("clockDate", day.getKey());
            row.addProperty("goOnlineDate", day.getKey());
            row.addProperty("goOnlineTime", first.on);
            row.addProperty("firstSTime", first.on);
            row.addProperty("offlineDate", last.off.isEmpty() ? "" : last.off.substring(0, 10));
            row.addProperty("offlineTime", last.off);
            row.addProperty("endXTime", last.off);
            row.addProperty("offlineStatus", last.off.isEmpty() ? "0" : "1");
            row.addProperty("isOfflineMidway", day.getValue().size() > 1 ? "是" : "否");
            out.add(row);
        }
        return out;
    }
}
