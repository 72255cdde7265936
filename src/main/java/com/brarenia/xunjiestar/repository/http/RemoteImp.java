/*
 * Wraps callback-based HttpRequestManager calls in RxJava Observables. Each method copies request
 * fields into a map, builds its URL from RequestUtils.getBaseUrl() and issues the call when
 * subscribed. The callback forwards the parsed reply to onNext or the failure to onError.
 * subscribeOn puts the call setup on the IO scheduler, and no observeOn is applied here, so the
 * subscriber chooses the thread it observes on.
 */
package com.brarenia.xunjiestar.repository.http;

import com.brarenia.commonlibrary.net.HttpRequestManager;
import com.brarenia.commonlibrary.net.callback.ResultCallback;
import com.brarenia.xunjiestar.repository.request.TestGetRequest;
import com.brarenia.xunjiestar.repository.request.TestPostRequest;
import com.brarenia.xunjiestar.repository.response.TestGetResponse;
import com.brarenia.xunjiestar.repository.response.TestPostResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class RemoteImp implements Remote {

    public RemoteImp() {
    }

    /**
     * Observable.create is lazy: no request goes out until subscription, and each new subscription
     * sends another request.
     */
    public Observable<TestPostResponse> samplePostRequest(final TestPostRequest testPostRequest) {

        return Observable
                .create(new ObservableOnSubscribe<TestPostResponse>() {
                    @Override
                    public void subscribe(final ObservableEmitter<TestPostResponse> emitter) throws Exception {
                        Map<String, Object> params = new HashMap<>();
                        params.put("name", testPostRequest.getName());
                        params.put("email", testPostRequest.getEmail());
                        params.put("appId", testPostRequest.getAppId());
                        // The path has no leading slash because getBaseUrl already ends in one,
                        // giving host + "/api/core-service/test/example".
                        String url = RequestUtils.getBaseUrl()+"test/example";
                        HttpRequestManager.getInstance().postRequest(url, params, new ResultCallback<TestPostResponse>() {
                            @Override
                            public void onError(Call<TestPostResponse> call, Throwable t) {
                                emitter.onError(t);
                            }

                            @Override
                            public void onResponse(TestPostResponse response) {
                                // A reply is sent as onNext only, with no onComplete after it;
                                // BaseObserver's onComplete would do nothing with one anyway.
                                emitter.onNext(response);
                            }
                        });
                    }
                }).subscribeOn(Schedulers.io());
    }

    public Observable<TestGetResponse> sampleGetRequest(final TestGetRequest testGetRequest) {

        return Observable
                .create(new ObservableOnSubscribe<TestGetResponse>() {
                    @Override
                    public void subscribe(final ObservableEmitter<TestGetResponse> emitter) throws Exception {
                        Map<String, Object> params = new HashMap<>();
                        params.put("userId", testGetRequest.getUserId());
                        // String.valueOf on the map value turns a null userId into the text
                        // "null", and URLEncoder then form-encodes it, so a space becomes "+". An
                        // exception thrown in subscribe, such as UnsupportedEncodingException, is
                        // routed by Observable.create to onError.
                        String url = "" + RequestUtils.getBaseUrl() + "?userId="
                                + URLEncoder.encode(String.valueOf(params.get("userId")), "UTF-8");
                        // The GET goes to the core-service base URL itself, with the params in its
                        // query. getRequest is given only the URL.
                        HttpRequestManager.getInstance().getRequest(url, new ResultCallback<TestGetResponse>() {
                            @Override
                            public void onError(Call<TestGetResponse> call, Throwable t) {
                                emitter.onError(t);
                            }

                            @Override
                            public void onResponse(TestGetResponse response) {
                                emitter.onNext(response);
                            }
                        });
                    }
                }).subscribeOn(Schedulers.io());// 指定它们在IO线程上执行
    }


}
