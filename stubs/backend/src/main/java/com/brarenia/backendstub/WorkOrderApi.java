// Stand-in for the hotel backend: service work orders, work-order messages, the message centre and the Mine pages.
// Work orders are "workOrder" records (state created -> taken -> started -> finished; the app's serviceStatus is
// "0" created, "1" taken or started, "2" finished). Messages are "message" records: work-order messages (no
// outerSysCode, read at message/list) and third-system messages (with outerSysCode, read in the message centre).
// Temporary grants are "tempGrant" records, each mirrored as a roleType "2" post on the granted employee.
package com.brarenia.backendstub;

import com.brarenia.backendstub.Model.*;
import com.brarenia.backendstub.Router.ApiError;
import com.brarenia.backendstub.Router.Reply;
import com.brarenia.backendstub.Router.Req;
import com.brarenia.backendstub.Router.Service;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public final class WorkOrderApi {
    static final String TASK = "employee/service/flow/task/";
    private final StubState state;

    public WorkOrderApi(StubState state) { this.state = state; }

    public void register(Router r) {
        r.post(Service.CORE, TASK + "workOrderList", this::workOrderList);
        r.post(Service.CORE, TASK + "waitingOrderNum", this::waitingOrderNum);
        r.post(Service.CORE, TASK + "msgNotReadCount", this::msgNotReadCount);
        r.post(Service.CORE, TASK + "list14", req -> serviceList(req, true));
        r.post(Service.CORE, TASK + "person/list", req -> serviceList(req, false));
        r.post(Service.CORE, TASK + "empServiceDetail", this::serviceDetail);
        r.post(Service.CORE, TASK + "empReceivingOrder", this::take);
        r.post(Service.CORE, TASK + "empStartOrStopOrder", this::startOrStop);
        r.post(Service.CORE, TASK + "batch", this::batch);
        r.post(Service.CORE, TASK + "newBatch", this::batch);
        r.post(Service.CORE, TASK + "newBatchReceiving", this::batchReceiving);
        r.post(Service.CORE, TASK + "update/one", this::reassign);
        r.post(Service.CORE, "work/order/customer/add", this::customerAdd);
        r.post(Service.CORE, "hotel/item/tree/list", this::itemTree);
        r.post(Service.MESSAGE, "message/list", this::messageList);
        r.post(Service.MESSAGE, "message/read/status/update", this::messageRead);
        r.post(Service.MESSAGE, "third/sys/message/unread/count", this::thirdUnreadCount);
        r.post(Service.MESSAGE, "third/sys/message/unread/change", this::thirdUnreadChange);
        r.post(Service.MESSAGE, "third/sys/message/detail/list", this::thirdDetailList);
        r.post(Service.CORE, "role/permission/temp/role/list", this::grantList);
        r.post(Service.CORE, "role/permission/temp/role/init", this::grantInit);
        r.post(Service.CORE, "role/permission/temp/role/save", this::grantSave);
        r.post(Service.CORE, "role/permission/temp/role/revoke", this::grantRevoke);
        r.post(Service.MISC, "servicedesk/getOnlineUrl", this::serviceDeskUrl);
        // shared with other areas: registered here only when no other area serves them
        if (!r.has(Service.CORE, "cleanScheduling/allDeptPersonList")) r.post(Service.CORE, "cleanScheduling/allDeptPersonList", this::allDeptPersons);
        if (!r.has(Service.CORE, "cleanScheduling/serviceOnDutyListByDeptCode"))
            r.post(Service.CORE, "cleanScheduling/serviceOnDutyListByDeptCode", this::onDutyList);
        // empOpt/toDoTaskDetail (the order's room info) is CleanApi's.
    }

    // ---------------------------------------------------------------- helpers

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private Hotel hotelOf(Req req) {
        Hotel h = state.hotel(req.need("hotelNo"));
        state.requireAccess(req.me(), h);
        return h;
    }

    /** Posts live at the hotel, roles first-found. */
    private Role roleAt(Employee e, Hotel h) {
        List<Post> posts = state.postsAt(e, h);
        return posts.isEmpty() ? null : state.roles.get(posts.get(0).roleCode);
    }

    /** A leader may hand orders to others: a role with postFlag "1" (managers) or a supervisor (R1020). */
    private boolean leads(Employee e, Hotel h) {
        return state.postsAt(e, h).stream().map(p -> state.roles.get(p.roleCode))
                .anyMatch(r -> r != null && ("1".equals(r.postFlag) || "R1020".equals(r.roleCode)));
    }

    private JsonObject order(Hotel h, Req req) {
        int id = req.intOr("id", -1);
        if (id < 0) throw ApiError.missing("id");
        return state.table("workOrder").stream().filter(o -> o.get("id").getAsInt() == id && h.hotelNo.equals(s(o, "hotelNo")))
                .findFirst().orElseThrow(() -> ApiError.notFound("工单不存在: " + id));
    }

    static String serviceStatus(JsonObject o) {
        return switch (s(o, "state")) {
            case "created" -> "0";
            case "finished" -> "2";
            default -> "1";
        };
    }

    private Employee assignee(Hotel h, String num) {
        Employee e = state.employees.get(num);
        if (e == null) throw ApiError.notFound("员工不存在: " + num);
        if (state.postsAt(e, h).isEmpty()) throw ApiError.forbidden("该员工不在本门店: " + num);
        return e;
    }

    private void assign(JsonObject o, Employee e) {
        o.addProperty("assignorUser", e.employeeNum);
        o.addProperty("assignorUserName", e.employeeName);
        o.addProperty("employeeNum", e.employeeNum);
        o.addProperty("employeeName", e.employeeName);
        if ("created".equals(s(o, "state"))) o.addProperty("state", "taken");
        // the app shows serviceStartTime as 接单时间 and counts 耗时 from it: the servicer takes the order now
        o.addProperty("serviceStartTime", state.now());
        o.addProperty("updateTime", state.now());
    }

    /** A work-order message to the employee about order o. */
    private void notify(JsonObject o, Employee to, String title) {
        JsonObject m = new JsonObject();
        m.addProperty("id", state.nextId());
        m.addProperty("hotelNo", s(o, "hotelNo"));
        m.addProperty("rmno", s(o, "rmno"));
        m.addProperty("roomNo", s(o, "rmno"));
        m.addProperty("employeeNum", to.employeeNum);
        m.addProperty("empNo", to.employeeNum);
        m.addProperty("employeeName", to.employeeName);
        m.addProperty("state", "unread");
        m.addProperty("readStatus", "0");
        m.addProperty("messageType", "0");
        m.addProperty("serviceType", s(o, "serviceType"));
        m.addProperty("messageTitle", title);
        m.addProperty("content", title + ": " + s(o, "rmno") + " " + s(o, "remark"));
        m.addProperty("assignorUser", s(o, "assignorUser"));
        m.addProperty("assignorUserName", s(o, "assignorUserName"));
        m.addProperty("createTime", state.now());
        m.addProperty("updateTime", state.now());
        state.table("message").add(m);
    }

    private static JsonObject page(List<? extends JsonElement> all, int pageNum, int pageSize) {
        int size = Math.max(1, pageSize), num = Math.max(1, pageNum);
        int from = Math.min(all.size(), (num - 1) * size), to = Math.min(all.size(), from + size);
        int pages = (all.size() + size - 1) / size;
        JsonArray list = new JsonArray();
        all.subList(from, to).forEach(list::add);
        JsonObject p = new JsonObject();
        p.addProperty("pageNum", num);
        p.addProperty("pageSize", size);
        p.addProperty("size", to - from);
        p.addProperty("startRow", to > from ? from + 1 : 0);
        p.addProperty("endRow", to);
        p.addProperty("total", all.size());
        p.addProperty("pages", pages);
        p.add("list", list);
        p.addProperty("prePage", num > 1 ? num - 1 : 0);
        p.addProperty("nextPage", num < pages ? num + 1 : 0);
        p.addProperty("isFirstPage", num == 1);
        p.addProperty("isLastPage", num >= pages);
        p.addProperty("hasPreviousPage", num > 1);
        p.addProperty("hasNextPage", num < pages);
        p.addProperty("navigatePages", 8);
        JsonArray nums = new JsonArray();
        for (int i = 1; i <= pages; i++) nums.add(i);
        p.add("navigatepageNums", nums);
        p.addProperty("navigateFirstPage", pages > 0 ? 1 : 0);
        p.addProperty("navigateLastPage", pages);
        return p;
    }

    // ---------------------------------------------------------------- work-order centre

    /**
     * {hotelNo, employeeNum, isRepairManager, isServiceManager, isCleanManager, roleCode} -> List<WorkListItem>: open work
     * per type. Guest orders by serviceType ("0","1","3","6"; the employee's own and untaken ones, all for a manager "0"),
     * cleaning "7" (waiting/cleaning/paused tasks) and "8" (finished, to check, for isCleanManager "0"), repair "9"
     * (reported/taken/repairing) and "10" (finished, to check, for isRepairManager "0").
     */
    Object workOrderList(Req req) {
        Hotel h = hotelOf(req);
        Employee e = req.employee(state, "employeeNum");
        boolean serviceManager = "0".equals(req.str("isServiceManager"));
        Map<String, List<JsonObject>> byType = new LinkedHashMap<>();
        for (JsonObject o : state.table("workOrder")) {
            if (!h.hotelNo.equals(s(o, "hotelNo")) || "finished".equals(s(o, "state"))) continue;
            boolean mine = e.employeeNum.equals(s(o, "assignorUser")) || "created".equals(s(o, "state")) && s(o, "assignorUser").isEmpty();
            if (serviceManager || mine) byType.computeIfAbsent(s(o, "serviceType"), k -> new ArrayList<>()).add(o);
        }
        for (JsonObject o : state.table("cleanTask")) {
            if (!h.hotelNo.equals(s(o, "hotelNo"))) continue;
            String st = s(o, "state");
            if (Set.of("waiting", "cleaning", "paused").contains(st) && e.employeeNum.equals(s(o, "employeeNum")))
                byType.computeIfAbsent("7", k -> new ArrayList<>()).add(o);
            else if ("finished".equals(st) && "0".equals(req.str("isCleanManager")))
                byType.computeIfAbsent("8", k -> new ArrayList<>()).add(o);
        }
        for (JsonObject o : state.table("repairOrder")) {
            if (!h.hotelNo.equals(s(o, "hotelNo"))) continue;
            String st = s(o, "state");
            if (Set.of("reported", "taken", "repairing").contains(st)) byType.computeIfAbsent("9", k -> new ArrayList<>()).add(o);
            else if ("finished".equals(st) && "0".equals(req.str("isRepairManager")))
                byType.computeIfAbsent("10", k -> new ArrayList<>()).add(o);
        }
        JsonArray out = new JsonArray();
        byType.forEach((type, list) -> {
            JsonObject last = list.get(list.size() - 1);
            JsonObject item = new JsonObject();
            item.addProperty("workType", type);
            item.addProperty("serviceCount", list.size());
            item.addProperty("flowTaskId", s(last, "flowTaskId"));
            item.addProperty("createTime", s(last, "createTime"));
            item.addProperty("msgContent", "您有" + list.size() + "条待处理工单，最新: " + s(last, "rmno"));
            item.addProperty("timeOutCount", (int) list.stream().filter(o -> "0".equals(s(o, "timeoutWarning"))).count());
            out.add(item);
        });
        return out;
    }

    /** {hotelNo} -> Integer: guest orders at the hotel still waiting to be taken. */
    Object waitingOrderNum(Req req) {
        Hotel h = hotelOf(req);
        return (int) state.table("workOrder").stream().filter(o -> h.hotelNo.equals(s(o, "hotelNo")) && "created".equals(s(o, "state"))).count();
    }

    private Predicate<JsonObject> orderMessageOf(String hotelNo, String empNo) {
        return m -> s(m, "outerSysCode").isEmpty() && empNo.equals(s(m, "empNo")) && (hotelNo == null || hotelNo.equals(s(m, "hotelNo")));
    }

    /** {employeeNum, hotelNo} -> Integer: the employee's unread work-order messages at the hotel. */
    Object msgNotReadCount(Req req) {
        Hotel h = hotelOf(req);
        Employee e = req.employee(state, "employeeNum");
        return (int) state.table("message").stream().filter(orderMessageOf(h.hotelNo, e.employeeNum)).filter(m -> "0".equals(s(m, "readStatus"))).count();
    }

    /** TicketCenterListReqModel {empNo, hotelNo, readStatus "0"/"1"/absent, pageNum, pageSize} -> page of ListElement, newest first. */
    Object messageList(Req req) {
        Hotel h = hotelOf(req);
        Employee e = req.employee(state, "empNo");
        String read = req.str("readStatus");
        List<JsonObject> all = new ArrayList<>(state.table("message").stream().filter(orderMessageOf(h.hotelNo, e.employeeNum))
                .filter(m -> read == null || read.equals(s(m, "readStatus"))).toList());
        java.util.Collections.reverse(all);
        return page(all, req.intOr("pageNum", 1), req.intOr("pageSize", 10));
    }

    /** {empNo, msgId} -> Integer (messages marked read); a blank msgId marks all the employee's work-order messages read. */
    Object messageRead(Req req) {
        Employee e = req.employee(state, "empNo");
        if (!e.employeeNum.equals(req.me().employeeNum)) throw ApiError.forbidden("只能修改本人的消息");
        String msgId = req.str("msgId");
        List<JsonObject> mine = state.table("message").stream().filter(orderMessageOf(null, e.employeeNum)).toList();
        List<JsonObject> hit = msgId == null ? mine : mine.stream().filter(m -> msgId.equals(s(m, "id"))).toList();
        if (msgId != null && hit.isEmpty()) throw ApiError.notFound("消息不存在: " + msgId);
        for (JsonObject m : hit) {
            m.addProperty("readStatus", "1");
            m.addProperty("state", "read");
            m.addProperty("updateTime", state.now());
        }
        return hit.size();
    }

    // ---------------------------------------------------------------- service orders

    private JsonObject listElement(JsonObject o) {
        JsonObject x = o.deepCopy();
        x.addProperty("serviceStatus", serviceStatus(o));
        x.addProperty("roomNo", s(o, "rmno"));
        return x;
    }

    /**
     * GuestServiceListReqModel {hotelNo, employeeNum, serviceStatus ("" or "3" all, else a comma list of "0"/"1"/"2"),
     * serviceType (comma list), isManager "0" = whole hotel, buildingList, floorList, pageNum, pageSize} ->
     * GuestServiceListResponse: the page plus counts over the same employee/area filter: by type and in all (allCount) within the
     * statuses asked for, as the 已完成 page's type chips and the to-do list's 待处理 count read them, and by status.
     * With today (list14, the board whose chip is 当天已完成) finished orders count only when finished today; person/list
     * (the 工单待办 已完成 page) answers all the employee's finished orders.
     */
    Object serviceList(Req req, boolean today) {
        Hotel h = hotelOf(req);
        String emp = "0".equals(req.str("isManager")) ? null : req.str("employeeNum");
        String status = req.str("serviceStatus", "3");
        Set<String> statuses = "3".equals(status) ? Set.of("0", "1", "2") : Set.of(status.split(","));
        String types = req.str("serviceType");
        Set<String> typeSet = types == null ? null : Set.of(types.split(","));
        Set<String> buildings = new java.util.HashSet<>(), floors = new java.util.HashSet<>();
        if (req.body.get("buildingList") instanceof JsonArray a) a.forEach(x -> buildings.add(x.getAsString()));
        if (req.body.get("floorList") instanceof JsonArray a) a.forEach(x -> floors.add(x.getAsString()));
        String day = state.now().substring(0, 10);
        List<JsonObject> scope = state.table("workOrder").stream().filter(o -> h.hotelNo.equals(s(o, "hotelNo")))
                .filter(o -> !today || !"finished".equals(s(o, "state")) || finishedAt(o).startsWith(day))
                .filter(o -> emp == null || emp.equals(s(o, "assignorUser")) || "created".equals(s(o, "state")) && s(o, "assignorUser").isEmpty())
                .filter(o -> buildings.isEmpty() || buildings.contains(s(o, "buildingNo")))
                .filter(o -> floors.isEmpty() || floors.contains(s(o, "floorNo"))).toList();
        List<JsonObject> inStatus = scope.stream().filter(o -> statuses.contains(serviceStatus(o))).toList();
        List<JsonObject> hits = new ArrayList<>(inStatus.stream()
                .filter(o -> typeSet == null || typeSet.contains(s(o, "serviceType"))).map(this::listElement).toList());
        java.util.Collections.reverse(hits);
        JsonObject out = new JsonObject();
        out.add("data", page(hits, req.intOr("pageNum", 1), req.intOr("pageSize", 100)));
        out.addProperty("clean", count(inStatus, "serviceType", "0"));
        out.addProperty("send", count(inStatus, "serviceType", "1"));
        out.addProperty("ks", count(inStatus, "serviceType", "3"));
        out.addProperty("repair", count(inStatus, "serviceType", "6"));
        out.addProperty("allCount", inStatus.size());
        out.addProperty("djdCount", (int) scope.stream().filter(o -> "0".equals(serviceStatus(o))).count());
        out.addProperty("serviceCount", (int) scope.stream().filter(o -> "1".equals(serviceStatus(o))).count());
        out.addProperty("wcCount", (int) scope.stream().filter(o -> "2".equals(serviceStatus(o))).count());
        return out;
    }

    /** When a finished order ended: its serviceEndTime, else its finishTime. */
    private static String finishedAt(JsonObject o) {
        return s(o, "serviceEndTime").isEmpty() ? s(o, "finishTime") : s(o, "serviceEndTime");
    }

    private static int count(List<JsonObject> l, String k, String v) { return (int) l.stream().filter(o -> v.equals(s(o, k))).count(); }

    /** ServiceDetailReqModel {hotelNo, roomNo, id, ...} -> ServiceDetailResponse, with the room's status and type. */
    Object serviceDetail(Req req) {
        Hotel h = hotelOf(req);
        JsonObject o = listElement(order(h, req));
        Room room = state.rooms.stream().filter(r -> h.hotelNo.equals(r.hotelNo) && r.rmno.equals(s(o, "rmno"))).findFirst().orElse(null);
        o.addProperty("roomSta", room == null ? "" : room.sta);
        o.addProperty("roomPmsFpType", room == null ? "" : StubState.nz(room.roomPmsFpType));
        o.addProperty("person", "");
        if (!o.has("text")) o.add("text", new JsonArray());
        if (!o.has("fileList")) o.add("fileList", new JsonArray());
        return o;
    }

    /** {hotelNo, id, flowTaskId, createUser, createUserName, createUserRole} -> null: the caller takes a created order. */
    Object take(Req req) {
        Hotel h = hotelOf(req);
        JsonObject o = order(h, req);
        Employee e = req.employee(state, "createUser");
        if (!e.employeeNum.equals(req.me().employeeNum)) throw ApiError.forbidden("只能本人接单");
        if (!"created".equals(s(o, "state"))) throw ApiError.bad("工单已被接单");
        assign(o, e);
        return new Reply("接单成功", null);
    }

    /** {hotelNo, id, flowTaskId, serviceType "0" start / "1" end} -> null. Only the order's servicer may start or end it. */
    Object startOrStop(Req req) {
        Hotel h = hotelOf(req);
        JsonObject o = order(h, req);
        String type = req.need("serviceType");
        if (!req.me().employeeNum.equals(s(o, "assignorUser"))) throw ApiError.forbidden("不是该工单的服务人");
        String st = s(o, "state");
        if ("0".equals(type)) {
            if (!Set.of("taken", "stopped").contains(st)) throw ApiError.bad("工单当前不能开始服务: " + st);
            o.addProperty("state", "started");
            o.addProperty("serviceStartTime", state.now());
        } else if ("1".equals(type)) {
            if (!Set.of("taken", "started", "stopped").contains(st)) throw ApiError.bad("工单当前不能结束服务: " + st);
            if (s(o, "serviceStartTime").isEmpty()) o.addProperty("serviceStartTime", state.now());
            o.addProperty("state", "finished");
            o.addProperty("serviceEndTime", state.now());
            o.addProperty("finishTime", state.now());
        } else {
            throw ApiError.bad("serviceType 只能是 0(开始) 或 1(结束): " + type);
        }
        o.addProperty("updateTime", state.now());
        return null;
    }

    private List<JsonObject> orders(Hotel h, Req req) {
        if (!(req.body.get("ids") instanceof JsonArray ids) || ids.isEmpty()) throw ApiError.missing("ids");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject o = state.table("workOrder").stream().filter(x -> x.get("id").getAsInt() == id.getAsInt() && h.hotelNo.equals(s(x, "hotelNo")))
                    .findFirst().orElseThrow(() -> ApiError.notFound("工单不存在: " + id));
            if ("finished".equals(s(o, "state"))) throw ApiError.bad("工单已完成: " + id);
            out.add(o);
        }
        return out;
    }

    /** batch / newBatch {hotelNo, ids[], employeeNum, employeeName} -> Integer: a leader hands the orders to the employee. */
    Object batch(Req req) {
        Hotel h = hotelOf(req);
        Employee to = assignee(h, req.need("employeeNum"));
        if (!to.employeeNum.equals(req.me().employeeNum) && !leads(req.me(), h)) throw ApiError.forbidden("无指派权限");
        List<JsonObject> list = orders(h, req);
        for (JsonObject o : list) {
            assign(o, to);
            if (!to.employeeNum.equals(req.me().employeeNum)) notify(o, to, "工单指派");
        }
        return list.size();
    }

    /** newBatchReceiving {hotelNo, ids[], employeeNum, employeeName} -> Integer: the caller takes untaken orders. */
    Object batchReceiving(Req req) {
        Hotel h = hotelOf(req);
        Employee to = assignee(h, req.need("employeeNum"));
        if (!to.employeeNum.equals(req.me().employeeNum)) throw ApiError.forbidden("只能本人接单");
        List<JsonObject> list = orders(h, req);
        for (JsonObject o : list) if (!"created".equals(s(o, "state"))) throw ApiError.bad("工单已被接单: " + s(o, "id"));
        list.forEach(o -> assign(o, to));
        return list.size();
    }

    /** update/one {hotelNo, id, employeeNum, employeeName} -> msg: a leader (or the current servicer) hands one open order on. */
    Object reassign(Req req) {
        Hotel h = hotelOf(req);
        JsonObject o = order(h, req);
        Employee to = assignee(h, req.need("employeeNum"));
        if (!leads(req.me(), h) && !req.me().employeeNum.equals(s(o, "assignorUser"))) throw ApiError.forbidden("无转派权限");
        if ("finished".equals(s(o, "state"))) throw ApiError.bad("工单已完成");
        assign(o, to);
        notify(o, to, "工单转派");
        return new Reply("转派成功", null);
    }

    /** The hotel's enabled items (records of kind "consumableItem", kept by the consumables area; read only here). */
    private List<JsonObject> items(Hotel h) {
        return LostApi.enabledItems(state, h.hotelNo);
    }

    /**
     * hotel/item/tree/list HotelGoodListReq {hotelNo, empNo, roomTypeName} -> [ConsumableListResp {id, name, itemType, typeName,
     * totalNum 0, itemList: [ConsumableItemModel {id, itemName, itemType, typeName, unit, itemNum 0}]}]: the goods a delivery
     * order may carry, one node per item type.
     */
    Object itemTree(Req req) {
        Hotel h = hotelOf(req);
        req.employee(state, "empNo");
        return LostApi.itemTree(items(h), i -> LostApi.itemRow(i, s(i, "itemType"), 0));
    }

    /**
     * An order's itemList (GoodsBean JSON {itemList: [{itemName, itemNum}]}): each entry one of the hotel's items, itemNum > 0;
     * a delivery order needs at least one.
     */
    private void checkGoods(Hotel h, String itemList, boolean delivery) {
        if (itemList == null) {
            if (delivery) throw ApiError.missing("itemList");
            return;
        }
        JsonElement parsed;
        try { parsed = com.google.gson.JsonParser.parseString(itemList); } catch (RuntimeException e) { throw ApiError.bad("itemList 不是 JSON"); }
        if (!parsed.isJsonObject() || !(parsed.getAsJsonObject().get("itemList") instanceof JsonArray goods)) throw ApiError.bad("itemList 不正确");
        if (delivery && goods.isEmpty()) throw ApiError.missing("itemList");
        Set<String> names = new java.util.HashSet<>();
        items(h).forEach(i -> names.add(s(i, "itemName")));
        for (JsonElement g : goods) {
            JsonObject o = g.getAsJsonObject();
            if (!names.contains(s(o, "itemName"))) throw ApiError.notFound("物品不存在: " + s(o, "itemName"));
            if (o.get("itemNum") == null || o.get("itemNum").getAsInt() <= 0) throw ApiError.bad("物品数量不正确: " + s(o, "itemName"));
        }
    }

    /**
     * work/order/customer/add {createUser, hotelNo, serviceType, taskType, roomNo, roomStatus, roomType, roomTypeName,
     * serviceTime, remark, itemList, floorNo, buildingNo, assignorUser, assignorUserName, serviceRegion, publicRegion*}
     * -> NewWorkOrderResponse {flowTaskId, workOrderId}. With an assignee the order is taken at once and they get a message.
     */
    Object customerAdd(Req req) {
        Hotel h = hotelOf(req);
        String type = req.need("serviceType");
        if (!Set.of("0", "1", "2", "3", "6").contains(type)) throw ApiError.bad("服务类型不正确: " + type);
        String region = req.str("serviceRegion", "1");
        String rmno = req.str("roomNo");
        Room room = null;
        if (!"2".equals(region)) {
            if (rmno == null) throw ApiError.missing("roomNo");
            room = state.rooms.stream().filter(r -> h.hotelNo.equals(r.hotelNo) && r.rmno.equals(rmno)).findFirst()
                    .orElseThrow(() -> ApiError.notFound("房间不存在: " + rmno));
        } else if (req.str("publicRegionCode") == null) {
            throw ApiError.missing("publicRegionCode");
        }
        checkGoods(h, req.str("itemList"), "1".equals(type));
        Employee creator = req.me();
        int id = state.nextId();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("hotelNo", h.hotelNo);
        o.addProperty("rmno", rmno == null ? "" : rmno);
        o.addProperty("employeeNum", "");
        o.addProperty("employeeName", "");
        o.addProperty("state", "created");
        o.addProperty("createTime", state.now());
        o.addProperty("updateTime", state.now());
        o.addProperty("finishTime", "");
        o.addProperty("flowTaskId", "FT" + id);
        o.addProperty("serviceType", type);
        o.addProperty("taskType", req.str("taskType", "0"));
        o.addProperty("buildingNo", room != null ? room.building : req.str("buildingNo", ""));
        o.addProperty("floorNo", room != null ? room.floor : req.str("floorNo", ""));
        o.addProperty("roomType", room != null ? room.rmtype : "");
        String rmtype = room == null ? "" : room.rmtype;
        o.addProperty("roomTypeName", req.str("roomTypeName", state.roomTypes.stream()
                .filter(t -> h.hotelNo.equals(t.hotelNo) && t.rmtype.equals(rmtype)).map(t -> t.rmtypeName).findFirst().orElse("")));
        o.addProperty("createUser", creator.employeeNum);
        o.addProperty("createUserName", creator.employeeName);
        Role role = roleAt(creator, h);
        o.addProperty("createUserRole", role == null ? "" : role.roleCode);
        o.addProperty("assignorUser", "");
        o.addProperty("assignorUserName", "");
        o.addProperty("serviceTime", req.str("serviceTime", ""));
        o.addProperty("serviceStartTime", "");
        o.addProperty("serviceEndTime", "");
        o.addProperty("remark", req.str("remark", ""));
        o.addProperty("itemList", req.str("itemList", ""));
        o.addProperty("timeoutWarning", "1");
        o.addProperty("source", "0");
        o.addProperty("deleteFlag", "0");
        o.addProperty("serviceRegion", region);
        o.addProperty("publicRegionCode", req.str("publicRegionCode", ""));
        o.addProperty("publicRegionName", req.str("publicRegionName", ""));
        o.addProperty("rebotFlag", "0");
        String to = req.str("assignorUser");
        if (to != null) {
            Employee e = assignee(h, to);
            assign(o, e);
            notify(o, e, "新工单");
        }
        state.table("workOrder").add(o);
        JsonObject out = new JsonObject();
        out.addProperty("flowTaskId", s(o, "flowTaskId"));
        out.addProperty("workOrderId", id);
        return out;
    }

    // ---------------------------------------------------------------- message centre (third-system messages)

    private List<JsonObject> thirdOf(String empNo, String hotelNo) {
        return state.table("message").stream().filter(m -> !s(m, "outerSysCode").isEmpty() && empNo.equals(s(m, "receiveEmpNum"))
                && (hotelNo == null || s(m, "hotelNo").isEmpty() || hotelNo.equals(s(m, "hotelNo")))).toList();
    }

    /** ThirdMsgListReq {empNo, hotelNo} -> ThirdMsgListResp {groulist: one group per outer system, unreadCount}. */
    Object thirdUnreadCount(Req req) {
        Employee e = req.employee(state, "empNo");
        String hotelNo = req.str("hotelNo");
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject m : thirdOf(e.employeeNum, hotelNo)) groups.computeIfAbsent(s(m, "outerSysCode"), k -> new ArrayList<>()).add(m);
        JsonArray list = new JsonArray();
        int unread = 0;
        for (List<JsonObject> g : groups.values()) {
            JsonObject last = g.get(g.size() - 1);
            int n = (int) g.stream().filter(m -> "0".equals(s(m, "readStatus"))).count();
            unread += n;
            JsonObject o = new JsonObject();
            o.addProperty("counts", n);
            o.addProperty("createTime", s(last, "createTime"));
            o.addProperty("id", last.get("id").getAsInt());
            o.addProperty("outerSysCode", s(last, "outerSysCode"));
            o.addProperty("outerSysIcon", s(last, "outerSysIcon"));
            o.addProperty("outerSysName", s(last, "outerSysName"));
            o.addProperty("readStatus", n > 0 ? "0" : "1");
            o.addProperty("subTitle", s(last, "title"));
            o.addProperty("title", s(last, "outerSysName"));
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("groulist", list);
        out.addProperty("unreadCount", unread);
        return out;
    }

    /** ThirdMsgChangeUnreadReq {empNo, hotelNo, msgIds (comma list), outerSysCode} -> Integer changed; both blank = all. */
    Object thirdUnreadChange(Req req) {
        Employee e = req.employee(state, "empNo");
        if (!e.employeeNum.equals(req.me().employeeNum)) throw ApiError.forbidden("只能修改本人的消息");
        String ids = req.str("msgIds"), sys = req.str("outerSysCode");
        Set<String> idSet = ids == null ? null : Set.of(ids.split(","));
        int n = 0;
        for (JsonObject m : thirdOf(e.employeeNum, req.str("hotelNo"))) {
            if (sys != null && !sys.equals(s(m, "outerSysCode"))) continue;
            if (idSet != null && !idSet.contains(s(m, "id"))) continue;
            if ("0".equals(s(m, "readStatus"))) {
                m.addProperty("readStatus", "1");
                m.addProperty("state", "read");
                m.addProperty("updateTime", state.now());
                n++;
            }
        }
        return n;
    }

    /** ThirdMsgSecondListReq {empNo, hotelNo, outerSysCode, pageNum, pageSize} -> page of ThirdMsgSecondModel, newest first. */
    Object thirdDetailList(Req req) {
        Employee e = req.employee(state, "empNo");
        String sys = req.need("outerSysCode");
        List<JsonObject> all = new ArrayList<>(thirdOf(e.employeeNum, req.str("hotelNo")).stream().filter(m -> sys.equals(s(m, "outerSysCode"))).toList());
        java.util.Collections.reverse(all);
        return page(all, req.intOr("pageNum", 1), req.intOr("pageSize", 10));
    }

    // ---------------------------------------------------------------- temporary grants

    private JsonObject grantJson(JsonObject g) {
        JsonObject o = new JsonObject();
        Employee e = state.employees.get(s(g, "employeeNum"));
        Role main = e == null ? null : state.roles.get(state.mainPost(e).roleCode);
        Role r = state.roles.get(s(g, "roleCode"));
        o.addProperty("empName", s(g, "employeeName"));
        o.addProperty("empNo", s(g, "employeeNum"));
        o.addProperty("mainPostCode", main == null ? "" : main.postCode);
        o.addProperty("mainPostName", main == null ? "" : main.postName);
        o.addProperty("postCode", r.postCode);
        o.addProperty("postName", r.postName);
        o.addProperty("roleCode", r.roleCode);
        o.addProperty("roleName", r.roleName);
        o.addProperty("startTime", s(g, "startTime"));
        o.addProperty("endTime", s(g, "endTime"));
        o.addProperty("tmpGrantRoleId", g.get("id").getAsInt());
        return o;
    }

    /** RoleListReq {empNo, hotelNo, roleCode} -> List<RoleListResp>: the live grants the employee made at the hotel. */
    Object grantList(Req req) {
        Hotel h = hotelOf(req);
        Employee e = req.employee(state, "empNo");
        JsonArray out = new JsonArray();
        state.table("tempGrant").stream().filter(g -> h.hotelNo.equals(s(g, "hotelNo")) && e.employeeNum.equals(s(g, "grantor"))
                && "active".equals(s(g, "state")) && s(g, "endTime").compareTo(state.now()) >= 0).forEach(g -> out.add(grantJson(g)));
        return out;
    }

    /** Roles the employee may hand out: a leader's own roles at the hotel, plus every non-manager role for a manager, the cleaner role for a supervisor. */
    private List<Role> grantable(Employee e, Hotel h) {
        if (!leads(e, h)) return List.of();
        List<Role> own = state.postsAt(e, h).stream().filter(p -> !"2".equals(p.roleType)).map(p -> state.roles.get(p.roleCode)).distinct().toList();
        boolean manager = own.stream().anyMatch(r -> "1".equals(r.postFlag));
        return state.roles.values().stream().filter(r -> own.contains(r) || (manager ? !"1".equals(r.postFlag) : "R1000".equals(r.roleCode))).toList();
    }

    /** RoleInitReq {empNo, hotelNo, roleCode} -> RoleInitResp {employeeInfoDtoList: the hotel's other staff, postRoleDtoList: grantable roles}. */
    Object grantInit(Req req) {
        Hotel h = hotelOf(req);
        Employee me = req.employee(state, "empNo");
        JsonArray emps = new JsonArray(), roles = new JsonArray();
        for (Employee e : state.employees.values()) {
            if (e == me || state.postsAt(e, h).stream().noneMatch(p -> h.hotelNo.equals(p.hotelNo))) continue;
            Role r = state.roles.get(state.mainPost(e).roleCode);
            JsonObject o = new JsonObject();
            o.addProperty("employeeName", e.employeeName);
            o.addProperty("employeeNum", e.employeeNum);
            o.addProperty("postCode", r.postCode);
            o.addProperty("postName", r.postName);
            emps.add(o);
        }
        for (Role r : grantable(me, h)) {
            JsonObject o = new JsonObject();
            o.addProperty("postCode", r.postCode);
            o.addProperty("postName", r.postName);
            o.addProperty("roleCode", r.roleCode);
            o.addProperty("roleId", Integer.parseInt(r.roleId));
            o.addProperty("roleName", r.roleName);
            roles.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("employeeInfoDtoList", emps);
        out.add("postRoleDtoList", roles);
        return out;
    }

    /**
     * RoleSaveReq {empNo (grantor), empName, hotelNo, postCode, postName, startTime, endTime, empList [{employeeNum, roleCode, ...}]}
     * -> List<RoleSaveResp>. Each grant becomes a tempGrant record and a roleType "2" post of the employee (usedFlag/displayFlag
     * "0"), which the login's post list offers between startTime and endTime.
     */
    Object grantSave(Req req) {
        Hotel h = hotelOf(req);
        Employee grantor = req.employee(state, "empNo");
        if (!grantor.employeeNum.equals(req.me().employeeNum)) throw ApiError.forbidden("只能以本人身份授权");
        String start = req.need("startTime"), end = req.need("endTime");
        if (end.compareTo(start) < 0) throw ApiError.bad("失效时间早于生效时间");
        if (!(req.body.get("empList") instanceof JsonArray list) || list.isEmpty()) throw ApiError.missing("empList");
        List<Role> allowed = grantable(grantor, h);
        JsonArray out = new JsonArray();
        for (JsonElement el : list) {
            JsonObject x = el.getAsJsonObject();
            Employee e = assignee(h, s(x, "employeeNum"));
            Role r = state.role(s(x, "roleCode"));
            if (!allowed.contains(r)) throw ApiError.forbidden("无权授予该角色: " + r.roleCode);
            int id = state.nextId();
            JsonObject g = new JsonObject();
            g.addProperty("id", id);
            g.addProperty("hotelNo", h.hotelNo);
            g.addProperty("rmno", "");
            g.addProperty("employeeNum", e.employeeNum);
            g.addProperty("employeeName", e.employeeName);
            g.addProperty("grantor", grantor.employeeNum);
            g.addProperty("roleCode", r.roleCode);
            g.addProperty("state", "active");
            g.addProperty("startTime", start);
            g.addProperty("endTime", end);
            g.addProperty("createTime", state.now());
            g.addProperty("updateTime", state.now());
            g.addProperty("finishTime", "");
            state.table("tempGrant").add(g);
            Post p = new Post();
            p.hotelNo = h.hotelNo;
            p.roleCode = r.roleCode;
            p.roleType = "2";
            p.grantRoleId = String.valueOf(id);
            p.usedFlag = "0";
            p.displayFlag = "0";
            p.startTime = start;
            p.endTime = end;
            e.posts.add(p);
            JsonObject o = new JsonObject();
            o.addProperty("empName", e.employeeName);
            o.addProperty("empNo", e.employeeNum);
            o.addProperty("endTime", end);
            o.addProperty("hotelNo", h.hotelNo);
            o.addProperty("postCode", r.postCode);
            o.addProperty("postName", r.postName);
            o.addProperty("startTime", start);
            out.add(o);
        }
        return out;
    }

    /** RoleRevokeReq {createUser, tmpGrantRoleId} -> RoleRevokeResp (the revoked role); only the grantor may revoke. */
    Object grantRevoke(Req req) {
        int id = req.intOr("tmpGrantRoleId", -1);
        JsonObject g = state.table("tempGrant").stream().filter(x -> x.get("id").getAsInt() == id && "active".equals(s(x, "state")))
                .findFirst().orElseThrow(() -> ApiError.notFound("临时授权不存在: " + id));
        if (!req.me().employeeNum.equals(s(g, "grantor"))) throw ApiError.forbidden("只能撤销本人的授权");
        g.addProperty("state", "revoked");
        g.addProperty("updateTime", state.now());
        g.addProperty("finishTime", state.now());
        Employee e = state.employees.get(s(g, "employeeNum"));
        e.posts.removeIf(p -> String.valueOf(id).equals(p.grantRoleId));
        Role r = state.roles.get(s(g, "roleCode"));
        JsonObject o = new JsonObject();
        o.addProperty("employeeName", e.employeeName);
        o.addProperty("employeeNum", e.employeeNum);
        o.addProperty("hotelNo", s(g, "hotelNo"));
        o.add("permissionList", new JsonArray());
        o.addProperty("postCode", r.postCode);
        o.addProperty("postName", r.postName);
        o.addProperty("roleCode", r.roleCode);
        o.addProperty("roleId", Integer.parseInt(r.roleId));
        o.addProperty("roleName", r.roleName);
        return o;
    }

    /** AllEmployeeReq {hotelNo} -> AllEmployeeResp: the hotel's staff grouped by department type ("1" housekeeping, "3" engineering, "6" general office). */
    Object allDeptPersons(Req req) {
        Hotel h = hotelOf(req);
        JsonObject out = new JsonObject();
        for (Employee e : state.employees.values()) {
            List<Post> posts = state.postsAt(e, h).stream().filter(p -> h.hotelNo.equals(p.hotelNo) && !"2".equals(p.roleType)).toList();
            if (posts.isEmpty()) continue;
            Role r = state.roles.get(posts.get(0).roleCode);
            String group = "1".equals(r.postFlag) ? "6" : "R1070".equals(r.roleCode) ? "3" : "1";
            JsonObject o = new JsonObject();
            o.addProperty("employeeNum", e.employeeNum);
            o.addProperty("employeeName", e.employeeName);
            o.addProperty("postName", r.postName);
            o.addProperty("roleCode", r.roleCode);
            o.addProperty("employeePositionType", group);
            Dept d = state.departments.get(e.deptCode);
            o.addProperty("groupCode", d == null ? "" : d.deptCode);
            o.addProperty("groupName", d == null ? "" : d.deptName);
            if (!out.has(group)) out.add(group, new JsonArray());
            out.getAsJsonArray(group).add(o);
        }
        return out;
    }

    /**
     * {hotelNo, roleType ("1" housekeeping, "3" engineering, else all), ...} -> List<CleanEmployeeFeiPeiResponse>: the hotel's
     * staff on duty (clocked in; with isClock "1" everyone, with their clockStatus), with their open guest-order count.
     */
    Object onDutyList(Req req) {
        Hotel h = hotelOf(req);
        String roleType = req.str("roleType", "");
        JsonArray out = new JsonArray();
        for (Employee e : state.employees.values()) {
            List<Post> posts = state.postsAt(e, h).stream().filter(p -> h.hotelNo.equals(p.hotelNo)).toList();
            String clock = state.clock(h.hotelNo, e.employeeNum).status;
            if (posts.isEmpty() || !"0".equals(clock) && !"1".equals(req.str("isClock"))) continue;
            Role r = state.roles.get(posts.get(0).roleCode);
            boolean engineer = "R1070".equals(r.roleCode);
            if ("1".equals(roleType) && engineer || "3".equals(roleType) && !engineer) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(e.employeeNum.replaceAll("\\D", "")));
            o.addProperty("hotelNo", h.hotelNo);
            o.addProperty("assignorUser", e.employeeNum);
            o.addProperty("assignorUserName", e.employeeName);
            o.addProperty("assignorUserPosition", r.postName);
            o.addProperty("assignorUserRole", r.roleCode);
            Dept d = state.departments.get(e.deptCode);
            o.addProperty("groupCode", d == null ? "" : d.deptCode);
            o.addProperty("groupName", d == null ? "" : d.deptName);
            o.addProperty("clockStatus", clock);
            o.addProperty("schedulingDate", state.now().substring(0, 10));
            o.addProperty("serviceTaskCount", (int) state.table("workOrder").stream().filter(x -> h.hotelNo.equals(s(x, "hotelNo"))
                    && e.employeeNum.equals(s(x, "assignorUser")) && !"finished".equals(s(x, "state"))).count());
            out.add(o);
        }
        return out;
    }

    /** {hotelNo} -> msg: the URL of the IT service desk page for the hotel (data null; the app reads msg). */
    Object serviceDeskUrl(Req req) {
        Hotel h = hotelOf(req);
        String host = req.headers.getFirst("Host");
        return new Reply("http://" + host + SystemApi.H5_PREFIX + "servicedesk.html?hotelCode=" + h.hotelNo + "&empNo=" + req.me().employeeNum, null);
    }
}
