/*
 * Wraps each request-object call in a cold RxJava Observable that serializes the request with
 * GsonUtils.toJson, posts it to RequestUtils.getBaseUrl() plus a fixed relative path, and forwards
 * the callback's response or error to the subscriber. Some methods use an anonymous
 * ObservableOnSubscribe and some use a lambda, and the two forms behave the same. There is no
 * instance state, and the one shared instance comes from the nested Holder. Every subscription
 * sends a new request, and no Observable here ever completes.
 */
package com.brarenia.xunjiestar.repository.imp;

import com.brarenia.commonlibrary.net.HttpRequestManager;
import com.brarenia.commonlibrary.net.callback.ResultCallback;
import com.brarenia.commonlibrary.utils.GsonUtils;
import com.brarenia.xunjiestar.module.consumable.model.ConsumableListResp;
import com.brarenia.xunjiestar.module.consumable.model.ConsumableSaveReq;
import com.brarenia.xunjiestar.module.consumable.model.ConsumableSettingReq;
import com.brarenia.xunjiestar.module.consumable.model.ConsumableSettingResp;
import com.brarenia.xunjiestar.module.consumable.model.ConsumableStaticsReq;
import com.brarenia.xunjiestar.module.consumable.model.ConsumableStaticsResp;
import com.brarenia.xunjiestar.module.consumable.model.HotelConsumableEdiReq;
import com.brarenia.xunjiestar.module.consumable.model.HotelConsumableListReq;
import com.brarenia.xunjiestar.module.consumable.model.HotelGoodListReq;
import com.brarenia.xunjiestar.module.consumable.model.UpdateCheckTimeReq;
import com.brarenia.xunjiestar.repository.http.RequestUtils;
import com.brarenia.xunjiestar.repository.inter.IConsumableRepository;
import com.brarenia.xunjiestar.repository.response.BaseData;
import com.brarenia.xunjiestar.repository.response.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import retrofit2.Call;

/**
 * 耗材的接口
 */
public class ConsumableRepositoryImp implements IConsumableRepository {

    /**
     * The JVM creates the single instance the first time getInstance touches Holder and never
     * again.
     */
    private static class Holder {
        private static final ConsumableRepositoryImp INSTANCE = new ConsumableRepositoryImp();
    }

    public static IConsumableRepository getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public Observable<BaseResponse<List<ConsumableListResp>>> getHotelConsumablesList(HotelConsumableListReq req) {
        // Observable.create catches anything thrown inside subscribe, such as a failure in toJson,
        // and delivers it to the subscriber as onError instead of throwing to the caller.
        return Observable.create(new ObservableOnSubscribe<BaseResponse<List<ConsumableListResp>>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponse<List<ConsumableListResp>>> emitter) throws Exception {
                // The relative path is appended directly to the base URL, which must end with a
                // slash for the URL to be well formed; it is read each time someone subscribes.
                final String path = RequestUtils.getBaseUrl() + "hotelConsumables/list";

                // The JSON is rebuilt on every subscription, so changes made to req after this
                // method returns but before subscribe are included in the body.
                String json = GsonUtils.toJson(req);
                HttpRequestManager.getInstance().postRequest(path, json, new ResultCallback<BaseResponse<List<ConsumableListResp>>>() {

                    @Override
                    public void onError(Call<BaseResponse<List<ConsumableListResp>>> call, Throwable exception) {
                        // Once the subscriber has disposed, RxJava 2 hands this error to
                        // RxJavaPlugins.onError rather than dropping it.
                        emitter.onError(exception);
                    }

                    @Override
                    public void onResponse(BaseResponse<List<ConsumableListResp>> response) {
                        // Only onNext is sent here and onComplete never follows, so subscribers
                        // should act on the first item instead of waiting for completion.
                        emitter.onNext(response);
                    }

                });

            }
        });
    }

    @Override
    public Observable<BaseResponse<List<ConsumableListResp>>> getHotelGoodList(HotelGoodListReq req) {
        return Observable.create(new ObservableOnSubscribe<BaseResponse<List<ConsumableListResp>>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponse<List<ConsumableListResp>>> emitter) throws Exception {
                // The response is parsed into the same List<ConsumableListResp> type as
                // getHotelConsumablesList, although it is posted to a different path.
                final String path = RequestUtils.getBaseUrl() + "hotel/item/tree/list";

                String json = GsonUtils.toJson(req);
                HttpRequestManager.getInstance().postRequest(path, json, new ResultCallback<BaseResponse<List<ConsumableListResp>>>() {

                    @Override
                    public void onError(Call<BaseResponse<List<ConsumableListResp>>> call, Throwable exception) {
                        emitter.onError(exception);
                    }

                    @Override
                    public void onResponse(BaseResponse<List<ConsumableListResp>> response) {
                        emitter.onNext(response);
                    }

                });

            }
        });
    }

    @Override
    public Observable<BaseResponse<BaseData>> getHotelConsumablesEdit(HotelConsumableEdiReq req) {
        // The lambda form behaves the same as the anonymous ObservableOnSubscribe above; the
        // response is parsed as BaseData.
        return Observable.create(emitter -> {
            final String path = RequestUtils.getBaseUrl() + "hotelConsumables/edit";

            String json = GsonUtils.toJson(req);
            HttpRequestManager.getInstance().postRequest(path, json, new ResultCallback<BaseResponse<BaseData>>() {

                @Override
                public void onError(Call<BaseResponse<BaseData>> call, Throwable exception) {
                    emitter.onError(exception);
                }

                @Override
                public void onResponse(BaseResponse<BaseData> response) {
                    emitter.onNext(response);
                }

            });


        });
    }

    @Override
    public Observable<BaseResponse<List<ConsumableStaticsResp>>> getConsumablesStaticList(ConsumableStaticsReq req) {
        return Observable.create(new ObservableOnSubscribe<BaseResponse<List<ConsumableStaticsResp>>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponse<List<ConsumableStaticsResp>>> emitter) throws Exception {
                // Posts the statistics request and parses the data as a list of
                // ConsumableStaticsResp items.
                final String path = RequestUtils.getBaseUrl() + "hotelConsumables/appConsumablesCount";

                String json = GsonUtils.toJson(req);
                HttpRequestManager.getInstance().postRequest(path, json, new ResultCallback<BaseResponse<List<ConsumableStaticsResp>>>() {

                    @Override
                    public void onError(Call<BaseResponse<List<ConsumableStaticsResp>>> call, Throwable exception) {
                        emitter.onError(exception);
                    }

                    @Override
                    public void onResponse(BaseResponse<List<ConsumableStaticsResp>> response) {
                        emitter.onNext(response);
                    }

                });

            }
        });
    }

    @Override
    public Observable<BaseResponse<BaseData>> updateCheckTime(UpdateCheckTimeReq req) {
        return Observable.create(emitter -> {
            // Uses the manager/flow prefix, unlike the other methods here, but still builds on
            // getBaseUrl.
            final String path = RequestUtils.getBaseUrl() + "manager/flow/task/startCheck";

            String json = GsonUtils.toJson(req);
            HttpRequestManager.getInstance().postRequest(path, json, new ResultCallback<BaseResponse<BaseData>>() {

                @Override
                public void onError(Call<BaseResponse<BaseData>> call, Throwable exception) {
                    emitter.onError(exception);
                }

                @Override
                public void onResponse(BaseResponse<BaseData> response) {
                    emitter.onNext(response);
                }

            });


        });
    }

    @Override
    public Observable<BaseResponse<ConsumableSettingResp>> getNewHotelConsumablesList(ConsumableSettingReq req) {
        return Observable.create(emitter -> {
            // The data is parsed as a single ConsumableSettingResp object, not as a list.
            final String path = RequestUtils.getBaseUrl() + "hotel/item/list";

            String json = GsonUtils.toJson(req);
            HttpRequestManager.getInstance().postRequest(path, json, new ResultCallback<BaseResponse<ConsumableSettingResp>>() {

                @Override
                public void onError(Call<BaseResponse<ConsumableSettingResp>> call, Throwable exception) {
                    emitter.onError(exception);
                }

                @Override
                public void onResponse(BaseResponse<ConsumableSettingResp> response) {
                    emitter.onNext(response);
                }

            });


        });
    }

    @Override
    public Observable<BaseResponse<Integer>> saveConsumable(ConsumableSaveReq req) {
        return Observable.create(emitter -> {
            // The data is parsed as an Integer, so the result arrives boxed and may be null if the
            // response omits it.
            final String path = RequestUtils.getBaseUrl() + "hotel/item/save";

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
