/*
 * Wraps three message calls in cold RxJava Observables that serialize the request with
 * GsonUtils.toJson and post it through HttpRequestManager. Unlike the other repositories, every
 * path is built on RequestUtils.getBaseMsgUrl(). Each subscription sends one request and forwards
 * the response through onNext or the failure through onError, without ever completing. The single
 * shared instance is created lazily through the nested Holder.
 */
package com.brarenia.xunjiestar.repository.imp;

import com.brarenia.commonlibrary.net.HttpRequestManager;
import com.brarenia.commonlibrary.net.callback.ResultCallback;
import com.brarenia.commonlibrary.utils.GsonUtils;
import com.brarenia.xunjiestar.module.messageCenter.model.ThirdMsgChangeUnreadReq;
import com.brarenia.xunjiestar.module.messageCenter.model.ThirdMsgListReq;
import com.brarenia.xunjiestar.module.messageCenter.model.ThirdMsgListResp;
import com.brarenia.xunjiestar.module.messageCenter.model.ThirdMsgSecondListReq;
import com.brarenia.xunjiestar.module.messageCenter.model.ThirdMsgSecondListResp;
import com.brarenia.xunjiestar.repository.http.RequestUtils;
import com.brarenia.xunjiestar.repository.inter.IMessageCenterRepository;
import com.brarenia.xunjiestar.repository.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.Call;

/**
 * 消息中心的接口实现
 */
public class MessageCenterRepositoryImp implements IMessageCenterRepository {

    /**
     * The JVM creates the instance on the first getInstance call; later calls return that same
     * object.
     */
    private static class Holder {
        private static final MessageCenterRepositoryImp INSTANCE = new MessageCenterRepositoryImp();
    }

    public static IMessageCenterRepository getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public Observable<BaseResponse<ThirdMsgSecondListResp>> getThirdMesSecList(ThirdMsgSecondListReq req) {
        return Observable.create(emitter -> {
            // The separate message base URL is read at subscribe time and must end with a slash,
            // because the relative path is appended with no separator.
            final String path = RequestUtils.getBaseMsgUrl() + "third/sys/message/detail/list";

            // The JSON is built when subscribed, so it reflects the state of req at subscribe
            // time, not at the call.
            String json = GsonUtils.toJson(req);
            HttpRequestManager.getInstance().postRequest(path, json, new ResultCallback<BaseResponse<ThirdMsgSecondListResp>>() {

                @Override
                public void onError(Call<BaseResponse<ThirdMsgSecondListResp>> call, Throwable exception) {
                    emitter.onError(exception);
                }

                @Override
                public void onResponse(BaseResponse<ThirdMsgSecondListResp> response) {
                    emitter.onNext(response);
                }

            });


        });
    }

    @Override
    public Observable<BaseResponse<ThirdMsgListResp>> getThirdMesList(ThirdMsgListReq req) {
        return Observable.create(emitter -> {
            // Same bridge as above; this path's response is parsed as a ThirdMsgListResp.
            final String path = RequestUtils.getBaseMsgUrl() + "third/sys/message/unread/count";

            String json = GsonUtils.toJson(req);
            HttpRequestManager.getInstance().postRequest(path, json, new ResultCallback<BaseResponse<ThirdMsgListResp>>() {

                @Override
                public void onError(Call<BaseResponse<ThirdMsgListResp>> call, Throwable exception) {
                    emitter.onError(exception);
                }

                @Override
                public void onResponse(BaseResponse<ThirdMsgListResp> response) {
                    emitter.onNext(response);
                }

            });


        });
    }

    @Override
    public Observable<BaseResponse<Integer>> changeUnreadThirdMesList(ThirdMsgChangeUnreadReq req) {
        return Observable.create(emitter -> {
            // The response's data is parsed as an Integer, which may be null if the response
            // leaves it out.
            final String path = RequestUtils.getBaseMsgUrl() + "third/sys/message/unread/change";

            String json = GsonUtils.toJson(req);
            HttpRequestManager.getInstance().postRequest(path, json, new ResultCallback<BaseResponse<Integer>>() {

                @Override
                public void onError(Call<BaseResponse<Integer>> call, Throwable exception) {
                    emitter.onError(exception);
                }

                @Override
                public void onResponse(BaseResponse<Integer> response) {
                    emitter.onNext(response);
                }

            });


        });
    }
}
