/*
 * Wraps the single room-check pass request in an RxJava Observable that, on each subscription,
 * stamps the request model with the current time, serializes it to JSON with GsonUtils and POSTs
 * it through HttpRequestManager, relaying the callback as onNext or onError.
 */
package com.brarenia.xunjiestar.repository.imp;

import com.brarenia.commonlibrary.net.HttpRequestManager;
import com.brarenia.commonlibrary.net.callback.ResultCallback;
import com.brarenia.commonlibrary.utils.GsonUtils;
import com.brarenia.commonlibrary.utils.TimeUtil;
import com.brarenia.xunjiestar.repository.http.RequestUtils;
import com.brarenia.xunjiestar.repository.inter.IRoomCheckDetailsRepository;
import com.brarenia.xunjiestar.repository.request.CheckPassOneReqModel;
import com.brarenia.xunjiestar.repository.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.Call;

public class RoomCheckDetailsRepositoryImp implements IRoomCheckDetailsRepository {

    /**
     * Every caller receives the one instance created by Holder.
     */
    public static IRoomCheckDetailsRepository getInstance() {
        return RoomCheckDetailsRepositoryImp.Holder.INSTANCE;
    }

    @Override
    public Observable<BaseResponse<String>> checkPassOne(CheckPassOneReqModel model) {
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseUrl() + "manager/flow/task/check/one";
            // The start time must be set before toJson, or it would be missing from the payload.
            // It overwrites a field on the caller's own model, so each new subscription restamps
            // it with the later time.
            model.setCheckStartTime(TimeUtil.INSTANCE.getCurrentDateTime());
            String param = GsonUtils.toJson(model);
            // Posted as a JSON string body rather than as a map of fields.
            HttpRequestManager.getInstance().postRequest(url, param, new ResultCallback<BaseResponse<String>>() {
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

    private static class Holder {
        private static final RoomCheckDetailsRepositoryImp INSTANCE = new RoomCheckDetailsRepositoryImp();
    }
}
