/*
 * Exposes the cleaning allocation, scheduling and statistics backend calls as RxJava Observables,
 * all reached through one shared instance from getInstance. Every method has the same shape.
 * Observable.create defers the work until subscription. The subscribe body then builds the
 * endpoint URL from RequestUtils.getBaseUrl plus a fixed path, and assembles the body either as a
 * HashMap of fields or as a JSON string written by Gson or GsonUtils. It hands both to
 * HttpRequestManager.postRequest, whose ResultCallback feeds the reply back into the stream: a
 * BaseResponse through onNext, a failure through onError. The class has no fields, so calls share
 * no state of their own.
 */
package com.brarenia.xunjiestar.repository.imp;

import com.google.gson.Gson;
import com.brarenia.commonlibrary.net.HttpRequestManager;
import com.brarenia.commonlibrary.net.callback.ResultCallback;
import com.brarenia.commonlibrary.utils.GsonUtils;
import com.brarenia.xunjiestar.module.allocation.model.ModifyShiftSaveReq;
import com.brarenia.xunjiestar.module.allocation.model.RemoveAdjustReq;
import com.brarenia.xunjiestar.module.allocation.model.RemoveAdjustResp;
import com.brarenia.xunjiestar.module.allocation.model.ShiftInfo;
import com.brarenia.xunjiestar.repository.http.RequestUtils;
import com.brarenia.xunjiestar.repository.inter.ICleaningDistributionRepository;
import com.brarenia.xunjiestar.repository.request.CleanAdjustReq;
import com.brarenia.xunjiestar.repository.request.CleanAllocationReq;
import com.brarenia.xunjiestar.repository.request.RoomAllocationDtosRequest;
import com.brarenia.xunjiestar.repository.request.RoomAllocationRequest;
import com.brarenia.xunjiestar.repository.request.RoomStatusReqModel;
import com.brarenia.xunjiestar.repository.request.StatisticsNoCleanResp;
import com.brarenia.xunjiestar.repository.response.AllocationResp;
import com.brarenia.xunjiestar.repository.response.BaseResponse;
import com.brarenia.xunjiestar.repository.response.CleanAdjustResp;
import com.brarenia.xunjiestar.repository.response.CleanAllocationResp;
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse;
import com.brarenia.xunjiestar.repository.response.RoomStatusResp;
import com.brarenia.xunjiestar.repository.response.StatisticsDetailListResp;
import com.brarenia.xunjiestar.repository.response.StatisticsDetailListRespItem;
import com.brarenia.xunjiestar.repository.response.StatisticsDetailResp;
import com.brarenia.xunjiestar.repository.response.StatisticsResp;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * Each method maps one backend path to one Observable, and none of them reads or writes instance
 * state, so the order in which callers invoke them does not matter to this class.
 */
public class CleaningDistributionRepositoryImp implements ICleaningDistributionRepository {
    /**
     * Returns the singleton typed as the interface, so callers depend only on
     * ICleaningDistributionRepository. The first call reads Holder.INSTANCE, which is what
     * triggers construction.
     */
    public static  ICleaningDistributionRepository getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Initialization-on-demand holder: the JVM runs Holder's static initializer once, under its
     * class-initialization lock, the first time INSTANCE is read. The instance is therefore
     * created lazily and only once, with no explicit synchronization needed.
     */
    private static class Holder {
        private static final CleaningDistributionRepositoryImp INSTANCE = new CleaningDistributionRepositoryImp();
    }

    /**
     * Fetches on-duty service staff for a department and date as a map-encoded POST to
     * cleanScheduling/serviceOnDutyListByDeptCode. Compared with getServiceOnDutyListNew, it
     * targets a different path and also sends bcCode and an appVersion field.
     */
    @Override
    public Observable<BaseResponse<List<CleanEmployeeFeiPeiResponse>>> getServiceOnDutyList(String bcCode
            , String employeeName
            , String employeeNum
            , String hotelNo
            , String orgCode
            , String roleCodes
            , String schedulingDate
            , String roleType
            , List<String> shiftTypeNameList
            ,String isServiceTaskToDoCount
    ) {
        // Observable.create reruns this subscribe body for each subscriber. Nothing is sent until
        // something subscribes, and subscribing twice sends two POST requests with the argument
        // values captured when the method was called.
        return Observable.create(new ObservableOnSubscribe<BaseResponse<List<CleanEmployeeFeiPeiResponse>>>() {
            @Override
            public void subscribe(final ObservableEmitter<BaseResponse<List<CleanEmployeeFeiPeiResponse>>> emitter) throws Exception {
                // The URL is rebuilt on every subscription. A base URL change made after this
                // Observable was created but before it is subscribed is therefore picked up.
                String url = RequestUtils.getBaseUrl() + "cleanScheduling/serviceOnDutyListByDeptCode";
                // HashMap accepts null values, so a null argument still becomes a key mapped to
                // null. Whether that key reaches the server is decided by the map overload of
                // postRequest in HttpRequestManager.
                HashMap<String, Object> requestParams = new HashMap<>();
                requestParams.put("bcCode",bcCode);
                requestParams.put("employeeName",employeeName);
                requestParams.put("employeeNum",employeeNum);
                requestParams.put("hotelNo",hotelNo);
                requestParams.put("orgCode",orgCode);
                requestParams.put("roleCodes",roleCodes);
                requestParams.put("roleType",roleType);
                requestParams.put("schedulingDate",schedulingDate);
                requestParams.put("isServiceTaskToDoCount",isServiceTaskToDoCount);
                // The version is a literal rather than an argument, so every caller sends the same
                // value. No other request in this class adds this key.
                requestParams.put("appVersion", "1.24.1");
                // The callback runs when the asynchronous POST finishes. A failure is forwarded to
                // onError as the throwable alone, without the Call. A reply is forwarded unchanged
                // through onNext, so any status carried inside BaseResponse must be checked by the
                // subscriber.
                HttpRequestManager.getInstance().postRequest(url, requestParams, new ResultCallback<BaseResponse<List<CleanEmployeeFeiPeiResponse>>>() {
                            @Override
                            public void onError(Call<BaseResponse<List<CleanEmployeeFeiPeiResponse>>> call, Throwable e) {
                                emitter.onError(e);
                            }

                            @Override
                            public void onResponse(BaseResponse<List<CleanEmployeeFeiPeiResponse>> response) {
                                emitter.onNext(response);
                            }
                        });
            }
        });
    }

    /**
     * Fetches scheduled cleaning employees for a date from cleanScheduling/cleanSchedulingEmps. It
     * sends the same identifying fields as getServiceOnDutyList, minus roleType,
     * isServiceTaskToDoCount and appVersion.
     */
    @Override
    public Observable<BaseResponse<List<CleanEmployeeFeiPeiResponse>>> getCleanSchedulingEmps(  String bcCode
            , String employeeName
            , String employeeNum
            , String hotelNo
            , String orgCode
            , String roleCodes
            , String schedulingDate
            , List<String> shiftTypeNameList) {
        return Observable.create(new ObservableOnSubscribe<BaseResponse<List<CleanEmployeeFeiPeiResponse>>>() {
            @Override
            public void subscribe(final ObservableEmitter<BaseResponse<List<CleanEmployeeFeiPeiResponse>>> emitter) throws Exception {
                String url = RequestUtils.getBaseUrl() + "cleanScheduling/cleanSchedulingEmps";
                HashMap<String, Object> requestParams = new HashMap<>();
                requestParams.put("bcCode",bcCode);
                requestParams.put("employeeName",employeeName);
                requestParams.put("employeeNum",employeeNum);
                requestParams.put("hotelNo",hotelNo);
                requestParams.put("orgCode",orgCode);
                requestParams.put("roleCodes",roleCodes);
                requestParams.put("schedulingDate",schedulingDate);
                // Same bridge as the other methods: the parsed BaseResponse goes out as one onNext
                // item, and a failure reported by HttpRequestManager becomes onError.
                HttpRequestManager.getInstance().postRequest(url, requestParams, new ResultCallback<BaseResponse<List<CleanEmployeeFeiPeiResponse>>>() {
                    @Override
                    public void onError(Call<BaseResponse<List<CleanEmployeeFeiPeiResponse>>> call, Throwable e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(BaseResponse<List<CleanEmployeeFeiPeiResponse>> response) {
                        emitter.onNext(response);
                    }
                });
            }
        });
    }



    /**
     * Submits a batch of room allocations to cleanAllocation/allocation. The list is wrapped in a
     * RoomAllocationDtosRequest, so the body is a JSON object holding the list rather than a bare
     * array.
     */
    @Override
    public Observable<BaseResponse<AllocationResp>> allocation(List<? extends RoomAllocationRequest> dtos) {
        return Observable.create(new ObservableOnSubscribe<BaseResponse<AllocationResp>>() {
            @Override
            public void subscribe(final ObservableEmitter<BaseResponse<AllocationResp>> emitter) throws Exception {
                String url = RequestUtils.getBaseUrl() + "cleanAllocation/allocation";
                RoomAllocationDtosRequest roomAllocationDtosRequest = new RoomAllocationDtosRequest();
                // The cast from List<? extends RoomAllocationRequest> to
                // List<RoomAllocationRequest> is unchecked. Generic types are erased, so it cannot
                // fail at runtime, and the cast itself copies nothing. This lets callers pass a
                // list typed with any RoomAllocationRequest subtype.
                roomAllocationDtosRequest.setParaDtos((List<RoomAllocationRequest>) dtos);
                // Serialization happens at subscription time. Elements added to or changed in the
                // caller's list before then are what gets sent. A default Gson leaves null fields
                // out of the JSON.
                String body = new Gson().toJson(roomAllocationDtosRequest);
                HttpRequestManager.getInstance().postRequest(url, body, new ResultCallback<BaseResponse<AllocationResp>>() {
                    @Override
                    public void onError(Call<BaseResponse<AllocationResp>> call, Throwable e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(BaseResponse<AllocationResp> response) {
                        emitter.onNext(response);
                    }
                });
            }
        });
    }

    /**
     * Posts the RoomStatusReqModel to cleanAllocation/allocationRoomList and emits the room status
     * list.
     */
    @Override
    public Observable<BaseResponse<List<RoomStatusResp>>> getAllocationRoomList(final RoomStatusReqModel model) {
        return Observable.create(new ObservableOnSubscribe<BaseResponse<List<RoomStatusResp>>>() {
            @Override
            public void subscribe(final ObservableEmitter<BaseResponse<List<RoomStatusResp      >>> emitter) throws Exception {
                String url = RequestUtils.getBaseUrl() + "cleanAllocation/allocationRoomList";
                // GsonUtils is used here instead of a fresh Gson, so its own settings decide how
                // fields such as nulls are written. The model is read when a subscriber arrives,
                // not when this method is called.
                String param = GsonUtils.toJson(model);
                HttpRequestManager.getInstance().postRequest(url, param, new ResultCallback<BaseResponse<List<RoomStatusResp>>>() {
                    @Override
                    public void onError(Call<BaseResponse<List<RoomStatusResp>>> call, Throwable e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(BaseResponse<List<RoomStatusResp>> response) {
                        emitter.onNext(response);
                    }
                });
            }
        });
    }


    /**
     * Queries existing cleaning allocations from cleanAllocation/list, sending the whole
     * CleanAllocationReq as the JSON body.
     */
    @Override
    public Observable<BaseResponse<List<CleanAllocationResp>>> getCleanAllocationList(final CleanAllocationReq model) {
        return Observable.create(new ObservableOnSubscribe<BaseResponse<List<CleanAllocationResp>>>() {
            @Override
            public void subscribe(final ObservableEmitter<BaseResponse<List<CleanAllocationResp>>> emitter) throws Exception {
                String url = RequestUtils.getBaseUrl() + "cleanAllocation/list";
                // Because this runs inside subscribe, changes made to the model after
                // getCleanAllocationList returns but before subscription are included in the
                // request.
                String param = GsonUtils.toJson(model);
                HttpRequestManager.getInstance().postRequest(url, param, new ResultCallback<BaseResponse<List<CleanAllocationResp>>>() {
                    @Override
                    public void onError(Call<BaseResponse<List<CleanAllocationResp>>> call, Throwable e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(BaseResponse<List<CleanAllocationResp>> response) {
                        emitter.onNext(response);
                    }
                });
            }
        });
    }

    /**
     * Sends an allocation adjustment to cleanAllocation/adjust. The anonymous subscriber captures
     * req, so its state at subscription time, not at call time, is what gets serialized.
     */
    @Override
    public Observable<BaseResponse<CleanAdjustResp>> cleanAdjust(CleanAdjustReq req) {
        return Observable.create(new ObservableOnSubscribe<BaseResponse<CleanAdjustResp>>() {
            @Override
            public void subscribe(final ObservableEmitter<BaseResponse<CleanAdjustResp>> emitter) throws Exception {
                String url = RequestUtils.getBaseUrl() + "cleanAllocation/adjust";
                // A new Gson with default settings: fields keep their declared names and null
                // fields are omitted. This can differ from the GsonUtils output used by other
                // methods in this class.
                String param = new Gson().toJson(req);
                HttpRequestManager.getInstance().postRequest(url, param, new ResultCallback<BaseResponse<CleanAdjustResp>>() {
                    @Override
                    public void onError(Call<BaseResponse<CleanAdjustResp>> call, Throwable e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(BaseResponse<CleanAdjustResp> response) {
                        emitter.onNext(response);
                    }
                });
            }
        });
    }

    /**
     * Requests aggregate cleaning statistics from cleanAllocation/statistics. The caller-built map
     * is the entire body and this method adds no keys, so the keys must already match what the
     * endpoint reads.
     */
    @Override
    public Observable<BaseResponse<StatisticsResp>> getStatistics(HashMap<String,Object> req) {
        return Observable.create(new ObservableOnSubscribe<BaseResponse<StatisticsResp>>() {
            @Override
            public void subscribe(final ObservableEmitter<BaseResponse<StatisticsResp>> emitter) throws Exception {
                String url = RequestUtils.getBaseUrl() + "cleanAllocation/statistics";
                // Gson writes each map value by its runtime type. Under default settings, an entry
                // whose value is null is dropped from the JSON rather than sent as null.
                String param = new Gson().toJson(req);
                HttpRequestManager.getInstance().postRequest(url, param, new ResultCallback<BaseResponse<StatisticsResp>>() {
                    @Override
                    public void onError(Call<BaseResponse<StatisticsResp>> call, Throwable e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(BaseResponse<StatisticsResp> response) {
                        emitter.onNext(response);
                    }
                });
            }
        });
    }

    /**
     * Fetches the statistics detail from cleanAllocation/statistics/detail, using the caller's map
     * verbatim as the JSON body and typing the reply as StatisticsDetailResp.
     */
    @Override
    public Observable<BaseResponse<StatisticsDetailResp>> getStatisticsDetail(HashMap<String,Object> req) {
        return Observable.create(new ObservableOnSubscribe<BaseResponse<StatisticsDetailResp>>() {
            @Override
            public void subscribe(final ObservableEmitter<BaseResponse<StatisticsDetailResp>> emitter) throws Exception {
                String url = RequestUtils.getBaseUrl() + "cleanAllocation/statistics/detail";
                String param = new Gson().toJson(req);
                HttpRequestManager.getInstance().postRequest(url, param, new ResultCallback<BaseResponse<StatisticsDetailResp>>() {
                    @Override
                    public void onError(Call<BaseResponse<StatisticsDetailResp>> call, Throwable e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(BaseResponse<StatisticsDetailResp> response) {
                        emitter.onNext(response);
                    }
                });
            }
        });
    }

    /**
     * Posts a RemoveAdjustReq to cleanAllocation/remove/adjust and emits the RemoveAdjustResp
     * reply. Like cleanAdjust, it serializes req only when subscribed.
     */
    @Override
    public Observable<BaseResponse<RemoveAdjustResp>> cleanRemoveAdjust(RemoveAdjustReq req) {
        return Observable.create(new ObservableOnSubscribe<BaseResponse<RemoveAdjustResp>>() {
            @Override
            public void subscribe(final ObservableEmitter<BaseResponse<RemoveAdjustResp>> emitter) throws Exception {
                String url = RequestUtils.getBaseUrl() + "cleanAllocation/remove/adjust";
                String param = new Gson().toJson(req);
                HttpRequestManager.getInstance().postRequest(url, param, new ResultCallback<BaseResponse<RemoveAdjustResp>>() {
                    @Override
                    public void onError(Call<BaseResponse<RemoveAdjustResp>> call, Throwable e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(BaseResponse<RemoveAdjustResp> response) {
                        emitter.onNext(response);
                    }
                });
            }
        });
    }
    /**
     * Posts to cleanAllocation/statistics/detail/list and types the reply data as a list of
     * StatisticsDetailListRespItem. getCleanStatisticsDetailList hits the same path but expects
     * one StatisticsDetailListResp object, so the caller chooses the method whose type matches the
     * reply it needs.
     */
    @Override
    public Observable<BaseResponse<List<StatisticsDetailListRespItem>>> getStatisticsDetailList(HashMap<String, Object> req) {
        return Observable.create(new ObservableOnSubscribe<BaseResponse<List<StatisticsDetailListRespItem>>>() {
            @Override
            public void subscribe(final ObservableEmitter<BaseResponse<List<StatisticsDetailListRespItem>>> emitter) throws Exception {
                String url = RequestUtils.getBaseUrl() + "cleanAllocation/statistics/detail/list";
                // The map goes through GsonUtils here, whereas getCleanStatisticsDetailList writes
                // the same kind of map with a default Gson.
                String param = GsonUtils.toJson(req);
                HttpRequestManager.getInstance().postRequest(url, param, new ResultCallback<BaseResponse<List<StatisticsDetailListRespItem>>>() {
                    @Override
                    public void onError(Call<BaseResponse<List<StatisticsDetailListRespItem>>> call, Throwable e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(BaseResponse<List<StatisticsDetailListRespItem>> response) {
                        emitter.onNext(response);
                    }
                });
            }
        });
    }

    /**
     * Lists the no-clean statistics detail rows from
     * cleanAllocation/statistics/noclean/detail/list. The caller's map is serialized by GsonUtils
     * as the whole body.
     */
    @Override
    public Observable<BaseResponse<List<StatisticsNoCleanResp>>> getStatisticsNoCleanDetailList(HashMap<String, Object> req) {
        return Observable.create(new ObservableOnSubscribe<BaseResponse<List<StatisticsNoCleanResp>>>() {
            @Override
            public void subscribe(final ObservableEmitter<BaseResponse<List<StatisticsNoCleanResp>>> emitter) throws Exception {
                String url = RequestUtils.getBaseUrl() + "cleanAllocation/statistics/noclean/detail/list";
                String param = GsonUtils.toJson(req);
                HttpRequestManager.getInstance().postRequest(url, param, new ResultCallback<BaseResponse<List<StatisticsNoCleanResp>>>() {
                    @Override
                    public void onError(Call<BaseResponse<List<StatisticsNoCleanResp>>> call, Throwable e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(BaseResponse<List<StatisticsNoCleanResp>> response) {
                        emitter.onNext(response);
                    }
                });
            }
        });
    }

    /**
     * Same path as getStatisticsDetailList, but the reply is typed as one StatisticsDetailListResp
     * instead of a bare list, and the map is written with a default Gson.
     */
    @Override
    public Observable<BaseResponse<StatisticsDetailListResp>> getCleanStatisticsDetailList(HashMap<String, Object> req) {
        return Observable.create(new ObservableOnSubscribe<BaseResponse<StatisticsDetailListResp>>() {
            @Override
            public void subscribe(final ObservableEmitter<BaseResponse<StatisticsDetailListResp>> emitter) throws Exception {
                String url = RequestUtils.getBaseUrl() + "cleanAllocation/statistics/detail/list";
                String param = new Gson().toJson(req);
                HttpRequestManager.getInstance().postRequest(url, param, new ResultCallback<BaseResponse<StatisticsDetailListResp>>() {
                    @Override
                    public void onError(Call<BaseResponse<StatisticsDetailListResp>> call, Throwable e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(BaseResponse<StatisticsDetailListResp> response) {
                        emitter.onNext(response);
                    }
                });
            }
        });
    }

    /**
     * Calls cleanScheduling/basicDutyList instead of serviceOnDutyListByDeptCode. It takes no
     * bcCode and sends no appVersion, while every other field goes out under the same key as in
     * getServiceOnDutyList.
     */
    @Override
    public Observable<BaseResponse<List<CleanEmployeeFeiPeiResponse>>> getServiceOnDutyListNew(
              String employeeName
            , String employeeNum
            , String hotelNo
            , String orgCode
            , String roleCodes
            , String schedulingDate
            , String roleType
            , List<String> shiftTypeNameList
            , String isServiceTaskToDoCount
    ) {
        return Observable.create(new ObservableOnSubscribe<BaseResponse<List<CleanEmployeeFeiPeiResponse>>>() {
            @Override
            public void subscribe(final ObservableEmitter<BaseResponse<List<CleanEmployeeFeiPeiResponse>>> emitter) throws Exception {
                // The map is filled when a subscriber arrives, using the argument values captured
                // at the call. Each subscription builds a fresh map, so separate subscriptions
                // never share one.
                String url = RequestUtils.getBaseUrl() + "cleanScheduling/basicDutyList";
                HashMap<String, Object> requestParams = new HashMap<>();
                requestParams.put("employeeName",employeeName);
                requestParams.put("employeeNum",employeeNum);
                requestParams.put("hotelNo",hotelNo);
                requestParams.put("orgCode",orgCode);
                requestParams.put("roleCodes",roleCodes);
                requestParams.put("roleType",roleType);
                requestParams.put("schedulingDate",schedulingDate);
                requestParams.put("isServiceTaskToDoCount",isServiceTaskToDoCount);
                HttpRequestManager.getInstance().postRequest(url, requestParams, new ResultCallback<BaseResponse<List<CleanEmployeeFeiPeiResponse>>>() {
                    @Override
                    public void onError(Call<BaseResponse<List<CleanEmployeeFeiPeiResponse>>> call, Throwable e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(BaseResponse<List<CleanEmployeeFeiPeiResponse>> response) {
                        emitter.onNext(response);
                    }
                });
            }
        });
    }

    /**
     * Loads the shifts listed for a department of a hotel from managerPage/dynamicsBcList, sending
     * a two-field map and typing the reply as a list of ShiftInfo.
     */
    @Override
    public Observable<BaseResponse<List<ShiftInfo>>> getDeptShiftList( String hotelNo, String deptCode) {
        return Observable.create(new ObservableOnSubscribe<BaseResponse<List<ShiftInfo>>>() {
            // The emitter is not declared final here but is effectively final. Java 8 and later
            // accept that for capture by the anonymous callback.
            @Override
            public void subscribe(ObservableEmitter<BaseResponse<List<ShiftInfo>>> emitter) throws Exception {
                String url = RequestUtils.getBaseUrl() + "managerPage/dynamicsBcList";
                HashMap<String, Object> requestParams = new HashMap<>();
                requestParams.put("hotelNo",hotelNo);
                requestParams.put("deptCode",deptCode);
                HttpRequestManager.getInstance().postRequest(url, requestParams, new ResultCallback<BaseResponse<List<ShiftInfo>>>() {
                    @Override
                    public void onError(Call<BaseResponse<List<ShiftInfo>>> call, Throwable e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(BaseResponse<List<ShiftInfo>> response) {
                        emitter.onNext(response);
                    }
                });
            }
        });
    }

    /**
     * Saves a shift change through cleanScheduling/pbAdd. The reply data is typed as Object, so
     * subscribers get no typed payload and can rely only on what BaseResponse itself carries.
     */
    @Override
    public Observable<BaseResponse<Object>> modifyShiftSave(ModifyShiftSaveReq req) {
        return Observable.create(new ObservableOnSubscribe<BaseResponse<Object>>() {
            @Override
            public void subscribe(final ObservableEmitter<BaseResponse<Object>> emitter) throws Exception {
                String url = RequestUtils.getBaseUrl() + "cleanScheduling/pbAdd";
                // The request is serialized at subscription time with a default Gson, so null
                // fields of req are left out of the body.
                String param = new Gson().toJson(req);
                HttpRequestManager.getInstance().postRequest(url, param, new ResultCallback<BaseResponse<Object>>() {
                    @Override
                    public void onError(Call<BaseResponse<Object>> call, Throwable e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(BaseResponse<Object> response) {
                        emitter.onNext(response);
                    }
                });
            }
        });
    }

    /**
     * Reads the shift currently selected for the department from managerPage/selectedBc. It sends
     * the same hotelNo and deptCode fields as getDeptShiftList but expects a single ShiftInfo
     * rather than a list.
     */
    @Override
    public Observable<BaseResponse<ShiftInfo>> getSelectedShift(String hotelNo, String deptCode) {
        return Observable.create(new ObservableOnSubscribe<BaseResponse<ShiftInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponse<ShiftInfo>> emitter) throws Exception {
                String url = RequestUtils.getBaseUrl() + "managerPage/selectedBc";
                HashMap<String, Object> requestParams = new HashMap<>();
                requestParams.put("hotelNo",hotelNo);
                requestParams.put("deptCode",deptCode);
                HttpRequestManager.getInstance().postRequest(url, requestParams, new ResultCallback<BaseResponse<ShiftInfo>>() {
                    @Override
                    public void onError(Call<BaseResponse<ShiftInfo>> call, Throwable e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(BaseResponse<ShiftInfo> response) {
                        emitter.onNext(response);
                    }
                });
            }
        });
    }
}
