// Stand-in for the hotel backend: roles, posts and permissions (core-service "role/permission/...").
// The permission list is answered flat AND nested: every permission the role holds is a top-level
// entry (the app finds tabs/diamonds by top-level code or moudle), and each entry also carries its
// held children in childrenList (the app also walks "首页", "P20000", "P30000" children).
package com.brarenia.backendstub;

import com.brarenia.backendstub.Model.*;
import com.brarenia.backendstub.Router.ApiError;
import com.brarenia.backendstub.Router.Req;
import com.brarenia.backendstub.Router.Service;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RoleApi {
    private final StubState state;

    public RoleApi(StubState state) { this.state = state; }

    public void register(Router r) {
        r.post(Service.CORE, "role/permission/list", this::permissionList);
        r.post(Service.CORE, "role/permission/post/list", this::postList);
        r.post(Service.CORE, "role/permission/temp/grant/role/update", this::grantUpdate);
    }

    /** PermissionRoleReqModel {empNo, hotelNo, roleCodes, permissionType, version, ...} -> PermissRoletResp. */
    Object permissionList(Req req) {
        Employee e = req.employee(state, "empNo");
        Hotel h = state.hotel(req.need("hotelNo"));
        List<Post> posts = state.postsAt(e, h);
        if (posts.isEmpty()) throw ApiError.forbidden("无该门店权限: " + h.hotelNo);
        List<Role> roles = new ArrayList<>();
        String roleCodes = req.str("roleCodes");
        if (roleCodes == null) {
            posts.stream().map(p -> state.roles.get(p.roleCode)).distinct().forEach(roles::add);
        } else {
            for (String code : roleCodes.split(",")) {
                String c = code.trim();
                if (c.isEmpty()) continue;
                Role r = state.role(c);
                if (posts.stream().noneMatch(p -> c.equals(p.roleCode))) throw ApiError.forbidden("无该门店岗位权限: " + c);
                roles.add(r);
            }
        }
        if (roles.isEmpty()) throw ApiError.missing("roleCodes");
        Map<String, Role> holder = new LinkedHashMap<>(); // permission code -> first role granting it
        for (Role r : roles) for (String code : state.permissionCodes(r)) holder.putIfAbsent(code, r);
        JsonArray list = new JsonArray();
        for (Perm p : state.permissions) if (holder.containsKey(p.code)) list.add(permJson(p, holder, true));
        Role first = roles.get(0);
        JsonObject o = new JsonObject();
        o.add("permissionList", list);
        o.addProperty("postFlag", StubState.nz(first.postFlag));
        o.addProperty("postName", first.postName);
        o.addProperty("roleCode", first.roleCode);
        o.addProperty("roleName", first.roleName);
        return o;
    }

    private JsonObject permJson(Perm p, Map<String, Role> holder, boolean top) {
        Role r = holder.get(p.code);
        Perm parent = state.permsByCode.get(p.parent);
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("parentPermissionId", parent == null ? 0 : parent.id);
        o.addProperty("permissionCode", p.code);
        o.addProperty("permissionName", p.name);
        o.addProperty("roleId", r.roleId);
        o.addProperty("moudle", p.moudle);
        o.addProperty("type", p.type);
        if (top) {
            o.addProperty("roleCode", r.roleCode);
            o.addProperty("roleName", r.roleName);
            o.addProperty("postName", r.postName);
            o.addProperty("path", "");
            o.addProperty("deleteFlag", "0");
            o.addProperty("createTime", "");
            o.addProperty("updateTime", "");
        }
        JsonArray children = new JsonArray();
        for (Perm c : state.permissions) if (p.code.equals(c.parent) && holder.containsKey(c.code)) children.add(permJson(c, holder, false));
        o.add("childrenList", children);
        return o;
    }

    /** PermissionRoleListReqModel {empNo, permissionType} -> List<PermissRoleListResp>: the employee's posts and live grants. */
    Object postList(Req req) {
        Employee e = req.employee(state, "empNo");
        JsonArray arr = new JsonArray();
        for (Post p : state.activePosts(e)) arr.add(postJson(e, p));
        return arr;
    }

    JsonObject postJson(Employee e, Post p) {
        Role r = state.roles.get(p.roleCode);
        Hotel h = p.hotelNo == null ? null : state.hotels.get(p.hotelNo);
        Org org = state.orgs.get(h != null ? h.orgCode : e.orgCode);
        JsonObject o = new JsonObject();
        o.addProperty("empNo", e.employeeNum);
        o.addProperty("hotelNo", h == null ? "" : h.hotelNo);
        o.addProperty("hotelName", h == null ? "" : h.hotelName);
        o.addProperty("address", h == null ? "" : h.address);
        o.addProperty("callPmsHotelCode", h == null ? "" : h.callPmsHotelCode);
        o.addProperty("callPmsHotelGroupId", h == null ? "" : h.callPmsHotelGroupId);
        o.addProperty("callPmsHotelId", h == null ? "" : h.callPmsHotelId);
        o.addProperty("pmsCategory", h == null ? "" : h.pmsCategory);
        o.addProperty("pmsCode", h == null ? "" : h.pmsCode);
        o.addProperty("pmsVersionId", h == null ? "" : h.pmsVersionId);
        o.addProperty("pmsVersionDesc", h == null ? "" : h.pmsVersionDesc);
        o.addProperty("brandId", h == null ? "" : h.brandId);
        o.addProperty("jjPropertyId", h == null ? "" : StubState.nz(h.jjPropertyId));
        o.addProperty("orgName", org == null ? "" : org.orgName);
        o.addProperty("roleId", r.roleId);
        o.addProperty("roleCode", r.roleCode);
        o.addProperty("roleName", r.roleName);
        o.addProperty("postCode", r.postCode);
        o.addProperty("postName", r.postName);
        o.addProperty("postFlag", StubState.nz(r.postFlag));
        o.addProperty("roleType", p.roleType);
        o.addProperty("grantRoleId", StubState.nz(p.grantRoleId));
        o.addProperty("usedFlag", StubState.nz(p.usedFlag));
        o.addProperty("displayFlag", StubState.nz(p.displayFlag));
        o.addProperty("startTime", StubState.nz(p.startTime));
        o.addProperty("endTime", StubState.nz(p.endTime));
        return o;
    }

    /** UpdateRoleStatusReq {empNo, grantRoleId, roleType, usedFlag, displayFlag} -> Integer (grants changed). */
    Object grantUpdate(Req req) {
        Employee e = req.employee(state, "empNo");
        String gid = req.need("grantRoleId");
        Post p = e.posts.stream().filter(x -> gid.equals(x.grantRoleId)).findFirst()
                .orElseThrow(() -> ApiError.notFound("临时授权不存在: " + gid));
        String roleType = req.str("roleType");
        if (roleType != null && !roleType.equals(p.roleType)) throw ApiError.bad("roleType 不匹配: " + roleType);
        String used = req.str("usedFlag"), shown = req.str("displayFlag");
        if (used == null && shown == null) throw ApiError.missing("usedFlag 或 displayFlag");
        for (String f : new String[] {used, shown}) if (f != null && !Set.of("0", "1").contains(f)) throw ApiError.bad("标记只能是 0 或 1: " + f);
        if (used != null) p.usedFlag = used;
        if (shown != null) p.displayFlag = shown;
        return 1;
    }
}
