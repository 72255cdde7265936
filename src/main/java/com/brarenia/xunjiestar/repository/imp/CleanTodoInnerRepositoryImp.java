package com.brarenia.xunjiestar.repository.imp;

import com.brarenia.commonlibrary.net.HttpRequestManager;
import com.brarenia.commonlibrary.net.callback.ResultCallback;
import com.brarenia.commonlibrary.utils.GsonUtils;
import com.brarenia.xunjiestar.repository.http.RequestUtils;
import com.brarenia.xunjiestar.repository.inter.ICleanTodoInnerRepository;
import com.brarenia.xunjiestar.repository.request.CancelCleanReqModel;
import com.brarenia.xunjiestar.repository.request.CleanTodoReqModel;
import com.brarenia.xunjiestar.repository.request.EndCleanReqModel;
import com.brarenia.xunjiestar.repository.request.PauseCleanReq;
import com.brarenia.xunjiestar.repository.request.ReplaceEmpCleanReqModel;
import com.brarenia.xunjiestar.repository.request.ToDoTaskDetailReqModel;
import com.brarenia.xunjiestar.repository.response.BaseResponse;
import com.brarenia.xunjiestar.repository.response.CleanTodoInnerResponse;
import com.brarenia.xunjiestar.repository.response.EmpDetailsResponse;
import com.brarenia.xunjiestar.repository.response.RoomInfoResp;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.Call;

public class CleanTodoInnerRepositoryImp implements ICleanTodoInnerRepository {
    /**
     * Holder idiom: INSTANCE is created when getInstance first loads Holder, and the JVM's class
     * initialization lets that happen only once across threads.
     */
    private static class Holder {
        private static final CleanTodoInnerRepositoryImp INSTANCE =
                new CleanTodoInnerRepositoryImp();
    }

    /**
     * Every call returns the same stateless object, typed as the interface.
     */
    public static ICleanTodoInnerRepository getInstance() {
        return Holder.INSTANCE;
    }
    /**
     * The action here takes loose arguments instead of a model, and every value, ids included,
     * travels as a String; a null argument becomes a null map entry.
     */
    @Override
    public Observable<BaseResponse<Object>> StartClean(String hotelNo, String id, String flowTaskId,
                                                       String roomSta, String roomNo, String roomPmsFpType,
                                                       String pmsVersionId) {
        return Observable.create(emitter -> {
            // URL and body are rebuilt per subscription, so resubscribing, for example to retry
            // after an error, sends the start request again with the same arguments.
            String url = RequestUtils.getBaseUrl() + "empOpt/empStartClean";
            HashMap<String, Object> map = new HashMap<>();
            map.put("hotelNo", hotelNo);
            map.put("id", id);
            map.put("flowTaskId", flowTaskId);
            map.put("roomSta", roomSta);
            map.put("roomNo", roomNo);
            map.put("roomPmsFpType", roomPmsFpType);
            map.put("pmsVersionId", pmsVersionId);
            HttpRequestManager.getInstance().postRequest(url, map, new ResultCallback<BaseResponse<Object>>() {
                @Override
                public void onError(Call<BaseResponse<Object>> call, Throwable e) {
                    // A network or parse failure from the callback ends the stream through
                    // onError; the Call is dropped.
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<Object> response) {
                    // With an Object payload, the body is not typed here, so subscribers typically
                    // only inspect the BaseResponse wrapper.
                    emitter.onNext(response);
                }
            });
        });
    }

    @Override
    public Observable<BaseResponse<Object>> endClean(EndCleanReqModel endCleanReqModel) {
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseUrl() + "empOpt/empEndClean";
            // Serialized at subscription, so edits made to the model between this call and
            // subscribe are included in the request.
            String json = GsonUtils.toJson(endCleanReqModel);
            HttpRequestManager.getInstance().postRequest(url, json, new ResultCallback<BaseResponse<Object>>() {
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
    public Observable<BaseResponse<Object>> cancelClean(CancelCleanReqModel cancelCleanReqModel) {

        // Same flow as endClean; only the path and the model type differ.
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseUrl() + "empOpt/cancelEmpClean";
            String json = GsonUtils.toJson(cancelCleanReqModel);
            HttpRequestManager.getInstance().postRequest(url, json, new ResultCallback<BaseResponse<Object>>() {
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
    public Observable<BaseResponse<CleanTodoInnerResponse>> getEmpCleanTodoPage(CleanTodoReqModel cleanTodoReqModel) {
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseUrl() + "empOpt/empCleanTodoPage";
            // The page request is sent as the full serialized model, so any paging or filter
            // fields live in CleanTodoReqModel, not here.
            String json = GsonUtils.toJson(cleanTodoReqModel);
            HttpRequestManager.getInstance().postRequest(url, json, new ResultCallback<BaseResponse<CleanTodoInnerResponse>>() {
                @Override
                public void onError(Call<BaseResponse<CleanTodoInnerResponse>> call, Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<CleanTodoInnerResponse> response) {
                    emitter.onNext(response);
                }
            });
        });
    }

    @Override
    public Observable<BaseResponse<RoomInfoResp>> getRoomInfo(ToDoTaskDetailReqModel toDoTaskDetailReqModel) {
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseUrl() + "empOpt/toDoTaskDetail";
            // Sets the flag on the caller's own model before serializing, so that object keeps the
            // value after the call. A null model skips this step and is handed to the serializer
            // unchanged.
            if (toDoTaskDetailReqModel != null) {
                toDoTaskDetailReqModel.setCompatibleAndroid18Before("0");
            }
            // Serialization comes after the flag is set, so the JSON always carries it for a
            // non-null model.
            String json = GsonUtils.toJson(toDoTaskDetailReqModel);
            HttpRequestManager.getInstance().postRequest(url, json, new ResultCallback<BaseResponse<RoomInfoResp>>() {
                @Override
                public void onError(Call<BaseResponse<RoomInfoResp>> call, Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<RoomInfoResp> response) {
                    emitter.onNext(response);
                }
            });
        });
    }

    @Override
    public Observable<BaseResponse<Object>> replaceEmpClean(ReplaceEmpCleanReqModel replaceEmpCleanReqModel) {
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseUrl() + "empOpt/replaceEmpClean";
            // Serialized at subscription, like the other model-based actions; the whole model is
            // the request body.
            String json = GsonUtils.toJson(replaceEmpCleanReqModel);
            HttpRequestManager.getInstance().postRequest(url, json, new ResultCallback<BaseResponse<Object>>() {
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
    public Observable<BaseResponse<EmpDetailsResponse>> getEmpDetails(String id) {
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseUrl() + "empOpt/empDetail";
            // Sends a single id with the same fixed flag value that getRoomInfo writes into its
            // model, placed straight into the map here.
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", id);
            map.put("compatibleAndroid18Before", "0");
            // The map overload of postRequest is used, unlike the JSON-string overload in the
            // model-based methods above.
            HttpRequestManager.getInstance().postRequest(url, map, new ResultCallback<BaseResponse<EmpDetailsResponse>>() {
                @Override
                public void onError(Call<BaseResponse<EmpDetailsResponse>> call, Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<EmpDetailsResponse> response) {
                    emitter.onNext(response);
                }
            });
        });
    }

    @Override
    public Observable<BaseResponse<Object>> pauseClean(PauseCleanReq req) {
        return Observable.create(emitter -> {
            // Same JSON flow as endClean, with no field added or changed before sending.
            String url = RequestUtils.getBaseUrl() + "empOpt/empPauseClean";
            String json = GsonUtils.toJson(req);
            HttpRequestManager.getInstance().postRequest(url, json, new ResultCallback<BaseResponse<Object>>() {
                @Override
                public void onError(Call<BaseResponse<Object>> call, Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<Object> response) {
                    // The reply is emitted as is, so any failure reported inside the BaseResponse
                    // arrives as a normal item, not as an error.
                    emitter.onNext(response);
                }
            });
        });
    }
}
