/*
 * Turns each repository method into a cold RxJava Observable that, when subscribed, builds a URL
 * from RequestUtils.getBaseUrl() plus a fixed relative path, posts a body through the shared
 * HttpRequestManager, and passes the callback's result on to the subscriber. Three methods take a
 * request object and send it as a Gson JSON string: cleanSchedulingBcIsValid, getShiftList and
 * addNewShift. The others put their arguments into a HashMap body. The class has no instance
 * fields, so calls share no state beyond the singletons they use, and the methods can be called in
 * any order.
 */
package com.brarenia.xunjiestar.repository.imp;

import com.alibaba.android.arouter.utils.TextUtils;
import com.google.gson.Gson;
import com.brarenia.commonlibrary.net.HttpRequestManager;
import com.brarenia.commonlibrary.net.callback.ResultCallback;
import com.brarenia.xunjiestar.module.allocation.model.DepartmentListInfo;
import com.brarenia.xunjiestar.module.allocation.model.EmployeeScheduleListResp;
import com.brarenia.xunjiestar.module.allocation.model.ShiftListResp;
import com.brarenia.xunjiestar.repository.bean.AssignorUserBean;
import com.brarenia.xunjiestar.repository.http.RequestUtils;
import com.brarenia.xunjiestar.repository.inter.ICleaningScheduleRepository;
import com.brarenia.xunjiestar.repository.request.SchedulingBcIsValidReq;
import com.brarenia.xunjiestar.repository.request.SchedulingBcIsValidResp;
import com.brarenia.xunjiestar.repository.request.ShiftListReq;
import com.brarenia.xunjiestar.repository.request.ShiftSettingReq;
import com.brarenia.xunjiestar.repository.response.BaseResponse;
import com.brarenia.xunjiestar.repository.response.CleanEmployeeResponse;
import com.brarenia.xunjiestar.repository.response.CleanHistoryEmployeeResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/***
 *  保洁员排班的接口实现
 */
public class CleaningScheduleRepositoryImp implements ICleaningScheduleRepository {

    /**
     * Initialization-on-demand holder: the JVM initializes Holder once, on the first getInstance
     * call, so every caller shares one instance without explicit locking.
     */
    private static class Holder {
        private static final CleaningScheduleRepositoryImp INSTANCE = new CleaningScheduleRepositoryImp();
    }

    /**
     * Returns the interface type, so callers depend only on ICleaningScheduleRepository and not on
     * this class.
     */
    public static ICleaningScheduleRepository getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public Observable<BaseResponse<List<CleanEmployeeResponse>>> getCleanEmployee(String employeeName, String employeeNum, String hotelNo, String createUser, String manageCode) {


        // Nothing is sent when this method is called; the lambda runs on each subscribe.
        // Subscribing twice therefore posts the request twice, and the request is sent on whatever
        // thread subscribe happens on.
        return Observable.create(emitter -> {
            // The relative path is appended with no separator, so the base URL must end with a
            // slash. Because this line runs inside the lambda, the base URL is read at subscribe
            // time rather than when the Observable is built.
            final String path = RequestUtils.getBaseUrl() + "cleanScheduling/cleanEmployes";

            // HashMap accepts null values, so a null argument still becomes a key with a null
            // value in the body.
            Map<String, Object> valueMap = new HashMap<>();
            valueMap.put("employeeName", employeeName);
            valueMap.put("employeeNum", employeeNum);
            valueMap.put("hotelNo", hotelNo);

            // Bridges the callback API into Rx: the callback's onError and onResponse are the only
            // two paths back to the subscriber.
            HttpRequestManager.getInstance().postRequest(path, valueMap, new ResultCallback<BaseResponse<List<CleanEmployeeResponse>>>() {

                @Override
                public void onError(Call<BaseResponse<List<CleanEmployeeResponse>>> call, Throwable exception) {
                    // In RxJava 2, if the subscriber has already disposed, this error goes to
                    // RxJavaPlugins.onError instead of being dropped, while a late onNext is
                    // simply dropped.
                    emitter.onError(exception);
                }

                @Override
                public void onResponse(BaseResponse<List<CleanEmployeeResponse>> response) {
                    // The response is emitted but onComplete is never called, so the stream stays
                    // open after the value. Callers should act on the first item rather than wait
                    // for completion.
                    emitter.onNext(response);
                }

            });

        });
    }

    @Override
    public Observable<BaseResponse<List<CleanHistoryEmployeeResponse>>> getHistoryScheduling(String hotelNo, String schedulingDate) {
        return Observable.create(emitter -> {
            // Same callback bridge as getCleanEmployee; only the path and the two map keys,
            // hotelNo and schedulingDate, differ.
            final String path = RequestUtils.getBaseUrl() + "cleanScheduling/historyScheduling";

            Map<String, Object> valueMap = new HashMap<>();
            valueMap.put("hotelNo", hotelNo);
            valueMap.put("schedulingDate", schedulingDate);
            HttpRequestManager.getInstance().postRequest(path, valueMap, new ResultCallback<BaseResponse<List<CleanHistoryEmployeeResponse>>>() {

                @Override
                public void onError(Call<BaseResponse<List<CleanHistoryEmployeeResponse>>> call, Throwable exception) {
                    emitter.onError(exception);
                }

                @Override
                public void onResponse(BaseResponse<List<CleanHistoryEmployeeResponse>> response) {
                    emitter.onNext(response);
                }

            });

        });
    }

    @Override
    public Observable<BaseResponse<Object>> cleanSchedulingAdd(String createUser, String createUserName, String createUserRole, String hotelNo,
                                                               String noonBcIsCheck, String schedulingDateInput, List<AssignorUserBean> assignorUserList) {

        return Observable.create(emitter -> {
            final String path = RequestUtils.getBaseUrl() + "cleanScheduling/cleanSchedulingAdd";

            Map<String, Object> valueMap = new HashMap<>();
            valueMap.put("createUser", createUser);
            valueMap.put("createUserName", createUserName);
            valueMap.put("createUserRole", createUserRole);
            valueMap.put("hotelNo", hotelNo);
            // The list is stored in the map as objects, not as a pre-built JSON string, so its
            // nested form in the body depends on how postRequest serializes the map.
            valueMap.put("assignorUserList", assignorUserList);
            valueMap.put("noonBcIsCheck", noonBcIsCheck);
            valueMap.put("schedulingDateInput", schedulingDateInput);
            HttpRequestManager.getInstance().postRequest(path, valueMap, new ResultCallback<BaseResponse<Object>>() {

                @Override
                public void onError(Call<BaseResponse<Object>> call, Throwable exception) {
                    emitter.onError(exception);
                }

                @Override
                public void onResponse(BaseResponse<Object> response) {
                    emitter.onNext(response);
                }

            });

        });
    }

    @Override
    public Observable<BaseResponse<SchedulingBcIsValidResp>> cleanSchedulingBcIsValid(SchedulingBcIsValidReq req) {
        return Observable.create(emitter -> {
            final String path = RequestUtils.getBaseUrl() + "cleanScheduling/schedulingBcIsValid";

            // The request object is turned into a JSON string with a fresh Gson for each
            // subscription. With Gson's default settings, null fields are left out of the string
            // rather than written as null.
            String json = new Gson().toJson(req);
            HttpRequestManager.getInstance().postRequest(path, json, new ResultCallback<BaseResponse<SchedulingBcIsValidResp>>() {

                @Override
                public void onError(Call<BaseResponse<SchedulingBcIsValidResp>> call, Throwable exception) {
                    emitter.onError(exception);
                }

                @Override
                public void onResponse(BaseResponse<SchedulingBcIsValidResp> response) {
                    emitter.onNext(response);
                }

            });

        });
    }

    @Override
    public Observable<BaseResponse<ShiftListResp>> getShiftList(ShiftListReq req) {
        return Observable.create(emitter -> {
            // Uses the managerPage prefix on the same base URL as the cleanScheduling calls, so
            // one base setting governs both groups.
            final String path = RequestUtils.getBaseUrl() + "managerPage/bcPage";

            String json = new Gson().toJson(req);
            HttpRequestManager.getInstance().postRequest(path, json, new ResultCallback<BaseResponse<ShiftListResp>>() {

                @Override
                public void onError(Call<BaseResponse<ShiftListResp>> call, Throwable exception) {
                    emitter.onError(exception);
                }

                @Override
                public void onResponse(BaseResponse<ShiftListResp> response) {
                    emitter.onNext(response);
                }

            });

        });
    }

    @Override
    public Observable<BaseResponse<List<DepartmentListInfo>>> getDepartmentList(String hotelNo, String searchKey) {
        return Observable.create(emitter -> {
            final String path = RequestUtils.getBaseUrl() + "managerPage/deptList";

            Map<String, Object> valueMap = new HashMap<>();
            valueMap.put("hotelNo", hotelNo);
            valueMap.put("searchKey", searchKey);
            HttpRequestManager.getInstance().postRequest(path, valueMap, new ResultCallback<BaseResponse<List<DepartmentListInfo>>>() {

                @Override
                public void onError(Call<BaseResponse<List<DepartmentListInfo>>> call, Throwable exception) {
                    emitter.onError(exception);
                }

                @Override
                public void onResponse(BaseResponse<List<DepartmentListInfo>> response) {
                    emitter.onNext(response);
                }

            });

        });
    }

    @Override
    public Observable<BaseResponse<Object>> deleteShift(String hotelNo, Integer id) {
        return Observable.create(emitter -> {
            final String path = RequestUtils.getBaseUrl() + "managerPage/delBc";

            Map<String, Object> valueMap = new HashMap<>();
            valueMap.put("hotelNo", hotelNo);
            // id is boxed and goes into the map as is; a null id is sent as a null entry and not
            // left out.
            valueMap.put("id", id);
            HttpRequestManager.getInstance().postRequest(path, valueMap, new ResultCallback<BaseResponse<Object>>() {

                @Override
                public void onError(Call<BaseResponse<Object>> call, Throwable exception) {
                    emitter.onError(exception);
                }

                @Override
                public void onResponse(BaseResponse<Object> response) {
                    emitter.onNext(response);
                }

            });

        });
    }

    @Override
    public Observable<BaseResponse<String>> checkShiftName(String hotelNo, String deptCode, String bcName) {
        return Observable.create(emitter -> {
            final String path = RequestUtils.getBaseUrl() + "managerPage/bcCheck";

            Map<String, Object> valueMap = new HashMap<>();
            valueMap.put("hotelNo", hotelNo);
            valueMap.put("bcName", bcName);
            valueMap.put("deptCode", deptCode);
            // The result is typed as BaseResponse<String>, so the callback parses the response's
            // data as a string.
            HttpRequestManager.getInstance().postRequest(path, valueMap, new ResultCallback<BaseResponse<String>>() {

                @Override
                public void onError(Call<BaseResponse<String>> call, Throwable exception) {
                    emitter.onError(exception);
                }

                @Override
                public void onResponse(BaseResponse<String> response) {
                    emitter.onNext(response);
                }

            });

        });
    }

    @Override
    public Observable<BaseResponse<Object>> addNewShift(ShiftSettingReq req) {
        return Observable.create(emitter -> {
            final String path = RequestUtils.getBaseUrl() + "managerPage/bcConfig";

            String json = new Gson().toJson(req);
            HttpRequestManager.getInstance().postRequest(path, json, new ResultCallback<BaseResponse<Object>>() {

                @Override
                public void onError(Call<BaseResponse<Object>> call, Throwable exception) {
                    emitter.onError(exception);
                }

                @Override
                public void onResponse(BaseResponse<Object> response) {
                    emitter.onNext(response);
                }

            });

        });
    }

    @Override
    public Observable<BaseResponse<List<EmployeeScheduleListResp>>> getEmployeeScheduleList(String deptCode, String empName, String hotelNo, String nowDate) {
        return Observable.create(emitter -> {
            final String path = RequestUtils.getBaseUrl() + "cleanScheduling/pbList";

            Map<String, Object> valueMap = new HashMap<>();
            valueMap.put("deptCode", deptCode);
            // An empName that is null or empty is left out of the body entirely rather than sent
            // with an empty value. For example, empName "" produces a map with only deptCode,
            // hotelNo and nowDate. The other three keys are always present.
            if (!TextUtils.isEmpty(empName)){
                valueMap.put("empName", empName);
            }
            valueMap.put("hotelNo", hotelNo);
            valueMap.put("nowDate", nowDate);
            HttpRequestManager.getInstance().postRequest(path, valueMap, new ResultCallback<BaseResponse<List<EmployeeScheduleListResp>>>() {

                @Override
                public void onError(Call<BaseResponse<List<EmployeeScheduleListResp>>> call, Throwable exception) {
                    emitter.onError(exception);
                }

                @Override
                public void onResponse(BaseResponse<List<EmployeeScheduleListResp>> response) {
                    emitter.onNext(response);
                }

            });

        });
    }

    @Override
    public Observable<BaseResponse<Object>> deleteEmployeeSchedule(String hotelNo, String employeeNum, Integer id) {
        return Observable.create(emitter -> {
            final String path = RequestUtils.getBaseUrl() + "cleanScheduling/delPbInfo";

            // The body carries all three identifiers: hotelNo, id and employeeNum.
            Map<String, Object> valueMap = new HashMap<>();
            valueMap.put("hotelNo", hotelNo);
            valueMap.put("id", id);
            valueMap.put("employeeNum", employeeNum);
            HttpRequestManager.getInstance().postRequest(path, valueMap, new ResultCallback<BaseResponse<Object>>() {

                @Override
                public void onError(Call<BaseResponse<Object>> call, Throwable exception) {
                    emitter.onError(exception);
                }

                @Override
                public void onResponse(BaseResponse<Object> response) {
                    emitter.onNext(response);
                }

            });

        });
    }
}
