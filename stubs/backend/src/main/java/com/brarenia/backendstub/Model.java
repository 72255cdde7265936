// Stand-in for the hotel backend: the entity classes the in-memory state is made of. Fields mirror
// seed.json (Gson fills them) and are public so the API classes can read and change them directly.
package com.brarenia.backendstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Model {
    private Model() {}

    public static class Org { public String orgCode, orgName; }

    public static class Hotel {
        public int id, xiRuanSta, yunJiToDo;
        public String hotelNo, hotelName, orgCode, brandId, brandName, pmsCategory, pmsCode, pmsVersionId, pmsVersionDesc,
                callPmsHotelCode, callPmsHotelId, callPmsHotelGroupId, baseType, jjPropertyId, address;
    }

    public static class Dept { public String deptCode, deptName, hotelNo; }

    /** One node of the permission catalog; parent is the parent's code ("" for a top-level menu). */
    public static class Perm { public int id; public String code, name, parent, moudle, type; }

    public static class Role {
        public String roleId, roleCode, roleName, postCode, postName, postFlag;
        public List<String> permissions = new ArrayList<>(); // "*" = the whole catalog
    }

    /** An employee's post at a hotel. roleType "0" main post, "1" extra post, "2" temporary grant. */
    public static class Post {
        public String hotelNo = "", roleCode, roleType = "0";
        public String grantRoleId = "", usedFlag = "1", displayFlag = "1", startTime = "", endTime = "";
    }

    public static class Employee {
        public String employeeNum, employeeName, phone, smsCode, qywxCode, mdmCode, orgCode, deptCode;
        /** Exempt from the clean check ("免检"), as managerPage/appEmpIsCheck answers it. */
        public boolean noCheck;
        public List<Post> posts = new ArrayList<>();
    }

    public static class RoomType { public String hotelNo, rmtype, rmtypeName; }

    public static class Room {
        public int id;
        public String bizid, hotelNo, building, floor, rmno, rmtype, sta, hkState = "0", roomPmsFpType;
    }

    /** Seed-only shape: buildings hold floors hold rooms; flattened into Room on load. */
    public static class SeedBuilding {
        public String hotelNo, building;
        public List<SeedFloor> floors = new ArrayList<>();
    }

    public static class SeedFloor { public String floor; public List<Room> rooms = new ArrayList<>(); }

    public static class AppVersion {
        public int id;
        public String platformType, platformName, version, versionDesc, downloadUrl, updateSource, forceValue,
                createTime, updateTime = "", deleteFlag = "0";
    }

    public static class H5Page { public String permissionCode, field, title; }

    public static class Session {
        public String token, employeeNum, loginType, createTime;
    }

    public static class SmsCode { public String phone, code; public long expiresAtMillis; }

    public static class ClockRecord { public String clockType, time, operator, managerPulling; }

    public static class ClockState {
        public String status = "1"; // "0" on duty, "1" off duty
        public List<ClockRecord> records = new ArrayList<>();
    }

    /** The whole of seed.json. Entries kept as raw JSON are answered as they are stored. */
    public static class Seed {
        public long smsCodeTtlSeconds = 300;
        public List<Org> orgs = new ArrayList<>();
        public List<Hotel> hotels = new ArrayList<>();
        public List<Dept> departments = new ArrayList<>();
        public List<Perm> permissions = new ArrayList<>();
        public List<Role> roles = new ArrayList<>();
        public List<Employee> employees = new ArrayList<>();
        public List<RoomType> roomTypes = new ArrayList<>();
        public List<JsonElement> roomStatuses = new ArrayList<>();
        public List<SeedBuilding> buildings = new ArrayList<>();
        /** Work records by kind (see StubState.records), each kept as raw JSON. */
        public Map<String, List<JsonObject>> records = new LinkedHashMap<>();
        public List<JsonElement> configs = new ArrayList<>();
        public List<JsonElement> staColors = new ArrayList<>();
        public List<JsonElement> cleanSettings = new ArrayList<>();
        public List<AppVersion> appVersions = new ArrayList<>();
        public List<H5Page> h5Pages = new ArrayList<>();
    }
}
