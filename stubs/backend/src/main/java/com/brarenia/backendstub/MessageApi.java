// Stand-in for the hotel backend: message-service endpoints (push registration for now).
package com.brarenia.backendstub;

import com.brarenia.backendstub.Model.Employee;
import com.brarenia.backendstub.Router.Req;
import com.brarenia.backendstub.Router.Service;
import com.google.gson.JsonObject;

/**
 * Registers one message-service route whose handler builds a push-registration record for the
 * employee named by empNo and stores it under that employee's number.
 */
public final class MessageApi {
    private final StubState state;

    public MessageApi(StubState state) { this.state = state; }

    public void register(Router r) {
        r.post(Service.MESSAGE, "jiguang/registrationId/update", this::registrationId);
    }

    /** UpdateRegistrationIdReq {registrationId, deviceType, deviceId, empNo, empName, phone, hotelNo, projectId} -> null; kept per employee. */
    Object registrationId(Req req) {
        String rid = req.need("registrationId");
        Employee e = req.employee(state, "empNo");
        String hotelNo = req.str("hotelNo");
        if (hotelNo != null) state.hotel(hotelNo);
        JsonObject o = new JsonObject();
        o.addProperty("registrationId", rid);
        o.addProperty("deviceType", req.str("deviceType", "0"));
        o.addProperty("deviceId", req.str("deviceId", ""));
        o.addProperty("empNo", e.employeeNum);
        o.addProperty("empName", e.employeeName);
        o.addProperty("phone", req.str("phone", e.phone));
        o.addProperty("hotelNo", hotelNo == null ? "" : hotelNo);
        o.addProperty("projectId", req.str("projectId", ""));
        o.addProperty("updateTime", state.now());
        state.registrations.put(e.employeeNum, o);
        return null;
    }
}
