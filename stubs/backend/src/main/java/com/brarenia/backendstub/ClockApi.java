// Stand-in for the hotel backend: on/off duty clocking (core-service "clockInfo/...").
// State per (hotel, employee): status "0" on duty / "1" off duty, plus the list of clock records.
package com.brarenia.backendstub;

import com.brarenia.backendstub.Model.*;
import com.brarenia.backendstub.Router.ApiError;
import com.brarenia.backendstub.Router.Reply;
import com.brarenia.backendstub.Router.Req;
import com.brarenia.backendstub.Router.Service;

public final class ClockApi {
    private final StubState state;

    public ClockApi(StubState state) { this.state = state; }

    public void register(Router r) {
        r.post(Service.CORE, "clockInfo/isFirstClock", this::isFirstClock);
        r.post(Service.CORE, "clockInfo/clockStatus", this::clockStatus);
        r.post(Service.CORE, "clockInfo/edit", this::edit);
    }

    /** RemindToGoOnlineReq {employeeNum, hotelNo} -> String "1" if the employee never clocked in at the hotel, else "0". */
    Object isFirstClock(Req req) {
        Employee e = req.employee(state, "employeeNum");
        Hotel h = state.hotel(req.need("hotelNo"));
        state.requireAccess(e, h);
        return state.clock(h.hotelNo, e.employeeNum).records.isEmpty() ? "1" : "0";
    }

    /** ClockStatusReq {hotelNo, employeeNum} -> String "0" on duty, "1" off duty. */
    Object clockStatus(Req req) {
        Employee e = req.employee(state, "employeeNum");
        Hotel h = state.hotel(req.need("hotelNo"));
        state.requireAccess(e, h);
        return state.clock(h.hotelNo, e.employeeNum).status;
    }

    /**
     * EditClockInfoReq {hotelNo, clockType "1" on / "2" off, createUser..., assignorUser..., isManagerPulling} -> msg "操作成功",
     * data null for clock-in and, for clock-out, the count of the employee's open guest work orders at the hotel. The clocked employee is assignorUser
     * (else createUser, else the caller); clocking someone else needs isManagerPulling "1".
     */
    Object edit(Req req) {
        String type = req.need("clockType");
        if (!type.equals("1") && !type.equals("2")) throw ApiError.bad("clockType 只能是 1(上班) 或 2(下班): " + type);
        Hotel h = state.hotel(req.need("hotelNo"));
        Employee target = req.employee(state, req.str("assignorUser") != null ? "assignorUser" : "createUser");
        String pulling = req.str("isManagerPulling", req.str("managerPulling", "0"));
        if (!target.employeeNum.equals(req.me().employeeNum) && !"1".equals(pulling)) throw ApiError.forbidden("只能为本人打卡");
        state.requireAccess(target, h);
        ClockState c = state.clock(h.hotelNo, target.employeeNum);
        c.status = type.equals("1") ? "0" : "1";
        ClockRecord rec = new ClockRecord();
        rec.clockType = type;
        rec.time = state.now();
        rec.operator = req.me().employeeNum;
        rec.managerPulling = pulling;
        c.records.add(rec);
        long open = state.table("workOrder").stream().filter(o -> h.hotelNo.equals(WorkOrderApi.s(o, "hotelNo"))
                && target.employeeNum.equals(WorkOrderApi.s(o, "assignorUser")) && !"finished".equals(WorkOrderApi.s(o, "state"))).count();
        return new Reply("操作成功", type.equals("2") ? String.valueOf(open) : null);
    }
}
