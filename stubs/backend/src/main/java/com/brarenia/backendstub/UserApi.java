// Stand-in for the hotel backend: login and session endpoints (core-service "user/...").
// user/smsCode issues a code for a known phone, user/login and user/qywxLogin answer the
// SignInResponse the app stores ({tokenInfo:{token}, employeeInfo:{...}}), user/logout drops the token.
package com.brarenia.backendstub;

import com.brarenia.backendstub.Model.*;
import com.brarenia.backendstub.Router.ApiError;
import com.brarenia.backendstub.Router.Codes;
import com.brarenia.backendstub.Router.Reply;
import com.brarenia.backendstub.Router.Req;
import com.brarenia.backendstub.Router.Service;
import com.google.gson.JsonObject;
import java.security.SecureRandom;

public final class UserApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final StubState state;

    public UserApi(StubState state) { this.state = state; }

    public void register(Router r) {
        r.postOpen(Service.CORE, "user/smsCode", this::smsCode);
        r.postOpen(Service.CORE, "user/login", this::login);
        r.postOpen(Service.CORE, "user/qywxLogin", this::qywxLogin);
        r.postOpen(Service.CORE, "user/logout", this::logout);
    }

    /** {phone} -> null. The code is the employee's fixed seed code if it has one, else six random digits. */
    Object smsCode(Req req) {
        String phone = req.need("phone");
        if (!phone.matches("^1[3-9]\\d{9}$")) throw ApiError.bad("手机号格式不正确: " + phone);
        Employee e = state.employeeByPhone(phone);
        if (e == null) throw new ApiError(Codes.UNKNOWN_PHONE, "手机号未注册: " + phone);
        SmsCode c = new SmsCode();
        c.phone = phone;
        c.code = e.smsCode != null && !e.smsCode.isEmpty() ? e.smsCode : String.format("%06d", RANDOM.nextInt(1_000_000));
        c.expiresAtMillis = System.currentTimeMillis() + state.smsTtlMillis;
        state.smsCodes.put(phone, c);
        return new Reply("验证码已发送", null);
    }

    /** {phone, code, from} -> SignInResponse. A seeded fixed smsCode always works; an issued code works once until it expires. */
    Object login(Req req) {
        String phone = req.need("phone");
        String code = req.need("code");
        Employee e = state.employeeByPhone(phone);
        if (e == null) throw new ApiError(Codes.UNKNOWN_PHONE, "手机号未注册: " + phone);
        SmsCode issued = state.smsCodes.get(phone);
        boolean issuedOk = issued != null && issued.code.equals(code) && issued.expiresAtMillis >= System.currentTimeMillis();
        boolean fixedOk = e.smsCode != null && !e.smsCode.isEmpty() && e.smsCode.equals(code);
        if (!issuedOk && !fixedOk) throw new ApiError(Codes.WRONG_SMS_CODE, "验证码错误或已过期");
        if (issuedOk) state.smsCodes.remove(phone);
        return new Reply("登录成功", signIn(e, "sms"));
    }

    /** {code, from} -> SignInResponse; the WeCom auth code maps to an employee by seed field qywxCode. */
    Object qywxLogin(Req req) {
        String code = req.need("code");
        Employee e = state.employees.values().stream().filter(x -> code.equals(x.qywxCode)).findFirst().orElse(null);
        if (e == null) throw new ApiError(Codes.UNKNOWN_ACCOUNT, "企业微信账号未关联员工");
        return new Reply("登录成功", signIn(e, "qywx"));
    }

    /** {from} -> null. Drops the session of the "token" header; idempotent (an unknown token also answers success). */
    Object logout(Req req) {
        if (req.token != null) state.sessions.remove(req.token);
        return new Reply("退出成功", null);
    }

    private JsonObject signIn(Employee e, String how) {
        Session s = state.newSession(e, how);
        JsonObject token = new JsonObject();
        token.addProperty("token", s.token);
        token.addProperty("tokenName", "token");
        token.addProperty("loginTime", s.createTime);
        JsonObject o = new JsonObject();
        o.add("tokenInfo", token);
        o.add("employeeInfo", employeeInfo(state, e));
        return o;
    }

    /** SignInResponse.employeeInfo: the employee and their main post (hotel fields empty for a hotel-less post). */
    public static JsonObject employeeInfo(StubState state, Employee e) {
        Post p = state.mainPost(e);
        Role r = p == null ? null : state.roles.get(p.roleCode);
        Hotel h = p == null || p.hotelNo == null ? null : state.hotels.get(p.hotelNo);
        Org org = state.orgs.get(e.orgCode);
        Dept dept = state.departments.get(e.deptCode);
        JsonObject o = new JsonObject();
        o.addProperty("employeeNum", e.employeeNum);
        o.addProperty("employeeName", e.employeeName);
        o.addProperty("phone", e.phone);
        o.addProperty("mdmCode", StubState.nz(e.mdmCode));
        o.addProperty("orgCode", StubState.nz(e.orgCode));
        o.addProperty("orgName", org == null ? "" : org.orgName);
        o.addProperty("deptCode", StubState.nz(e.deptCode));
        o.addProperty("deptName", dept == null ? "" : dept.deptName);
        o.addProperty("roleId", r == null ? "" : r.roleId);
        o.addProperty("roleCode", r == null ? "" : r.roleCode);
        o.addProperty("roleName", r == null ? "" : r.roleName);
        o.addProperty("postCode", r == null ? "" : r.postCode);
        o.addProperty("postName", r == null ? "" : r.postName);
        o.addProperty("hotelNo", h == null ? "" : h.hotelNo);
        o.addProperty("hotelName", h == null ? "" : h.hotelName);
        o.addProperty("brandId", h == null ? "" : h.brandId);
        o.addProperty("pmsCategory", h == null ? "" : h.pmsCategory);
        o.addProperty("pmsCode", h == null ? "" : h.pmsCode);
        o.addProperty("pmsVersionId", h == null ? "" : h.pmsVersionId);
        o.addProperty("pmsVersionDesc", h == null ? "" : h.pmsVersionDesc);
        o.addProperty("callPmsHotelCode", h == null ? "" : h.callPmsHotelCode);
        o.addProperty("callPmsHotelId", h == null ? "" : h.callPmsHotelId);
        o.addProperty("jjPropertyId", h == null ? "" : h.jjPropertyId);
        return o;
    }
}
