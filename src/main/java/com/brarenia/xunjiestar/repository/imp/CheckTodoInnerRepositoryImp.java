/*
 * Wraps five POST endpoints as RxJava observables, all built the same way. On subscription, each
 * lambda joins RequestUtils.getBaseUrl() to a fixed path, turns the arguments into a body and
 * hands it to the shared HttpRequestManager with a ResultCallback. That callback bridges the
 * asynchronous reply into the stream, emitting the parsed BaseResponse as an item or the failure
 * as an error. Nothing is sent until subscription, and every new subscription sends a fresh
 * request. Model arguments go out as a Gson JSON string and loose arguments as a HashMap.
 */
package com.brarenia.xunjiestar.repository.imp;

import com.brarenia.commonlibrary.net.HttpRequestManager;
import com.brarenia.commonlibrary.net.callback.ResultCallback;
import com.brarenia.commonlibrary.utils.GsonUtils;
import com.brarenia.xunjiestar.module.home.model.CleanOrderListReq;
import com.brarenia.xunjiestar.module.home.model.CleanOrderListRes;
import com.brarenia.xunjiestar.repository.http.RequestUtils;
import com.brarenia.xunjiestar.repository.inter.ICheckTodoInnerRepository;
import com.brarenia.xunjiestar.repository.request.CheckTodoReqModel;
import com.brarenia.xunjiestar.repository.response.BaseResponse;
import com.brarenia.xunjiestar.repository.response.CheckTodoDetailResp;
import com.brarenia.xunjiestar.repository.response.CheckTodoInnerResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class CheckTodoInnerRepositoryImp implements ICheckTodoInnerRepository {
    /**
     * Lazy holder: the JVM creates INSTANCE only when Holder is first touched, which happens in
     * getInstance. Class initialization guarantees that creation happens once, even with
     * concurrent callers.
     */
    private static class Holder {
        private static final CheckTodoInnerRepositoryImp INSTANCE =
                new CheckTodoInnerRepositoryImp();
    }

    /**
     * Returns the interface type, so callers see only ICheckTodoInnerRepository. Every call yields
     * the same object, which has no fields to share.
     */
    public static ICheckTodoInnerRepository getInstance() {
        return CheckTodoInnerRepositoryImp.Holder.INSTANCE;
    }

    @Override
    public Observable<BaseResponse<CheckTodoInnerResponse>> getCheckTodoPage(CheckTodoReqModel checkTodoReqModel) {
        // Serialization runs inside the lambda, so the JSON reflects the request model as it is
        // when subscribed, not when this method was called.
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseUrl() + "manager/flow/task/list";
            String json = GsonUtils.toJson(checkTodoReqModel);
            HttpRequestManager.getInstance().postRequest(url, json, new ResultCallback<BaseResponse<CheckTodoInnerResponse>>() {
                @Override
                public void onError(Call<BaseResponse<CheckTodoInnerResponse>> call, Throwable e) {
                    // A transport failure ends the stream with the throwable; the Call is not
                    // passed on.
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<CheckTodoInnerResponse> response) {
                    // The BaseResponse is emitted as received, so checking any status it carries
                    // is left to the subscriber.
                    emitter.onNext(response);
                }
            });
        });
    }

    @Override
    public Observable<BaseResponse<CheckTodoDetailResp>> getCheckTodoDetail(Integer id, String pmsVersionId) {
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseUrl() + "manager/flow/task/detail";
            // Unlike the list query, this body is a map built at subscription; a null id or
            // pmsVersionId goes into the map as a null value.
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", id);
            map.put("pmsVersionId", pmsVersionId);
            // These two entries are fixed strings sent with every detail request, whatever the
            // arguments.
            map.put("appVersion", "1.24.1");
            map.put("compatibleAndroid18Before", "0");
            HttpRequestManager.getInstance().postRequest(url, map, new ResultCallback<BaseResponse<CheckTodoDetailResp>>() {
                @Override
                public void onError(Call<BaseResponse<CheckTodoDetailResp>> call, Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<CheckTodoDetailResp> response) {
                    emitter.onNext(response);
                }
            });
        });
    }

    @Override
    public Observable<BaseResponse<String>> batchCheck(List<Integer> flowTaskIds, String callPmsHotelCode,
                                                       String callPmsHotelId, String pmsVersionId, String hotelNo) {
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseUrl() + "manager/flow/task/check/all";
            HashMap<String, Object> map = new HashMap<>();
            // The map is built only at subscription, so the ids sent are whatever the list holds
            // then, not when batchCheck was called.
            map.put("ids", flowTaskIds);
            map.put("callPmsHotelCode", callPmsHotelCode);
            map.put("callPmsHotelId", callPmsHotelId);
            map.put("pmsVersionId", pmsVersionId);
            map.put("hotelNo", hotelNo);
            HttpRequestManager.getInstance().postRequest(url, map, new ResultCallback<BaseResponse<String>>() {
                @Override
                public void onError(Call<BaseResponse<String>> call, Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<String> response) {
                    emitter.onNext(response);
                }
            });
        });
    }

    /**
     * Takes task ids as strings and yields a list of integers, the same element type that
     * batchCheck takes for its ids.
     */
    @Override
    public Observable<BaseResponse<List<Integer>>> getCheckId(List<String> flowTaskIds, String hotelNo) {
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseUrl() + "empOpt/getCheckIds";
            HashMap<String, Object> map = new HashMap<>();
            map.put("flowTaskIds", flowTaskIds);
            map.put("hotelNo", hotelNo);
            HttpRequestManager.getInstance().postRequest(url, map, new ResultCallback<BaseResponse<List<Integer>>>() {
                @Override
                public void onError(Call<BaseResponse<List<Integer>>> call, Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<List<Integer>> response) {
                    emitter.onNext(response);
                }
            });
        });
    }


    @Override
    public Observable<BaseResponse<CleanOrderListRes>> getCleanOrderList(CleanOrderListReq req) {
        return Observable.create(emitter -> {
            // Same JSON flow as getCheckTodoPage, but posted to an empOpt path rather than the
            // manager/flow paths used above.
            String url = RequestUtils.getBaseUrl() + "empOpt/empCleanAndCheckPage";
            String json = GsonUtils.toJson(req);
            HttpRequestManager.getInstance().postRequest(url, json, new ResultCallback<BaseResponse<CleanOrderListRes>>() {
                @Override
                public void onError(Call<BaseResponse<CleanOrderListRes>> call, Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<CleanOrderListRes> response) {
                    emitter.onNext(response);
                }
            });
        });
    }
}
