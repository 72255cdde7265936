/*
 * Turns two unread-count lookups into RxJava Observables backed by callback-style POST requests
 * sent through the shared HttpRequestManager. Each method builds its request only when subscribed,
 * then relays the callback: a response becomes one onNext item and a failure becomes onError. The
 * unread message count goes to the message base address. The task count endpoint is chosen by the
 * caller and appended to the general base address. One instance is shared through getInstance.
 */
package com.brarenia.xunjiestar.repository.imp;

import com.brarenia.commonlibrary.net.HttpRequestManager;
import com.brarenia.commonlibrary.net.callback.ResultCallback;
import com.brarenia.xunjiestar.repository.http.RequestUtils;
import com.brarenia.xunjiestar.repository.inter.IMessageCountRepository;
import com.brarenia.xunjiestar.repository.response.BaseResponse;
import com.brarenia.xunjiestar.repository.response.MessageCountResp;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashMap;

import retrofit2.Call;

public class MessageCountRepositoryImp implements IMessageCountRepository {

    /**
     * Returns the instance held by Holder; the first call loads Holder, so the object is built
     * only when a caller first needs it, and every later call gets that same object.
     */
    public static IMessageCountRepository getInstance() {
        return MessageCountRepositoryImp.Holder.INSTANCE;
    }

    @Override
    public Observable<BaseResponse<MessageCountResp>> getUnReadMessageCount(String empNo, String hotelNo) {
        // Observable.create is cold: every subscription reruns this block and sends a fresh POST,
        // so subscribing twice asks the server twice.
        return Observable.create(
                new ObservableOnSubscribe<BaseResponse<MessageCountResp>>() {
                    @Override
                    public void subscribe(final ObservableEmitter<BaseResponse<MessageCountResp>> emitter) throws Exception {
                        String url = RequestUtils.getBaseMsgUrl() + "third/sys/message/unread/count";
                        HashMap<String, Object> map = new HashMap<>();
                        // Both arguments go in exactly as given; a null argument still becomes a
                        // map entry whose value is null.
                        map.put("empNo", empNo);
                        map.put("hotelNo", hotelNo);
                        HttpRequestManager.getInstance().postRequest(url, map, new ResultCallback<BaseResponse<MessageCountResp>>() {
                            @Override
                            public void onError(Call<BaseResponse<MessageCountResp>> call, Throwable e) {
                                emitter.onError(e);
                            }

                            @Override
                            public void onResponse(BaseResponse<MessageCountResp> response) {
                                // The response is handed on without looking at its contents, so
                                // any check on what the server returned is left to the subscriber.
                                emitter.onNext(response);
                            }
                        });
                    }
                }
        );
    }

    @Override
    public Observable<BaseResponse<Integer>> getNewTaskMessageCount(String employeeNum, String hotelNo,
                                                                    String isManager, String mUrl) {
        return Observable.create(
                new ObservableOnSubscribe<BaseResponse<Integer>>() {
                    @Override
                    public void subscribe(final ObservableEmitter<BaseResponse<Integer>> emitter) throws Exception {
                        // mUrl is appended to getBaseUrl unchanged, so the caller's path alone
                        // decides which count endpoint answers.
                        String url = RequestUtils.getBaseUrl() + mUrl;
                        HashMap<String, Object> map = new HashMap<>();
                        // The service todo count only filters by employee when the caller is not a manager
                        if(mUrl.equals("employee/service/flow/task/serviceTodoCount")) {
                            if(!isManager.equals("0")) {
                                map.put("employeeNum", employeeNum);
                            }
                        } else {
                            // Every other endpoint gets employeeNum whatever isManager holds.
                            map.put("employeeNum", employeeNum);
                        }
                        map.put("hotelNo", hotelNo);
                        // isManager is sent on every path, including the one where it also decides
                        // whether employeeNum is present.
                        map.put("isManager", isManager);
                        HttpRequestManager.getInstance().postRequest(url, map, new ResultCallback<BaseResponse<Integer>>() {
                            @Override
                            public void onError(Call<BaseResponse<Integer>> call, Throwable e) {
                                emitter.onError(e);
                            }

                            @Override
                            public void onResponse(BaseResponse<Integer> response) {
                                emitter.onNext(response);
                            }
                        });
                    }
                }
        );
    }

    /**
     * The JVM runs INSTANCE's initializer once, when Holder is first loaded, so getInstance needs
     * no locking or null check.
     */
    private static class Holder {
        private static final MessageCountRepositoryImp INSTANCE = new MessageCountRepositoryImp();
    }
}
