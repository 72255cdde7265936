/*
 * Exposes the work-order and guest-service network calls as RxJava Observables. Every method
 * follows one pattern: when subscribed, it appends an endpoint path to the general base address,
 * builds a body by serializing a request model or JsonObject with GsonUtils or by filling a
 * HashMap, and POSTs it through the shared HttpRequestManager. The ResultCallback then relays a
 * response as onNext and a failure as onError, leaving any check on the response to the
 * subscriber. The methods share no state besides the single instance held by Holder, so they can
 * be called in any order.
 */
package com.brarenia.xunjiestar.repository.imp.workorder;

import com.google.gson.JsonObject;
import com.brarenia.commonlibrary.net.HttpRequestManager;
import com.brarenia.commonlibrary.net.callback.ResultCallback;
import com.brarenia.commonlibrary.utils.GsonUtils;
import com.brarenia.commonlibrary.utils.LogUtil;
import com.brarenia.xunjiestar.repository.http.RequestUtils;
import com.brarenia.xunjiestar.repository.inter.IWorkOrderRepository;
import com.brarenia.xunjiestar.repository.request.workorder.GuestServiceListReqModel;
import com.brarenia.xunjiestar.repository.request.workorder.ServiceDetailReqModel;
import com.brarenia.xunjiestar.repository.response.BaseResponse;
import com.brarenia.xunjiestar.repository.response.workorder.GuestServiceListResponse;
import com.brarenia.xunjiestar.repository.response.workorder.NewWorkOrderResponse;
import com.brarenia.xunjiestar.repository.response.workorder.ServiceDetailListResponse;
import com.brarenia.xunjiestar.repository.response.workorder.ServiceDetailResponse;
import com.brarenia.xunjiestar.repository.response.workorder.ServiceStatisticsDetailResp;
import com.brarenia.xunjiestar.repository.response.workorder.ServiceStatisticsResp;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class WorkOrderRepositoryImp implements IWorkOrderRepository {

    /**
     * Returns the one instance built by Holder on first use.
     */
    public static IWorkOrderRepository getInstance() {
        return WorkOrderRepositoryImp.Holder.INSTANCE;
    }

    @Override
    public Observable<BaseResponse<GuestServiceListResponse>> getGuestServiceList(final GuestServiceListReqModel model) {
        // The Observable is cold: the model is read and serialized on each subscription, so
        // changes made to it before subscribing reach the request, and each subscriber sends its
        // own POST.
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseUrl() + "employee/service/flow/task/list14";
            String param = GsonUtils.toJson(model);
            HttpRequestManager.getInstance().postRequest(url, param, new ResultCallback<BaseResponse<GuestServiceListResponse>>() {
                @Override
                public void onError(Call<BaseResponse<GuestServiceListResponse>> call, Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<GuestServiceListResponse> response) {
                    emitter.onNext(response);
                }
            });
        });
    }

    @Override
    public Observable<BaseResponse<NewWorkOrderResponse>> newWorkOrder(JsonObject model) {
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseUrl() + "work/order/customer/add";
            // The JsonObject is serialized again into a string, so the caller decides the exact
            // body the add endpoint receives; no keys are renamed or added here.
            String param = GsonUtils.toJson(model);
            HttpRequestManager.getInstance().postRequest(url, param, new ResultCallback<BaseResponse<NewWorkOrderResponse>>() {
                @Override
                public void onError(Call<BaseResponse<NewWorkOrderResponse>> call, Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<NewWorkOrderResponse> response) {
                    emitter.onNext(response);
                }
            });
        });
    }

    @Override
    public Observable<BaseResponse<ServiceDetailResponse>> getServiceDetail(final ServiceDetailReqModel model) {
        return Observable.create(emitter -> {
            // Same JSON-body pattern as getGuestServiceList, posted to the employee service detail
            // endpoint.
            String url = RequestUtils.getBaseUrl() + "employee/service/flow/task/empServiceDetail";
            String param = GsonUtils.toJson(model);
            HttpRequestManager.getInstance().postRequest(url, param, new ResultCallback<BaseResponse<ServiceDetailResponse>>() {
                @Override
                public void onError(Call<BaseResponse<ServiceDetailResponse>> call, Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<ServiceDetailResponse> response) {
                    emitter.onNext(response);
                }
            });
        });
    }

    @Override
    public Observable<BaseResponse<Object>> startOrStopOrder(String hotelNo, Integer id, String flowTaskId, String serviceType) {
        return Observable.create(emitter -> {
            // A single endpoint serves both start and stop; the body carries no explicit start or
            // stop flag, only the four fields below.
            String url = RequestUtils.getBaseUrl() + "employee/service/flow/task/empStartOrStopOrder";
            HashMap<String, Object> map = new HashMap<>();
            map.put("hotelNo", hotelNo);
            // id is a boxed Integer, so a null id is still placed in the map as a null value
            // instead of failing here.
            map.put("id", id);
            map.put("flowTaskId", flowTaskId);
            map.put("serviceType", serviceType);
            HttpRequestManager.getInstance().postRequest(url, map, new ResultCallback<BaseResponse<Object>>() {
                @Override
                public void onError(Call<BaseResponse<Object>> call, Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<Object> response) {
                    emitter.onNext(response);
                }
            });
        });
    }

    @Override
    public Observable<BaseResponse<Object>> takeOrder(String hotelNo, Integer id, String flowTaskId, String employeeNum, String employeeName, String roleName) {
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseUrl() + "employee/service/flow/task/empReceivingOrder";
            HashMap<String, Object> map = new HashMap<>();
            map.put("hotelNo", hotelNo);
            map.put("id", id);
            map.put("flowTaskId", flowTaskId);
            // The taker's number, name and role are sent under createUser, createUserName and
            // createUserRole instead of employee-style keys; for example, employeeNum "E01"
            // arrives as createUser "E01".
            map.put("createUser", employeeNum);
            map.put("createUserName", employeeName);
            map.put("createUserRole", roleName);
            HttpRequestManager.getInstance().postRequest(url, map, new ResultCallback<BaseResponse<Object>>() {
                @Override
                public void onError(Call<BaseResponse<Object>> call, Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<Object> response) {
                    emitter.onNext(response);
                }
            });
        });
    }

    @Override
    public Observable<BaseResponse<Object>> newBatchAcceptService(String hotelNo, int[] ids, String employeeNum, String employeeName) {
        return Observable.create(emitter -> {
            // The three batch methods send the same four-field body and differ only in endpoint:
            // newBatchReceiving here, then batch and newBatch below.
            String url = RequestUtils.getBaseUrl() + "employee/service/flow/task/newBatchReceiving";
            HashMap<String, Object> map = new HashMap<>();
            map.put("hotelNo", hotelNo);
            // ids is stored as the int array object itself; turning it into request data is left
            // to HttpRequestManager, and an empty array is passed along as is.
            map.put("ids", ids);
            map.put("employeeNum", employeeNum);
            map.put("employeeName", employeeName);
            HttpRequestManager.getInstance().postRequest(url, map, new ResultCallback<BaseResponse<Object>>() {
                @Override
                public void onError(Call<BaseResponse<Object>> call, Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<Object> response) {
                    emitter.onNext(response);
                }
            });
        });
    }

    @Override
    public Observable<BaseResponse<Object>> batchAcceptAssignmentService(String hotelNo, int[] ids, String employeeNum, String employeeName) {
        return Observable.create(emitter -> {
            // Same body as newBatchAcceptService; only the path differs.
            String url = RequestUtils.getBaseUrl() + "employee/service/flow/task/batch";
            HashMap<String, Object> map = new HashMap<>();
            map.put("hotelNo", hotelNo);
            map.put("ids", ids);
            map.put("employeeNum", employeeNum);
            map.put("employeeName", employeeName);
            HttpRequestManager.getInstance().postRequest(url, map, new ResultCallback<BaseResponse<Object>>() {
                @Override
                public void onError(Call<BaseResponse<Object>> call, Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<Object> response) {
                    emitter.onNext(response);
                }
            });
        });
    }

    @Override
    public Observable<BaseResponse<Object>> newBatchAssignmentService(String hotelNo, int[] ids, String employeeNum, String employeeName) {
        return Observable.create(emitter -> {
            // Same body as the other two batch calls, posted to the newBatch path.
            String url = RequestUtils.getBaseUrl() + "employee/service/flow/task/newBatch";
            HashMap<String, Object> map = new HashMap<>();
            map.put("hotelNo", hotelNo);
            map.put("ids", ids);
            map.put("employeeNum", employeeNum);
            map.put("employeeName", employeeName);
            HttpRequestManager.getInstance().postRequest(url, map, new ResultCallback<BaseResponse<Object>>() {
                @Override
                public void onError(Call<BaseResponse<Object>> call, Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<Object> response) {
                    emitter.onNext(response);
                }
            });
        });
    }

    @Override
    public Observable<BaseResponse<Object>> changePerson(String hotelNo, Integer id, String employeeNum, String employeeName) {
        return Observable.create(emitter -> {
            // The body is the task id plus the employee number and name to put on it, posted to
            // the update/one path.
            String url = RequestUtils.getBaseUrl() + "employee/service/flow/task/update/one";
            HashMap<String, Object> map = new HashMap<>();
            map.put("hotelNo", hotelNo);
            map.put("id", id);
            map.put("employeeNum", employeeNum);
            map.put("employeeName", employeeName);
            HttpRequestManager.getInstance().postRequest(url, map, new ResultCallback<BaseResponse<Object>>() {
                @Override
                public void onError(Call<BaseResponse<Object>> call, Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<Object> response) {
                    emitter.onNext(response);
                }
            });
        });
    }

    @Override
    public Observable<BaseResponse<List<ServiceStatisticsResp>>> getServiceStatistics(String hotelNo, Integer timeStatus, String employeeNum) {
        // Written as an anonymous ObservableOnSubscribe instead of a lambda; it subscribes, posts
        // and relays exactly as the lambda-based methods do.
        return Observable.create(new ObservableOnSubscribe<BaseResponse<List<ServiceStatisticsResp>>>() {
            @Override
            public void subscribe(final ObservableEmitter<BaseResponse<List<ServiceStatisticsResp>>> emitter) throws Exception {
                String url = RequestUtils.getBaseUrl() + "employee/service/flow/task/statistics";
                HashMap<String, Object> map = new HashMap<>();
                map.put("hotelNo", hotelNo);
                // timeStatus goes in as the boxed Integer received, null included, with no range
                // check here.
                map.put("timeStatus", timeStatus);
                map.put("employeeNum", employeeNum);
                HttpRequestManager.getInstance().postRequest(url, map, new ResultCallback<BaseResponse<List<ServiceStatisticsResp>>>() {
                    @Override
                    public void onError(Call<BaseResponse<List<ServiceStatisticsResp>>> call, Throwable e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(BaseResponse<List<ServiceStatisticsResp>> response) {
                        emitter.onNext(response);
                    }
                });
            }
        });
    }

    @Override
    public Observable<BaseResponse<ServiceStatisticsDetailResp>> getServiceStatisticsDetail(String hotelNo, Integer timeStatus, String employeeNum) {
        return Observable.create(new ObservableOnSubscribe<BaseResponse<ServiceStatisticsDetailResp>>() {
            @Override
            public void subscribe(final ObservableEmitter<BaseResponse<ServiceStatisticsDetailResp>> emitter) throws Exception {
                // Takes the same three fields as getServiceStatistics but posts to the detail path
                // and expects a single ServiceStatisticsDetailResp instead of a list.
                String url = RequestUtils.getBaseUrl() + "employee/service/flow/task/statistics/detail";
                HashMap<String, Object> map = new HashMap<>();
                map.put("hotelNo", hotelNo);
                map.put("timeStatus", timeStatus);
                map.put("employeeNum", employeeNum);
                HttpRequestManager.getInstance().postRequest(url, map, new ResultCallback<BaseResponse<ServiceStatisticsDetailResp>>() {
                    @Override
                    public void onError(Call<BaseResponse<ServiceStatisticsDetailResp>> call, Throwable e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(BaseResponse<ServiceStatisticsDetailResp> response) {
                        emitter.onNext(response);
                    }
                });
            }
        });
    }

    @Override
    public Observable<BaseResponse<List<ServiceDetailListResponse>>> getServiceStatisticsDetailList(String hotelNo, String date, String employeeNum) {
        return Observable.create(new ObservableOnSubscribe<BaseResponse<List<ServiceDetailListResponse>>>() {
            @Override
            public void subscribe(final ObservableEmitter<BaseResponse<List<ServiceDetailListResponse>>> emitter) throws Exception {
                // Where the two statistics calls take timeStatus, this one takes a date string,
                // sent without parsing or any format check.
                String url = RequestUtils.getBaseUrl() + "employee/service/flow/task/statistics/detail/list";
                HashMap<String, Object> map = new HashMap<>();
                map.put("hotelNo", hotelNo);
                map.put("date", date);
                map.put("employeeNum", employeeNum);
                HttpRequestManager.getInstance().postRequest(url, map, new ResultCallback<BaseResponse<List<ServiceDetailListResponse>>>() {
                    @Override
                    public void onError(Call<BaseResponse<List<ServiceDetailListResponse>>> call, Throwable e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(BaseResponse<List<ServiceDetailListResponse>> response) {
                        emitter.onNext(response);
                    }
                });
            }
        });
    }

    @Override
    public Observable<BaseResponse<GuestServiceListResponse>> getPersonOrderList(GuestServiceListReqModel model) {
        return Observable.create(emitter -> {
            // Same JSON-body request as getGuestServiceList, but posted to the person list path
            // and with debug logging added.
            String url = RequestUtils.getBaseUrl() + "employee/service/flow/task/person/list";
            String param = GsonUtils.toJson(model);
            // The URL and the serialized body are logged before sending, so the log shows exactly
            // what was posted next to what came back.
            LogUtil.d("获取工单代表订单列表接口:" + url);
            LogUtil.d("获取工单代表订单列表参数:" + param);
            HttpRequestManager.getInstance().postRequest(url, param, new ResultCallback<BaseResponse<GuestServiceListResponse>>() {
                @Override
                public void onError(Call<BaseResponse<GuestServiceListResponse>> call, Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<GuestServiceListResponse> response) {
                    // Logs the payload returned by getData before the whole response is relayed to
                    // the subscriber.
                    LogUtil.d("获取工单代表订单列表数据:" + response.getData());
                    emitter.onNext(response);
                }
            });
        });
    }

    /**
     * The JVM runs this initializer once, when Holder is first loaded by getInstance.
     */
    private static class Holder {
        private static final WorkOrderRepositoryImp INSTANCE = new WorkOrderRepositoryImp();
    }
}
