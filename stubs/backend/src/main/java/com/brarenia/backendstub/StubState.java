// Stand-in for the hotel backend: the whole server state, in memory, built from seed.json.
// Seed data (hotels, people, roles, rooms, configs...) and what the endpoints add at run time
// (sessions, SMS codes, clock records, error reports, push registrations, stored objects) live here.
// Handlers run under this object's lock (see Router); the public helpers below that tests may call
// from outside take the same lock.
package com.brarenia.backendstub;

import com.brarenia.backendstub.Model.*;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;

public final class StubState {
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    // ---- seeded
    public final long smsTtlMillis;
    public final Map<String, Org> orgs = new LinkedHashMap<>();
    public final Map<String, Hotel> hotels = new LinkedHashMap<>();
    public final Map<String, Dept> departments = new LinkedHashMap<>();
    public final List<Perm> permissions = new ArrayList<>();
    public final Map<String, Perm> permsByCode = new LinkedHashMap<>();
    public final Map<String, Role> roles = new LinkedHashMap<>();
    public final Map<String, Employee> employees = new LinkedHashMap<>();
    public final List<RoomType> roomTypes = new ArrayList<>();
    public final List<JsonObject> roomStatuses = new ArrayList<>();
    public final List<Room> rooms = new ArrayList<>();
    public final List<JsonObject> configs = new ArrayList<>();
    public final List<JsonObject> staColors = new ArrayList<>();
    public final Map<String, JsonObject> cleanSettings = new LinkedHashMap<>();
    public final List<AppVersion> appVersions = new ArrayList<>();
    public final Map<String, H5Page> h5Pages = new LinkedHashMap<>();

    /**
     * The work records the job areas share, by kind; each record is a JsonObject seeded from seed.json's
     * "records" and changed by the endpoints. Common keys: id (int), hotelNo, rmno, employeeNum, employeeName,
     * state, createTime, updateTime, finishTime ("yyyy-MM-dd HH:mm:ss"); the rest as the app's models name them.
     * Kinds and their states:
     * cleanTask (waiting, cleaning, paused, finished = waiting for check, passed, rework; seeded past cleanings carry
     * "history" and stay out of the to-do lists),
     * repairOrder (reported, taken, repairing, finished, unable, checked), workOrder (created, taken, started,
     * stopped, finished), lostItem (registered, handed), consumption, secondCheck, roomLog, message, schedule,
     * shift, allocation, tempGrant.
     */
    public final Map<String, List<JsonObject>> records = new LinkedHashMap<>();

    // ---- run time
    public final Map<String, Session> sessions = new LinkedHashMap<>();
    public final Map<String, SmsCode> smsCodes = new LinkedHashMap<>();
    public final Map<String, ClockState> clocks = new LinkedHashMap<>();
    public final List<JsonObject> errorReports = new ArrayList<>();
    public final Map<String, JsonObject> registrations = new LinkedHashMap<>();
    public final ObjectStore objects = new ObjectStore();
    private final AtomicInteger ids = new AtomicInteger(1000);

    private StubState(Seed seed) {
        smsTtlMillis = seed.smsCodeTtlSeconds * 1000;
        seed.orgs.forEach(o -> orgs.put(o.orgCode, o));
        seed.hotels.forEach(h -> hotels.put(h.hotelNo, h));
        seed.departments.forEach(d -> departments.put(d.deptCode, d));
        int pid = 1;
        for (Perm p : seed.permissions) {
            p.id = pid++;
            if (p.parent == null) p.parent = "";
            permissions.add(p);
            permsByCode.put(p.code, p);
        }
        seed.roles.forEach(r -> roles.put(r.roleCode, r));
        seed.employees.forEach(e -> employees.put(e.employeeNum, e));
        roomTypes.addAll(seed.roomTypes);
        seed.roomStatuses.forEach(j -> roomStatuses.add(j.getAsJsonObject()));
        int rid = 1;
        for (SeedBuilding b : seed.buildings) {
            for (SeedFloor f : b.floors) {
                for (Room r : f.rooms) {
                    r.id = rid++;
                    r.hotelNo = b.hotelNo;
                    r.building = b.building;
                    r.floor = f.floor;
                    if (r.bizid == null) r.bizid = b.hotelNo + "-" + r.rmno;
                    if (r.roomPmsFpType == null) r.roomPmsFpType = defaultFpType(r.sta);
                    rooms.add(r);
                }
            }
        }
        seed.configs.forEach(j -> configs.add(j.getAsJsonObject()));
        seed.staColors.forEach(j -> staColors.add(j.getAsJsonObject()));
        seed.cleanSettings.forEach(j -> cleanSettings.put(j.getAsJsonObject().get("hotelNo").getAsString(), j.getAsJsonObject()));
        appVersions.addAll(seed.appVersions);
        seed.h5Pages.forEach(p -> h5Pages.put(p.permissionCode, p));
        seed.records.forEach((kind, list) -> list.forEach(r -> table(kind).add(r)));
    }

    /** Room allocation type (RoomPmsType) implied by a room status: empty rooms "1", occupied "2", dirty vacant "3" (check-out). */
    static String defaultFpType(String sta) {
        if (sta == null) return "";
        return switch (sta) {
            case "VC", "OS", "OO" -> "1";
            case "OC", "OD" -> "2";
            case "VD" -> "3";
            default -> "";
        };
    }

    public static StubState fromSeed(String json) { return new StubState(GSON.fromJson(json, Seed.class)); }

    /** The seed.json on the class path. */
    public static StubState fromResource() {
        try (InputStream in = StubState.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json not on the class path");
            return fromSeed(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- small helpers shared by the API classes

    public String now() { return LocalDateTime.now().format(TIME); }

    public int nextId() { return ids.incrementAndGet(); }

    public Session session(String token) { return token == null ? null : sessions.get(token); }

    public Session newSession(Employee e, String loginType) {
        Session s = new Session();
        s.token = UUID.randomUUID().toString().replace("-", "");
        s.employeeNum = e.employeeNum;
        s.loginType = loginType;
        s.createTime = now();
        sessions.put(s.token, s);
        return s;
    }

    public Employee employeeByPhone(String phone) {
        return employees.values().stream().filter(e -> phone.equals(e.phone)).findFirst().orElse(null);
    }

    public Hotel hotel(String hotelNo) {
        Hotel h = hotelNo == null ? null : hotels.get(hotelNo);
        if (h == null) throw Router.ApiError.notFound("酒店不存在: " + hotelNo);
        return h;
    }

    public Role role(String roleCode) {
        Role r = roleCode == null ? null : roles.get(roleCode);
        if (r == null) throw Router.ApiError.notFound("角色不存在: " + roleCode);
        return r;
    }

    /** A temporary grant counts only between its start and end time. */
    public boolean active(Post p) {
        if (!"2".equals(p.roleType)) return true;
        String now = now();
        return (p.startTime == null || p.startTime.isEmpty() || p.startTime.compareTo(now) <= 0)
                && (p.endTime == null || p.endTime.isEmpty() || p.endTime.compareTo(now) >= 0);
    }

    public List<Post> activePosts(Employee e) { return e.posts.stream().filter(this::active).toList(); }

    /** The post the login answer describes: the first main post ("0"), else the first post. */
    public Post mainPost(Employee e) {
        return e.posts.stream().filter(p -> "0".equals(p.roleType)).findFirst().orElse(e.posts.isEmpty() ? null : e.posts.get(0));
    }

    /** Posts through which the employee may act as roleCode at the hotel: a post there, or a hotel-less post over the hotel's org. */
    public List<Post> postsAt(Employee e, Hotel h) {
        return activePosts(e).stream().filter(p -> h.hotelNo.equals(p.hotelNo)
                || ((p.hotelNo == null || p.hotelNo.isEmpty()) && Objects.equals(e.orgCode, h.orgCode))).toList();
    }

    public void requireAccess(Employee e, Hotel h) {
        if (postsAt(e, h).isEmpty()) throw Router.ApiError.forbidden("无该门店权限: " + h.hotelNo);
    }

    /** Permission codes of a role, in catalog order. */
    public Set<String> permissionCodes(Role r) {
        Set<String> codes = new LinkedHashSet<>();
        boolean all = r.permissions.contains("*");
        for (Perm p : permissions) if (all || r.permissions.contains(p.code)) codes.add(p.code);
        return codes;
    }

    public ClockState clock(String hotelNo, String employeeNum) {
        return clocks.computeIfAbsent(hotelNo + "|" + employeeNum, k -> new ClockState());
    }

    /** The records of one kind (created empty on first use). */
    public List<JsonObject> table(String kind) { return records.computeIfAbsent(kind, k -> new ArrayList<>()); }

    static String nz(String s) { return s == null ? "" : s; }

    // ---- hooks for tests (outside a request)

    /** The SMS code last issued by user/smsCode for this phone (null if none). */
    public synchronized String lastSmsCode(String phone) {
        SmsCode c = smsCodes.get(phone);
        return c == null ? null : c.code;
    }

    /** Error reports stored by baseError/add, oldest first (copies). */
    public synchronized List<JsonObject> errorReports() { return errorReports.stream().map(JsonObject::deepCopy).toList(); }

    /** Push registrations stored by jiguang/registrationId/update, by employee number (copies). */
    public synchronized Map<String, JsonObject> registrations() {
        Map<String, JsonObject> m = new LinkedHashMap<>();
        registrations.forEach((k, v) -> m.put(k, v.deepCopy()));
        return m;
    }

    /** Publishes a newer app version so system/config/v2/app/version/check reports an update. */
    public synchronized void publishAppVersion(String platformType, String version, String desc, String downloadUrl, boolean force) {
        AppVersion v = new AppVersion();
        v.id = nextId();
        v.platformType = platformType;
        v.platformName = "0".equals(platformType) ? "Android" : "iOS";
        v.version = version;
        v.versionDesc = desc;
        v.downloadUrl = downloadUrl;
        v.updateSource = "url";
        v.forceValue = force ? "1" : "0";
        v.createTime = now();
        appVersions.add(v);
    }

    /** A token for the employee as if they had logged in (skips the SMS step). */
    public synchronized String loginAs(String employeeNum) {
        Employee e = employees.get(employeeNum);
        if (e == null) throw new IllegalArgumentException("unknown employee " + employeeNum);
        return newSession(e, "test").token;
    }

    public synchronized JsonElement toJson(Object o) { return GSON.toJsonTree(o); }
}
