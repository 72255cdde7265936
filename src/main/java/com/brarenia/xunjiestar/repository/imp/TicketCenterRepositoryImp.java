/*
 * Provides the ticket center's network calls as RxJava Observables, each sending one POST through
 * HttpRequestManager when subscribed and relaying the callback result as onNext or onError. The
 * message list and read-status calls use the message base address, while the work-order count,
 * work-order list and not-read count calls use the general base address. A body is either a
 * request model serialized to JSON by GsonUtils or a HashMap filled from the string arguments. The
 * methods share no state besides the single instance reached through getInstance.
 */
package com.brarenia.xunjiestar.repository.imp;

import com.brarenia.commonlibrary.net.HttpRequestManager;
import com.brarenia.commonlibrary.net.callback.ResultCallback;
import com.brarenia.commonlibrary.utils.GsonUtils;
import com.brarenia.xunjiestar.repository.http.RequestUtils;
import com.brarenia.xunjiestar.repository.inter.ITicketCenterRepository;
import com.brarenia.xunjiestar.repository.request.ticketcenter.TicketCenterListReqModel;
import com.brarenia.xunjiestar.repository.response.BaseResponse;
import com.brarenia.xunjiestar.repository.response.ticketcenter.TicketCenterMessageListResponse;
import com.brarenia.xunjiestar.repository.response.ticketcenter.WorkListItem;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class TicketCenterRepositoryImp implements ITicketCenterRepository {

    /**
     * Hands out the Holder's instance, so every caller works with the same object.
     */
    public static ITicketCenterRepository getInstance() {
        return TicketCenterRepositoryImp.Holder.INSTANCE;
    }

    @Override
    public Observable<BaseResponse<TicketCenterMessageListResponse>> getMessageList(
            TicketCenterListReqModel record) {
        // Nothing is sent when getMessageList returns; each subscriber triggers its own request.
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseMsgUrl() + "message/list";
            // Serialization happens at subscribe time, not when getMessageList is called, so
            // fields changed on the record before subscribing are what the server receives.
            String param = GsonUtils.toJson(record);
            HttpRequestManager.getInstance().postRequest(url, param, new ResultCallback<BaseResponse<TicketCenterMessageListResponse>>() {
                @Override
                public void onError(Call<BaseResponse<TicketCenterMessageListResponse>> call, Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<TicketCenterMessageListResponse> response) {
                    emitter.onNext(response);
                }
            });
        });
    }

    @Override
    public Observable<BaseResponse<Object>> updateReadStatusMessage(String empNo, String msgId) {
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseMsgUrl() + "message/read/status/update";
            // The body names a single employee and a single message id.
            HashMap<String, Object> map = new HashMap<>();
            map.put("empNo", empNo);
            map.put("msgId", msgId);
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
    public Observable<BaseResponse<Integer>> getWorkOrderTypeCount(String hotelNo) {
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseUrl() + "employee/service/flow/task/waitingOrderNum";
            HashMap<String, Object> map = new HashMap<>();
            // The hotel number is the only field sent; no employee appears in the body.
            map.put("hotelNo", hotelNo);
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
        });
    }

    @Override
    public Observable<BaseResponse<List<WorkListItem>>> getWorkOrderList(String hotelNo, String employeeNum, String isRepairManager, String isServiceManager, String isCleanManager, String roleCode) {
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseUrl() + "employee/service/flow/task/workOrderList";
            HashMap<String, Object> map = new HashMap<>();
            map.put("hotelNo", hotelNo);
            // All six arguments are sent under their own names, unchanged, and a null argument is
            // still added as a map entry with a null value.
            map.put("employeeNum", employeeNum);
            map.put("isRepairManager", isRepairManager);
            map.put("isServiceManager", isServiceManager);
            map.put("isCleanManager", isCleanManager);
            map.put("roleCode", roleCode);
            HttpRequestManager.getInstance().postRequest(url, map, new ResultCallback<BaseResponse<List<WorkListItem>>>() {
                @Override
                public void onError(Call<BaseResponse<List<WorkListItem>>> call, Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<List<WorkListItem>> response) {
                    emitter.onNext(response);
                }
            });
        });
    }

    @Override
    public Observable<BaseResponse<Integer>> updateUnReadStatusMessage(String hotelNo, String empNo) {
        return Observable.create(emitter -> {
            // This posts to the not-read count endpoint on the general base address and emits the
            // Integer the server returns.
            String url = RequestUtils.getBaseUrl() + "employee/service/flow/task/msgNotReadCount";
            HashMap<String, Object> map = new HashMap<>();
            // The empNo argument is sent under the key employeeNum, whereas
            // updateReadStatusMessage sends it as empNo; note that hotelNo comes first in this
            // method's parameters.
            map.put("employeeNum", empNo);
            map.put("hotelNo", hotelNo);
            HttpRequestManager.getInstance().postRequest(url, map, new ResultCallback<BaseResponse<Integer>>() {
                @Override
                public void onError(Call<BaseResponse<Integer>> call, Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<Integer> response) {
                    // The count is relayed inside its BaseResponse without being unwrapped.
                    emitter.onNext(response);
                }
            });
        });
    }

    /**
     * Loaded on the first getInstance call; the JVM builds INSTANCE exactly once.
     */
    private static class Holder {
        private static final TicketCenterRepositoryImp INSTANCE = new TicketCenterRepositoryImp();
    }
}
