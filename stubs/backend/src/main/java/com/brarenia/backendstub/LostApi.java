// Stand-in for the hotel backend: lost items, consumables, room types, uploaded file records and voice to text.
// Lost items are records of kind "lostItem" (state registered / handed); uploaded files are records of kind
// "file" ({fileId, fileName, fileType, fileUrl}) whose bytes live in the object store (/cos/<bucket>/<fileId>).
// "sys/file/upload" is multipart, so it has its own HttpHandler on that one path; "sys/file/save" records files
// the app has put into the object store itself (the COS upload). "audio/audioToText" is a plain stand-in: no
// speech recognition here, it answers a fixed text naming the stored recording.
package com.brarenia.backendstub;

import com.brarenia.backendstub.Model.*;
import com.brarenia.backendstub.Router.ApiError;
import com.brarenia.backendstub.Router.Reply;
import com.brarenia.backendstub.Router.Req;
import com.brarenia.backendstub.Router.Service;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.stream.Collectors;

/**
 * Serves lost items, consumables and file records from in-memory JsonObject tables held by
 * StubState, changing stored objects in place. register binds ten POST handlers through the Router
 * and gives the multipart upload path to the HttpServer directly, where upload parses parts,
 * checks the token under a lock on state and writes its own JSON envelope. lostAdd accepts a file
 * id only after upload or fileSave has recorded it, and withFiles joins those records into a copy
 * of each returned item. consumablesEdit keeps one consumption record per flow task and room, and
 * consumablesList reads it back to fill each item's itemNum.
 */
public final class LostApi {
    public static final String UPLOAD_PATH = Service.CORE.prefix + "sys/file/upload";
    static final List<String> REMAIN_TYPES = List.of("0", "1", "2", "3", "4");
    static final List<String> HAND_TYPES = List.of("0", "1", "2");

    private final StubState state;

    public LostApi(StubState state) { this.state = state; }

    public void register(Router r, HttpServer server) {
        r.post(Service.CORE, "room/remain/record/add", this::lostAdd);
        r.post(Service.CORE, "room/remain/record/list", this::lostList);
        r.post(Service.CORE, "room/remain/record/detail", this::lostDetail);
        r.post(Service.CORE, "room/remain/record/hand", this::lostHand);
        r.post(Service.CORE, "sys/file/save", this::fileSave);
        r.post(Service.CORE, "audio/audioToText", this::audioToText);
        r.post(Service.CORE, "hotelConsumables/list", this::consumablesList);
        r.post(Service.CORE, "hotelConsumables/edit", this::consumablesEdit);
        r.post(Service.CORE, "hotel/item/list", this::itemList);
        r.post(Service.CORE, "hotel/item/save", this::itemSave);
        server.createContext(UPLOAD_PATH, this::upload);
    }

    // ---------------------------------------------------------------- lost items

    /**
     * {hotelNo, roomNo, remainType "0".."4", handType, handStatus, remark, fileIds "a,b", serviceRegion "1" room /
     * "2" public area, publicRegionCode/Name, buildingNo, floorNo, storageLocationRemark} -> null. A room item needs
     * a room of the hotel; the item needs a remark or files; every file id must be an uploaded file.
     */
    Object lostAdd(Req req) {
        Hotel h = state.hotel(req.need("hotelNo"));
        Employee me = req.me();
        state.requireAccess(me, h);
        String remainType = req.need("remainType");
        if (!REMAIN_TYPES.contains(remainType)) throw ApiError.bad("remainType 不正确: " + remainType);
        String region = req.str("serviceRegion", "1");
        String roomNo = req.str("roomNo", "");
        if (region.equals("1")) {
            if (roomNo.isEmpty()) throw ApiError.missing("roomNo");
            if (state.rooms.stream().noneMatch(r -> r.hotelNo.equals(h.hotelNo) && r.rmno.equals(roomNo)))
                throw ApiError.notFound("房间不存在: " + roomNo);
        } else if (!region.equals("2")) {
            throw ApiError.bad("serviceRegion 不正确: " + region);
        }
        List<String> ids = split(req.str("fileIds"));
        for (String id : ids) file(id);
        String remark = req.str("remark", "");
        if (remark.isEmpty() && ids.isEmpty()) throw ApiError.bad("登记需要输入备注或者上传照片或录音");
        JsonObject o = new JsonObject();
        o.addProperty("id", state.nextId());
        o.addProperty("hotelNo", h.hotelNo);
        o.addProperty("rmno", roomNo);
        o.addProperty("roomNo", roomNo);
        o.addProperty("employeeNum", me.employeeNum);
        o.addProperty("employeeName", me.employeeName);
        o.addProperty("state", "registered");
        o.addProperty("remainType", remainType);
        o.addProperty("handType", req.str("handType", ""));
        o.addProperty("handStatus", "0");
        o.addProperty("remark", remark);
        o.addProperty("createUser", me.employeeNum);
        o.addProperty("createUserName", me.employeeName);
        o.addProperty("updateUser", me.employeeNum);
        o.addProperty("updateUserName", me.employeeName);
        o.addProperty("fileIds", String.join(",", ids));
        o.addProperty("deleteFlag", "0");
        o.addProperty("serviceRegion", region);
        for (String k : List.of("publicRegionCode", "publicRegionName", "buildingNo", "floorNo", "storageLocationRemark"))
            o.addProperty(k, region.equals("2") || k.equals("storageLocationRemark") ? req.str(k, "") : "");
        String now = state.now();
        o.addProperty("createTime", now);
        o.addProperty("updateTime", now);
        o.addProperty("finishTime", "");
        state.table("lostItem").add(o);
        return null;
    }

    /**
     * {hotelNo, handStatus "0" pending / "1" handed, pageNum, pageSize, date "yyyy-MM-dd", key (room, area, remark or
     * registrar), remainType "0,2", serviceRegion "" all / "1" / "2"} -> a page {total, list, pageNum, pageSize,
     * pages, isFirstPage, isLastPage, ...} of items, newest first, each with its fileList.
     */
    Object lostList(Req req) {
        Hotel h = state.hotel(req.need("hotelNo"));
        state.requireAccess(req.me(), h);
        String handStatus = req.str("handStatus");
        String date = req.str("date");
        String key = req.str("key");
        List<String> types = split(req.str("remainType"));
        List<String> regions = split(req.str("serviceRegion"));
        int pageNum = Math.max(1, req.intOr("pageNum", 1)), pageSize = Math.max(1, req.intOr("pageSize", 10));
        List<JsonObject> all = state.table("lostItem").stream()
                .filter(o -> o.get("hotelNo").getAsString().equals(h.hotelNo))
                .filter(o -> handStatus == null || s(o, "handStatus").equals(handStatus))
                .filter(o -> date == null || s(o, "createTime").startsWith(date))
                .filter(o -> types.isEmpty() || types.contains(s(o, "remainType")))
                .filter(o -> regions.isEmpty() || regions.contains(s(o, "serviceRegion")))
                .filter(o -> key == null || (s(o, "roomNo") + " " + s(o, "publicRegionName") + " " + s(o, "remark") + " "
                        + s(o, "createUserName")).contains(key))
                .sorted(Comparator.comparing((JsonObject o) -> o.get("id").getAsInt()).reversed())
                .toList();
        int total = all.size(), pages = (total + pageSize - 1) / pageSize;
        JsonArray list = new JsonArray();
        all.stream().skip((long) (pageNum - 1) * pageSize).limit(pageSize).forEach(o -> list.add(withFiles(o)));
        JsonObject page = new JsonObject();
        page.addProperty("total", total);
        page.add("list", list);
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", pageSize);
        page.addProperty("size", list.size());
        page.addProperty("pages", pages);
        page.addProperty("isFirstPage", pageNum == 1);
        page.addProperty("isLastPage", pageNum >= pages);
        page.addProperty("hasPreviousPage", pageNum > 1);
        page.addProperty("hasNextPage", pageNum < pages);
        return page;
    }

    /** {id} -> the item with its fileList. */
    Object lostDetail(Req req) {
        JsonObject o = lostItem(req);
        return withFiles(o);
    }

    /**
     * {id, handType "0" collected / "1" posted / "2" other, storageLocationRemark} -> null. A hand type hands the
     * item over (handStatus "1", state handed); a remark alone only notes where the item is kept. A handed item
     * can't be handed again.
     */
    Object lostHand(Req req) {
        JsonObject o = lostItem(req);
        if (s(o, "handStatus").equals("1")) throw ApiError.bad("该遗留物已处理");
        String handType = req.str("handType");
        String remark = req.str("storageLocationRemark");
        if (handType == null && remark == null) throw ApiError.bad("请选择处理方式或填写备注");
        if (handType != null && !HAND_TYPES.contains(handType)) throw ApiError.bad("handType 不正确: " + handType);
        String now = state.now();
        if (remark != null) o.addProperty("storageLocationRemark", remark);
        if (handType != null) {
            o.addProperty("handType", handType);
            o.addProperty("handStatus", "1");
            o.addProperty("state", "handed");
            o.addProperty("finishTime", now);
        }
        o.addProperty("updateUser", req.me().employeeNum);
        o.addProperty("updateUserName", req.me().employeeName);
        o.addProperty("updateTime", now);
        return new Reply("处理成功", null);
    }

    private JsonObject lostItem(Req req) {
        String id = req.need("id");
        JsonObject o = state.table("lostItem").stream().filter(r -> r.get("id").getAsString().equals(id)).findFirst()
                .orElseThrow(() -> ApiError.notFound("遗留物记录不存在: " + id));
        state.requireAccess(req.me(), state.hotel(s(o, "hotelNo")));
        return o;
    }

    private JsonObject withFiles(JsonObject o) {
        JsonObject c = o.deepCopy();
        JsonArray files = new JsonArray();
        for (String id : split(s(o, "fileIds"))) {
            JsonObject f = file(id), e = new JsonObject();
            for (String k : List.of("fileId", "fileType", "fileUrl", "fileDuration", "createTime")) e.add(k, f.get(k));
            files.add(e);
        }
        c.add("fileList", files);
        return c;
    }

    // ---------------------------------------------------------------- consumables

    /**
     * {hotelNo, flowTaskId, roomTypeName, roomStatus} -> the hotel's enabled consumable items (records of kind
     * "consumableItem", itemStatus "0") grouped by type [{id, name, itemType, typeName, totalNum, itemList: [{id,
     * itemName, itemType (the item's id), typeName, unit, itemNum}]}]; itemNum is what the task's consumption
     * record already holds.
     */
    Object consumablesList(Req req) {
        Hotel h = state.hotel(req.need("hotelNo"));
        state.requireAccess(req.me(), h);
        String task = req.str("flowTaskId");
        Map<String, Integer> used = new HashMap<>();
        consumption(h.hotelNo, task, null).ifPresent(c -> c.getAsJsonArray("itemParaDtoList").forEach(e ->
                used.put(s(e.getAsJsonObject(), "itemTypeId"), e.getAsJsonObject().get("itemNum").getAsInt())));
        return itemTree(enabledItems(state, h.hotelNo), i -> itemRow(i, s(i, "id"), used.getOrDefault(s(i, "id"), 0)));
    }

    /** The hotel's enabled consumable items (itemStatus "0", not deleted) in type, then sort order. */
    static List<JsonObject> enabledItems(StubState state, String hotelNo) {
        return state.table("consumableItem").stream()
                .filter(i -> s(i, "hotelNo").equals(hotelNo) && s(i, "itemStatus").equals("0") && !s(i, "deleteFlag").equals("1"))
                .sorted(Comparator.comparing((JsonObject i) -> s(i, "itemType")).thenComparing(i -> i.get("sort").getAsInt()))
                .toList();
    }

    /**
     * The items grouped one node per type {id, name, itemType, typeName, totalNum, itemList}; row makes an item's entry,
     * whose itemNum adds to its node's totalNum.
     */
    static JsonArray itemTree(List<JsonObject> items, java.util.function.Function<JsonObject, JsonObject> row) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject i : items) {
            JsonObject g = groups.computeIfAbsent(s(i, "itemType"), t -> {
                JsonObject n = new JsonObject();
                n.addProperty("id", t);
                n.addProperty("name", s(i, "typeName"));
                n.addProperty("itemType", t);
                n.addProperty("typeName", s(i, "typeName"));
                n.addProperty("totalNum", 0);
                n.add("itemList", new JsonArray());
                return n;
            });
            JsonObject m = row.apply(i);
            g.getAsJsonArray("itemList").add(m);
            g.addProperty("totalNum", g.get("totalNum").getAsInt() + m.get("itemNum").getAsInt());
        }
        JsonArray out = new JsonArray();
        groups.values().forEach(out::add);
        return out;
    }

    /** An item's entry {id, itemName, itemType, typeName, unit, itemNum}. */
    static JsonObject itemRow(JsonObject i, String itemType, int itemNum) {
        JsonObject m = new JsonObject();
        m.addProperty("id", s(i, "id"));
        m.addProperty("itemName", s(i, "itemName"));
        m.addProperty("itemType", itemType);
        m.addProperty("typeName", s(i, "typeName"));
        m.addProperty("unit", s(i, "unit"));
        m.addProperty("itemNum", itemNum);
        return m;
    }

    /**
     * {hotelNo, roomNo, roomType, roomTypeName, buildingNo, floorNo, flowTaskId, cleanType, itemParaDtoList: [{itemTypeId,
     * itemName, itemNum, typeId, typeName, unit}]} -> null. Records the room's consumption (kind "consumption"); a
     * second entry for the same task and room replaces the first. Every item must be an enabled item of the hotel
     * with a positive count.
     */
    Object consumablesEdit(Req req) {
        Hotel h = state.hotel(req.need("hotelNo"));
        Employee me = req.me();
        state.requireAccess(me, h);
        String roomNo = req.need("roomNo");
        Room room = state.rooms.stream().filter(r -> r.hotelNo.equals(h.hotelNo) && r.rmno.equals(roomNo)).findFirst()
                .orElseThrow(() -> ApiError.notFound("房间不存在: " + roomNo));
        JsonArray in = req.body.has("itemParaDtoList") && req.body.get("itemParaDtoList").isJsonArray()
                ? req.body.getAsJsonArray("itemParaDtoList") : new JsonArray();
        if (in.isEmpty()) throw ApiError.bad("请选择耗品");
        JsonArray items = new JsonArray();
        for (JsonElement e : in) {
            JsonObject d = e.getAsJsonObject();
            String itemId = s(d, "itemTypeId");
            JsonObject item = state.table("consumableItem").stream()
                    .filter(i -> s(i, "id").equals(itemId) && s(i, "hotelNo").equals(h.hotelNo) && s(i, "itemStatus").equals("0"))
                    .findFirst().orElseThrow(() -> ApiError.notFound("耗品不存在或已停用: " + itemId));
            int num;
            try { num = Integer.parseInt(s(d, "itemNum")); } catch (NumberFormatException x) { throw ApiError.bad("itemNum 不是数字: " + s(d, "itemNum")); }
            if (num <= 0) throw ApiError.bad("耗品数量必须大于0: " + s(item, "itemName"));
            JsonObject o = new JsonObject();
            o.addProperty("itemTypeId", itemId);
            o.addProperty("itemName", s(item, "itemName"));
            o.addProperty("itemNum", num);
            o.addProperty("typeId", s(item, "itemType"));
            o.addProperty("typeName", s(item, "typeName"));
            o.addProperty("unit", s(item, "unit"));
            items.add(o);
        }
        String task = req.str("flowTaskId", "");
        String now = state.now();
        JsonObject c = consumption(h.hotelNo, task.isEmpty() ? null : task, roomNo).orElseGet(() -> {
            JsonObject n = new JsonObject();
            n.addProperty("id", state.nextId());
            n.addProperty("hotelNo", h.hotelNo);
            n.addProperty("rmno", roomNo);
            n.addProperty("flowTaskId", task);
            n.addProperty("createTime", now);
            state.table("consumption").add(n);
            return n;
        });
        c.addProperty("roomNo", roomNo);
        c.addProperty("roomType", room.rmtype);
        c.addProperty("roomTypeName", req.str("roomTypeName", ""));
        c.addProperty("building", room.building);
        c.addProperty("floor", room.floor);
        c.addProperty("cleanType", req.str("cleanType", ""));
        c.addProperty("employeeNum", me.employeeNum);
        c.addProperty("employeeName", me.employeeName);
        c.addProperty("state", "recorded");
        c.add("itemParaDtoList", items);
        c.addProperty("updateTime", now);
        c.addProperty("finishTime", now);
        return null;
    }

    static final Map<String, String> ITEM_TYPES = Map.of("2", "布草", "4", "巾类", "5", "易耗品");

    /**
     * {hotelNo, pageNum, pageSize, itemName (part of), itemType, itemStatus "0" enabled / "1" disabled, presets} ->
     * {list: the hotel's consumable items (kind "consumableItem"), isLastPage}.
     */
    Object itemList(Req req) {
        Hotel h = state.hotel(req.need("hotelNo"));
        state.requireAccess(req.me(), h);
        String name = req.str("itemName"), type = req.str("itemType"), status = req.str("itemStatus"), presets = req.str("presets");
        int pageNum = Math.max(1, req.intOr("pageNum", 1)), pageSize = Math.max(1, req.intOr("pageSize", 20));
        List<JsonObject> all = state.table("consumableItem").stream()
                .filter(i -> s(i, "hotelNo").equals(h.hotelNo) && !s(i, "deleteFlag").equals("1"))
                .filter(i -> name == null || s(i, "itemName").contains(name))
                .filter(i -> type == null || s(i, "itemType").equals(type))
                .filter(i -> status == null || s(i, "itemStatus").equals(status))
                .filter(i -> presets == null || s(i, "isPresets").equals(presets))
                .toList();
        JsonArray list = new JsonArray();
        all.stream().skip((long) (pageNum - 1) * pageSize).limit(pageSize).forEach(i -> list.add(i.deepCopy()));
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", all.size());
        page.addProperty("isLastPage", (long) pageNum * pageSize >= all.size());
        return page;
    }

    /**
     * {hotelNo, id (to change one), itemName, itemType "2" 布草 / "4" 巾类 / "5" 易耗品, unit, itemStatus, isPresets} -> the
     * item's id. A name is unique within the hotel's items of a type.
     */
    Object itemSave(Req req) {
        Hotel h = state.hotel(req.need("hotelNo"));
        state.requireAccess(req.me(), h);
        String id = req.str("id");
        JsonObject item = id == null || id.equals("0") ? null : state.table("consumableItem").stream()
                .filter(i -> s(i, "id").equals(id) && s(i, "hotelNo").equals(h.hotelNo)).findFirst()
                .orElseThrow(() -> ApiError.notFound("耗品不存在: " + id));
        String name = req.need("itemName"), type = req.need("itemType");
        if (!ITEM_TYPES.containsKey(type)) throw ApiError.bad("物品类别不正确: " + type);
        String status = req.str("itemStatus", "0"), presets = req.str("isPresets", "1");
        if (!status.equals("0") && !status.equals("1")) throw ApiError.bad("itemStatus 不正确: " + status);
        if (state.table("consumableItem").stream().anyMatch(i -> i != item && s(i, "hotelNo").equals(h.hotelNo)
                && s(i, "itemType").equals(type) && s(i, "itemName").equals(name) && !s(i, "deleteFlag").equals("1")))
            throw ApiError.bad("该类别下已有同名耗品: " + name);
        String now = state.now();
        JsonObject o = item;
        if (o == null) {
            o = new JsonObject();
            o.addProperty("id", state.nextId());
            o.addProperty("hotelNo", h.hotelNo);
            o.addProperty("hotelName", h.hotelName);
            o.addProperty("singleSettNum", 0);
            o.addProperty("doubleSettNum", 0);
            o.addProperty("tripleSettNum", 0);
            o.addProperty("sort", (int) state.table("consumableItem").stream().filter(i -> s(i, "hotelNo").equals(h.hotelNo)).count() + 1);
            o.addProperty("deleteFlag", "0");
            o.addProperty("createTime", now);
            state.table("consumableItem").add(o);
        }
        o.addProperty("itemName", name);
        o.addProperty("itemType", type);
        o.addProperty("typeName", ITEM_TYPES.get(type));
        o.addProperty("unit", req.str("unit", s(o, "unit")));
        o.addProperty("itemStatus", status);
        o.addProperty("isPresets", presets);
        o.addProperty("updateTime", now);
        return o.get("id").getAsInt();
    }

    /** The consumption record of a task in the hotel (and room, when given); none without a task. */
    private Optional<JsonObject> consumption(String hotelNo, String task, String roomNo) {
        if (task == null) return Optional.empty();
        return state.table("consumption").stream()
                .filter(c -> s(c, "hotelNo").equals(hotelNo) && s(c, "flowTaskId").equals(task) && (roomNo == null || s(c, "rmno").equals(roomNo)))
                .findFirst();
    }

    // ---------------------------------------------------------------- files

    /** [{fileId, fileName, fileType}] of objects put into the bucket -> the file records [{fileId, fileName, fileType, fileUrl}]. */
    Object fileSave(Req req) {
        if (!req.raw.isJsonArray() || req.raw.getAsJsonArray().isEmpty()) throw ApiError.bad("文件列表为空");
        JsonArray out = new JsonArray();
        for (JsonElement e : req.raw.getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject();
            String fileId = in.has("fileId") && !in.get("fileId").isJsonNull() ? in.get("fileId").getAsString() : "";
            if (fileId.isEmpty()) throw ApiError.missing("fileId");
            if (state.objects.get(FileApi.BUCKET, fileId) == null) throw ApiError.notFound("对象存储中没有该文件: " + fileId);
            String name = in.has("fileName") && !in.get("fileName").isJsonNull() ? in.get("fileName").getAsString() : fileId;
            String type = in.has("fileType") && !in.get("fileType").isJsonNull() ? in.get("fileType").getAsString() : fileType(name);
            out.add(addFile(fileId, name, type, host(req.headers.getFirst("Host")), req.me()));
        }
        return out;
    }

    /** {audioUrl, format} of a stored recording -> {text}. No recognition here: the text names the recording. */
    Object audioToText(Req req) {
        String url = req.need("audioUrl");
        JsonObject f = state.table("file").stream().filter(o -> s(o, "fileUrl").equals(url) || s(o, "fileId").equals(url))
                .findFirst().orElseThrow(() -> ApiError.notFound("录音文件不存在: " + url));
        JsonObject o = new JsonObject();
        o.addProperty("text", "语音内容（" + s(f, "fileName") + "）");
        return o;
    }

    /** multipart "files" parts -> [{fileId, fileName, fileType, fileUrl}]; the bytes go to the object store. */
    void upload(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject out;
        try {
            if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) throw new ApiError("405", "请求方法不支持: " + ex.getRequestMethod());
            String ct = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "");
            int b = ct.indexOf("boundary=");
            if (!ct.startsWith("multipart/") || b < 0) throw ApiError.bad("需要 multipart/form-data 上传");
            List<Part> parts = parseMultipart(ex.getRequestBody().readAllBytes(), ct.substring(b + 9).replace("\"", ""));
            synchronized (state) {
                Session s = state.session(Objects.toString(ex.getRequestHeaders().getFirst("token"), "").trim());
                Employee me = s == null ? null : state.employees.get(s.employeeNum);
                if (me == null) throw ApiError.unauthorized();
                JsonArray files = new JsonArray();
                for (Part p : parts) {
                    if (p.fileName == null) continue;
                    if (p.bytes.length == 0) throw ApiError.bad("文件为空: " + p.fileName);
                    String fileId = UUID.randomUUID().toString().replace("-", "");
                    state.objects.put(FileApi.BUCKET, fileId, p.bytes, p.contentType);
                    files.add(addFile(fileId, p.fileName, fileType(p.fileName), host(ex.getRequestHeaders().getFirst("Host")), me));
                }
                if (files.isEmpty()) throw ApiError.missing("files");
                out = Router.envelope(Router.OK, "上传成功", files);
            }
        } catch (ApiError e) {
            status = e.httpStatus;
            out = Router.envelope(e.code, e.getMessage(), null);
        }
        try {
            byte[] body = StubState.GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            ex.sendResponseHeaders(status, body.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(body); }
        } finally {
            ex.close();
        }
    }

    private JsonObject addFile(String fileId, String name, String type, String host, Employee me) {
        JsonObject f = new JsonObject();
        f.addProperty("id", state.nextId());
        f.addProperty("fileId", fileId);
        f.addProperty("fileName", name);
        f.addProperty("fileType", type);
        f.addProperty("fileUrl", host + ObjectStore.PREFIX + FileApi.BUCKET + "/" + fileId);
        f.addProperty("fileDuration", "");
        f.addProperty("employeeNum", me.employeeNum);
        f.addProperty("employeeName", me.employeeName);
        f.addProperty("createTime", state.now());
        state.table("file").add(f);
        return f.deepCopy();
    }

    /** The file record of an id; an unknown id is an error. */
    private JsonObject file(String fileId) {
        return state.table("file").stream().filter(f -> s(f, "fileId").equals(fileId)).findFirst()
                .orElseThrow(() -> ApiError.notFound("文件不存在: " + fileId));
    }

    /** The app's types: ".jpg/.jpeg/.png" image/jpg, ".mp3" audio/mpeg, else the extension itself (".m4a"). */
    static String fileType(String name) {
        int dot = name.lastIndexOf('.');
        String ext = dot > 0 ? name.substring(dot).toLowerCase(Locale.ROOT) : "";
        return switch (ext) {
            case ".jpg", ".jpeg", ".png" -> "image/jpg";
            case ".gif" -> "image/gif";
            case ".mp3" -> "audio/mpeg";
            case ".mp4" -> "video/mp4";
            default -> ext;
        };
    }

    private static String host(String hostHeader) { return "http://" + (hostHeader == null ? "127.0.0.1" : hostHeader); }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static List<String> split(String csv) {
        if (csv == null) return List.of();
        return Arrays.stream(csv.split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
    }

    private record Part(String name, String fileName, String contentType, byte[] bytes) {}

    private static List<Part> parseMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] bytes = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            String name = null, fileName = null, type = null;
            for (String line : headers.split("\r\n")) {
                String l = line.toLowerCase(Locale.ROOT);
                if (l.startsWith("content-disposition:")) {
                    name = param(line, "name");
                    fileName = param(line, "filename");
                } else if (l.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            parts.add(new Part(name, fileName, type, bytes));
            pos = next;
        }
        return parts;
    }

    private static String param(String header, String key) {
        for (String p : header.split(";")) {
            String t = p.trim();
            if (t.startsWith(key + "=")) return t.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
