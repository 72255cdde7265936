/*
 * Implements IUserRepository as a process-wide singleton whose methods each wrap one HTTP POST in
 * a cold RxJava Observable. Each method joins a RequestUtils base URL with a fixed path. All but
 * upload turn their input into either a parameter Map or a JSON string made by GsonUtils, and hand
 * it to the shared HttpRequestManager with a ResultCallback. That callback passes the parsed
 * BaseResponse to the subscriber through onNext and any failure through onError. Nothing is sent
 * until subscription, and every new subscription sends the request again; five methods first write
 * a version or flag into the caller's request object.
 */
package com.brarenia.xunjiestar.repository.imp;

import com.brarenia.commonlibrary.net.HttpRequestManager;
import com.brarenia.commonlibrary.net.callback.ResultCallback;
import com.brarenia.commonlibrary.net.file.ResponseUploadFileNumber;
import com.brarenia.commonlibrary.utils.GsonUtils;
import com.brarenia.xunjiestar.model.PhotoRespModel;
import com.brarenia.xunjiestar.model.StaColorInfoReq;
import com.brarenia.xunjiestar.model.StaColorInfoResp;
import com.brarenia.xunjiestar.module.roomstatus.model.CheckAgainReq;
import com.brarenia.xunjiestar.module.roomstatus.model.CheckAgainResp;
import com.brarenia.xunjiestar.module.roomstatus.model.GuestInfoModel;
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Room;
import com.brarenia.xunjiestar.module.update.AppUpdateReq;
import com.brarenia.xunjiestar.module.update.AppUpdateResp;
import com.brarenia.xunjiestar.repository.http.RequestUtils;
import com.brarenia.xunjiestar.repository.inter.IUserRepository;
import com.brarenia.xunjiestar.repository.request.AppEmpIsCheckReq;
import com.brarenia.xunjiestar.repository.request.ClockStatusReq;
import com.brarenia.xunjiestar.repository.request.EditClockInfoReq;
import com.brarenia.xunjiestar.repository.request.ErrorInfoReq;
import com.brarenia.xunjiestar.repository.request.GuestInfoReq;
import com.brarenia.xunjiestar.repository.request.PermissionRoleListReqModel;
import com.brarenia.xunjiestar.repository.request.PermissionRoleReqModel;
import com.brarenia.xunjiestar.repository.request.RefreshTimeQuerryReq;
import com.brarenia.xunjiestar.repository.request.RemindToGoOnlineReq;
import com.brarenia.xunjiestar.repository.request.RoomStaReasonListReq;
import com.brarenia.xunjiestar.repository.request.RoomStaReasonListResp;
import com.brarenia.xunjiestar.repository.request.RoomStatusReqModel;
import com.brarenia.xunjiestar.repository.request.RoomTemporaryReasonListResp;
import com.brarenia.xunjiestar.repository.request.SearchHotelReq;
import com.brarenia.xunjiestar.repository.request.ServiceOnDutyReq;
import com.brarenia.xunjiestar.repository.request.SetPMSTemporaryReq;
import com.brarenia.xunjiestar.repository.request.SetTemporaryReq;
import com.brarenia.xunjiestar.repository.request.TemporaryInfoReq;
import com.brarenia.xunjiestar.repository.request.ToDoTaskDetailReqModel;
import com.brarenia.xunjiestar.repository.request.UpdateRegistrationIdReq;
import com.brarenia.xunjiestar.repository.request.UpdateRepairRoomStaReq;
import com.brarenia.xunjiestar.repository.request.UpdateRoleStatusReq;
import com.brarenia.xunjiestar.repository.request.UpdateRoomStaReq;
import com.brarenia.xunjiestar.repository.request.UpdateRoomStaResp;
import com.brarenia.xunjiestar.repository.response.BaseData;
import com.brarenia.xunjiestar.repository.response.BaseResponse;
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse;
import com.brarenia.xunjiestar.repository.response.PermissRoleListResp;
import com.brarenia.xunjiestar.repository.response.PermissRoletResp;
import com.brarenia.xunjiestar.repository.response.RefreshTimeConfigResp;
import com.brarenia.xunjiestar.repository.response.RoomInfoResp;
import com.brarenia.xunjiestar.repository.response.RoomStatusResp;
import com.brarenia.xunjiestar.repository.response.SearchHotelsListResp;
import com.brarenia.xunjiestar.repository.response.SignInResponse;
import com.brarenia.xunjiestar.utils.AppVersionUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Has no fields of its own, so the single instance carries no state from one call to the next;
 * each call's data lives only in the locals built inside its subscribe body.
 */
public class UserRepositoryImp implements IUserRepository {

    /**
     * Returns the instance held by Holder. The first call triggers Holder's class initialization,
     * which the JVM runs exactly once, so concurrent first callers all receive the same object.
     */
    public static IUserRepository getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Lazy-holder idiom: INSTANCE is created when Holder is first referenced, that is, at the
     * first getInstance call, not when UserRepositoryImp itself is loaded.
     */
    private static class Holder {
        private static final UserRepositoryImp INSTANCE = new UserRepositoryImp();
    }

    /**
     * Phone-and-code login: posts the number, the code and the fixed marker "from"="app" as a
     * parameter map to user/login. getPhoneCode sends to user/smsCode under the same "phone" key.
     */
    @Override
    public Observable<BaseResponse<SignInResponse>> signIn(String mobileNo, String mobileCode) {
        // Observable.create defers the work: the map and the request are built inside subscribe,
        // so they are rebuilt and the POST is resent on every subscription to the returned
        // Observable.
        return Observable.create(new ObservableOnSubscribe<BaseResponse<SignInResponse>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponse<SignInResponse>> emitter) throws Exception {
                Map<String, Object> map = new HashMap<>();
                // The map keys are the server's field names and differ from the parameter names:
                // mobileNo goes out as "phone" and mobileCode as "code".
                map.put("phone", mobileNo);
                map.put("code", mobileCode);
                map.put("from", "app");
                // The path carries no leading slash and nothing is inserted between the parts, so
                // the string returned by getBaseUrl has to end with the separator for the joined
                // URL to be well formed.
                String url = RequestUtils.getBaseUrl() + "user/login";
                // The callback is the only link back to the stream. onResponse hands on the whole
                // BaseResponse unchecked, so interpreting its contents is left to the subscriber,
                // and the emitter is not completed in this code.
                HttpRequestManager.getInstance().postRequest(url, map, new ResultCallback<BaseResponse<SignInResponse>>() {
                    @Override
                    public void onError(Call<BaseResponse<SignInResponse>> call, Throwable e) {
                        // onError terminates the stream; a subscriber that passed no error handler
                        // falls back to RxJava's default handling of undelivered errors.
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(BaseResponse<SignInResponse> response) {
                        emitter.onNext(response);
                    }
                });
            }
        });
    }

    /**
     * Same flow as signIn, but posts only the login code plus "from"="app" to user/qywxLogin; the
     * code argument is the one caller-supplied value in the body.
     */
    @Override
    public Observable<BaseResponse<SignInResponse>> signInByWX(String code) {
        return Observable.create(new ObservableOnSubscribe<BaseResponse<SignInResponse>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponse<SignInResponse>> emitter) throws Exception {
                Map<String, Object> map = new HashMap<>();
                map.put("code", code);
                map.put("from", "app");
                String url = RequestUtils.getBaseUrl() + "user/qywxLogin";
                HttpRequestManager.getInstance().postRequest(url, map, new ResultCallback<BaseResponse<SignInResponse>>() {
                    @Override
                    public void onError(Call<BaseResponse<SignInResponse>> call, Throwable e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(BaseResponse<SignInResponse> response) {
                        emitter.onNext(response);
                    }
                });
            }
        });
    }

    /**
     * The body holds no user identifier, only "from"="app", posted to user/logout; the reply is
     * typed as plain BaseData.
     */
    @Override
    public Observable<BaseResponse<BaseData>> logout() {
        return Observable.create(new ObservableOnSubscribe<BaseResponse<BaseData>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponse<BaseData>> emitter) throws Exception {
                Map<String, Object> map = new HashMap<>();
                map.put("from", "app");
                String url = RequestUtils.getBaseUrl() + "user/logout";
                HttpRequestManager.getInstance().postRequest(url, map, new ResultCallback<BaseResponse<BaseData>>() {
                    @Override
                    public void onError(Call<BaseResponse<BaseData>> call, Throwable e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(BaseResponse<BaseData> response) {
                        emitter.onNext(response);
                    }
                });
            }
        });
    }

    /**
     * Posts the phone number alone to user/smsCode; unlike the login calls it does not add the
     * "from" entry. The reply is typed as plain BaseData.
     */
    @Override
    public Observable<BaseResponse<BaseData>> getPhoneCode(String phone) {
        return Observable.create(new ObservableOnSubscribe<BaseResponse<BaseData>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponse<BaseData>> emitter) throws Exception {
                Map<String, Object> map = new HashMap<>();
                map.put("phone", phone);
                String url = RequestUtils.getBaseUrl() + "user/smsCode";
                HttpRequestManager.getInstance().postRequest(url, map, new ResultCallback<BaseResponse<BaseData>>() {
                    @Override
                    public void onError(Call<BaseResponse<BaseData>> call, Throwable e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(BaseResponse<BaseData> response) {
                        emitter.onNext(response);
                    }
                });
            }
        });
    }

    /**
     * Unlike the map-based calls above, this method sends the request object serialized to a JSON
     * string by GsonUtils, through the String overload of postRequest, to system/config/query. The
     * reply is a list of RefreshTimeConfigResp.
     */
    @Override
    public Observable<BaseResponse<List<RefreshTimeConfigResp>>> refreshConfigQuerry(RefreshTimeQuerryReq req) {
       return Observable.create(new ObservableOnSubscribe<BaseResponse<List<RefreshTimeConfigResp>>>() {
           @Override
           public void subscribe(ObservableEmitter<BaseResponse<List<RefreshTimeConfigResp>>> emitter) throws Exception {
               String url = RequestUtils.getBaseUrl() + "system/config/query";
               // Serialization happens at subscribe time, so changes the caller makes to req after
               // creating the Observable but before subscribing are part of the JSON that is sent.
               String json = GsonUtils.toJson(req);
               HttpRequestManager.getInstance().postRequest(url, json, new ResultCallback<BaseResponse<List<RefreshTimeConfigResp>>>() {
                   @Override
                   public void onError(Call<BaseResponse<List<RefreshTimeConfigResp>>> call, Throwable e) {
                       emitter.onError(e);
                   }

                   @Override
                   public void onResponse(BaseResponse<List<RefreshTimeConfigResp>> response) {
                       emitter.onNext(response);
                   }
               });
           }
       });
    }

    /**
     * Posts the serialized model to pmsHandle/roomStaList and emits the list of RoomStatusResp; no
     * field of the model is changed here.
     */
    @Override
    public Observable<BaseResponse<List<RoomStatusResp>>> getRoomStatus(RoomStatusReqModel model) {
       return Observable.create(new ObservableOnSubscribe<BaseResponse<List<RoomStatusResp>>>() {
           @Override
           public void subscribe(ObservableEmitter<BaseResponse<List<RoomStatusResp>>> emitter) throws Exception {
               String url = RequestUtils.getBaseUrl() + "pmsHandle/roomStaList";
               String json = GsonUtils.toJson(model);
               HttpRequestManager.getInstance().postRequest(url, json, new ResultCallback<BaseResponse<List<RoomStatusResp>>>() {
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

    @Override
    public Observable<BaseResponse<RoomInfoResp>> getRoomInfo(ToDoTaskDetailReqModel model) {
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseUrl() + "empOpt/toDoTaskDetail";

            // A null model is allowed here: the flag is written only on a non-null model, and a
            // null is still handed to GsonUtils.toJson unchanged.
            if (model != null){
                // Writes "0" into the caller's own model before serialization, so the object keeps
                // that value after the call. Any value the caller set is overwritten on every
                // subscription.
                model.setCompatibleAndroid18Before("0");
            }

            String json = GsonUtils.toJson(model);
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

    /**
     * Posts the request to pmsHandle/roomStaReasonList and emits the list of
     * RoomStaReasonListResp.
     */
    @Override
    public Observable<BaseResponse<List<RoomStaReasonListResp>>> getRoomReasonList(RoomStaReasonListReq req) {
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseUrl() + "pmsHandle/roomStaReasonList";
            String json = GsonUtils.toJson(req);
            HttpRequestManager.getInstance().postRequest(url, json, new ResultCallback<BaseResponse<List<RoomStaReasonListResp>>>() {
                @Override
                public void onError(Call<BaseResponse<List<RoomStaReasonListResp>>> call, Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<List<RoomStaReasonListResp>> response) {
                    emitter.onNext(response);
                }
            });
        });
    }

    /**
     * Submits a room status change to pmsHandle/updateRoomSta and emits the UpdateRoomStaResp.
     */
    @Override
    public Observable<BaseResponse<UpdateRoomStaResp>> updateRoomInfo(UpdateRoomStaReq req) {
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseUrl() + "pmsHandle/updateRoomSta";

            // For a non-null req the appVersion field is always replaced by the fixed literal
            // "1.24.1" rather than read from AppVersionUtil as getPermissionRoleInfo does.
            // Changing the reported value means editing this literal and the matching ones in
            // updateRepairRoomInfo and updateTemporaryInfo.
            if (req != null){
                req.setAppVersion("1.24.1");
            }

            String json = GsonUtils.toJson(req);
            HttpRequestManager.getInstance().postRequest(url, json, new ResultCallback<BaseResponse<UpdateRoomStaResp>>() {
                @Override
                public void onError(Call<BaseResponse<UpdateRoomStaResp>> call, Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<UpdateRoomStaResp> response) {
                    emitter.onNext(response);
                }
            });
        });
    }

    /**
     * Posts the serialized model to role/permission/post/list and emits the list of
     * PermissRoleListResp.
     */
    @Override
    public Observable<BaseResponse<List<PermissRoleListResp>>> getPermissionRoleList(PermissionRoleListReqModel model) {
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseUrl() + "role/permission/post/list";
            String json = GsonUtils.toJson(model);
            HttpRequestManager.getInstance().postRequest(url, json, new ResultCallback<BaseResponse<List<PermissRoleListResp>>>() {
                @Override
                public void onError(Call<BaseResponse<List<PermissRoleListResp>>> call, Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<List<PermissRoleListResp>> response) {
                    emitter.onNext(response);
                }
            });
        });
    }

    /**
     * Fetches role permissions from role/permission/list after stamping the running app's version
     * name onto the model.
     */
    @Override
    public Observable<BaseResponse<PermissRoletResp>> getPermissionRoleInfo(PermissionRoleReqModel model) {
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseUrl() + "role/permission/list";
            // There is no null check here, unlike getRoomInfo. A null model throws at this call
            // inside subscribe, and Observable.create routes that exception to the subscriber's
            // onError without sending any request.
            model.setVersion(AppVersionUtil.INSTANCE.getVersionName());
            String json = GsonUtils.toJson(model);
            HttpRequestManager.getInstance().postRequest(url, json, new ResultCallback<BaseResponse<PermissRoletResp>>() {
                @Override
                public void onError(Call<BaseResponse<PermissRoletResp>> call, Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<PermissRoletResp> response) {
                    emitter.onNext(response);
                }
            });
        });
    }

    /**
     * Posts to managerPage/appEmpIsCheck; the result arrives as a raw String payload inside
     * BaseResponse, left for the caller to interpret.
     */
    @Override
    public Observable<BaseResponse<String>> getAppEmpIsCheck(AppEmpIsCheckReq req) {
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseUrl() + "managerPage/appEmpIsCheck";
            String json = GsonUtils.toJson(req);
            HttpRequestManager.getInstance().postRequest(url, json, new ResultCallback<BaseResponse<String>>() {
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
     * Uploads one file to sys/file/upload through HttpRequestManager.uploadImage2 instead of
     * postRequest, and emits the list of PhotoRespModel returned for it.
     */
    @Override
    public Observable<BaseResponse<List<PhotoRespModel>>> upload(File file) {
        return Observable.create(new ObservableOnSubscribe<BaseResponse<List<PhotoRespModel>>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponse<List<PhotoRespModel>>> emitter) throws Exception {
                String url =  RequestUtils.getBaseUrl() + "sys/file/upload";
                HttpRequestManager.getInstance().uploadImage2(url, file, new ResultCallback<BaseResponse<List<PhotoRespModel>>>() {
                    @Override
                    public void onError(Call<BaseResponse<List<PhotoRespModel>>> call, Throwable e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(BaseResponse<List<PhotoRespModel>> response) {
                        emitter.onNext(response);
                    }
                }, new ResponseUploadFileNumber() {
                    @Override
                    public void onUpload(String fileNumber) {

                    }
                });
            }
        });
    }

    /**
     * Posts the serialized AppUpdateReq to system/config/v2/app/version/check and emits the
     * AppUpdateResp.
     */
    @Override
    public Observable<BaseResponse<AppUpdateResp>> getAppUpdateInfo(AppUpdateReq req) {
       return Observable.create(emitter -> {
           String url = RequestUtils.getBaseUrl() + "system/config/v2/app/version/check";
           String json = GsonUtils.toJson(req);
           HttpRequestManager.getInstance().postRequest(url, json, new ResultCallback<BaseResponse<AppUpdateResp>>() {
               @Override
               public void onError(Call<BaseResponse<AppUpdateResp>> call, Throwable e) {
                   emitter.onError(e);
               }

               @Override
               public void onResponse(BaseResponse<AppUpdateResp> response) {
                   emitter.onNext(response);
               }
           });
       });
    }

    /**
     * Posts the registration id request to a registrationId/update path on the base returned by
     * getBaseMsgUrl, not getBaseUrl, so this call follows that base independently of the rest of
     * the class. The reply is plain BaseData.
     */
    @Override
    public Observable<BaseResponse<BaseData>> bindRid(UpdateRegistrationIdReq req) {
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseMsgUrl() + "jiguang/registrationId/update";
            String json = GsonUtils.toJson(req);
            HttpRequestManager.getInstance().postRequest(url, json, new ResultCallback<BaseResponse<BaseData>>() {
                @Override
                public void onError(Call<BaseResponse<BaseData>> call, Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<BaseData> response) {
                    emitter.onNext(response);
                }
            });
        });
    }

    /**
     * Posts to system/config/room/sta/color and emits the list of StaColorInfoResp.
     */
    @Override
    public Observable<BaseResponse<List<StaColorInfoResp>>> getStaColorInfo(StaColorInfoReq req) {
       return Observable.create(emitter -> {
           String url = RequestUtils.getBaseUrl() + "system/config/room/sta/color";
           String json = GsonUtils.toJson(req);
           HttpRequestManager.getInstance().postRequest(url, json, new ResultCallback<BaseResponse<List<StaColorInfoResp>>>() {
               @Override
               public void onError(Call<BaseResponse<List<StaColorInfoResp>>> call, Throwable e) {
                   emitter.onError(e);
               }

               @Override
               public void onResponse(BaseResponse<List<StaColorInfoResp>> response) {
                   emitter.onNext(response);
               }
           });
       });
    }

    /**
     * Sends an ErrorInfoReq to baseError/add with a plain BaseData reply. The request goes out
     * only on subscription, so a caller that ignores the result still has to subscribe for
     * anything to be sent.
     */
    @Override
    public Observable<BaseResponse<BaseData>> errorInfoUpload(ErrorInfoReq req) {
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseUrl() + "baseError/add";
            String json = GsonUtils.toJson(req);
            HttpRequestManager.getInstance().postRequest(url, json, new ResultCallback<BaseResponse<BaseData>>() {
                @Override
                public void onError(Call<BaseResponse<BaseData>> call, Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<BaseData> response) {
                    emitter.onNext(response);
                }
            });
        });
    }

    /**
     * Posts to clockInfo/clockStatus; the status comes back as a String payload.
     */
    @Override
    public Observable<BaseResponse<String>> queryClockStatus(ClockStatusReq req) {
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseUrl() + "clockInfo/clockStatus";
            String json = GsonUtils.toJson(req);
            HttpRequestManager.getInstance().postRequest(url, json, new ResultCallback<BaseResponse<String>>() {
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
     * Posts the edit to clockInfo/edit and emits the String payload of the reply.
     */
    @Override
    public Observable<BaseResponse<String>> editClockInfo(EditClockInfoReq req) {
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseUrl() + "clockInfo/edit";
            String json = GsonUtils.toJson(req);
            HttpRequestManager.getInstance().postRequest(url, json, new ResultCallback<BaseResponse<String>>() {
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
     * Posts to cleanScheduling/serviceOnDutyListByDeptCode and emits the list of
     * CleanEmployeeFeiPeiResponse.
     */
    @Override
    public Observable<BaseResponse<List<CleanEmployeeFeiPeiResponse>>> getServiceOnDutyList(ServiceOnDutyReq req) {
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseUrl() + "cleanScheduling/serviceOnDutyListByDeptCode";
            String json = GsonUtils.toJson(req);
            HttpRequestManager.getInstance().postRequest(url, json, new ResultCallback<BaseResponse<List<CleanEmployeeFeiPeiResponse>>>() {
                @Override
                public void onError(Call<BaseResponse<List<CleanEmployeeFeiPeiResponse>>> call, Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<List<CleanEmployeeFeiPeiResponse>> response) {
                    emitter.onNext(response);
                }
            });
        });
    }

    /**
     * Whatever the method name suggests, the request goes to clockInfo/isFirstClock, and the
     * answer is a String payload.
     */
    @Override
    public Observable<BaseResponse<String>> remindToGoOnline(RemindToGoOnlineReq req) {
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseUrl() + "clockInfo/isFirstClock";
            String json = GsonUtils.toJson(req);
            HttpRequestManager.getInstance().postRequest(url, json, new ResultCallback<BaseResponse<String>>() {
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
     * Posts to hotel/info/list and emits a single SearchHotelsListResp rather than a bare list.
     */
    @Override
    public Observable<BaseResponse<SearchHotelsListResp>> getSearchHotelsList(SearchHotelReq req) {
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseUrl() + "hotel/info/list";
            String json = GsonUtils.toJson(req);
            HttpRequestManager.getInstance().postRequest(url, json, new ResultCallback<BaseResponse<SearchHotelsListResp>>() {
                @Override
                public void onError(Call<BaseResponse<SearchHotelsListResp>> call, Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<SearchHotelsListResp> response) {
                    emitter.onNext(response);
                }
            });
        });
    }

    /**
     * Posts to manager/second/record/room/detail and emits the CheckAgainResp.
     */
    @Override
    public Observable<BaseResponse<CheckAgainResp>> getSecondRoomDetail(CheckAgainReq req) {
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseUrl() + "manager/second/record/room/detail";
            String json = GsonUtils.toJson(req);
            HttpRequestManager.getInstance().postRequest(url, json, new ResultCallback<BaseResponse<CheckAgainResp>>() {
                @Override
                public void onError(Call<BaseResponse<CheckAgainResp>> call, Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<CheckAgainResp> response) {
                    emitter.onNext(response);
                }
            });
        });
    }

    /**
     * Sends hotelNo as a map entry to servicedesk/getOnlineUrl on the getBaseMiscUrl base, the
     * only method here that uses that base; the result is the String payload.
     */
    @Override
    public Observable<BaseResponse<String>> getReportServiceUrl(String hotelNo) {
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseMiscUrl() + "servicedesk/getOnlineUrl";
            Map<String, Object> map = new HashMap<>();
            map.put("hotelNo",hotelNo);
            HttpRequestManager.getInstance().postRequest(url,map, new ResultCallback<BaseResponse<String>>() {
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
     * Posts to role/permission/temp/grant/role/update and emits an Integer payload.
     */
    @Override
    public Observable<BaseResponse<Integer>> roleUpdate(UpdateRoleStatusReq req) {
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseUrl() + "role/permission/temp/grant/role/update";
            String json = GsonUtils.toJson(req);
            HttpRequestManager.getInstance().postRequest(url,json, new ResultCallback<BaseResponse<Integer>>() {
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

    /**
     * The hotel number is sent under the key "hotelNo".
     */
    @Override
    public Observable<BaseResponse<ArrayList<Room>>> getBuildingAndFloors(String hotelNo) {
        // Posts the map to pmsHandle/getBasicRoomList and emits the Room list typed as ArrayList,
        // matching the interface signature.
        return Observable.create(new ObservableOnSubscribe<BaseResponse<ArrayList<Room>>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponse<ArrayList<Room>>> emitter) throws Exception {

                Map<String, Object> map = new HashMap<>();
                map.put("hotelNo", hotelNo);
                String url = RequestUtils.getBaseUrl() + "pmsHandle/getBasicRoomList";
                HttpRequestManager.getInstance().postRequest(url, map, new ResultCallback<BaseResponse<ArrayList<Room>>>() {
                    @Override
                    public void onError(Call<BaseResponse<ArrayList<Room>>> call, Throwable e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(BaseResponse<ArrayList<Room>> response) {
                        emitter.onNext(response);
                    }
                });
            }
        });
        }

    /**
     * Posts hotelNo in a map to yjCheckPrompt/yjToDoInfo and emits the Integer payload.
     */
    @Override
    public Observable<BaseResponse<Integer>> getToDoCount(String hotelNo) {
        return Observable.create(new ObservableOnSubscribe<BaseResponse<Integer>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponse<Integer>> emitter) throws Exception {
                String url = RequestUtils.getBaseUrl() + "yjCheckPrompt/yjToDoInfo";
                HashMap<String,Object> map = new HashMap<>();
                map.put("hotelNo",hotelNo);
                HttpRequestManager.getInstance().postRequest(url,map, new ResultCallback<BaseResponse<Integer>>() {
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
        });
    }

    /**
     * Posts to pmsHandle/roomGuestsInfo and emits the list of GuestInfoModel.
     */
    @Override
    public Observable<BaseResponse<List<GuestInfoModel>>> getGuestInfo(GuestInfoReq req) {
       return Observable.create(emitter -> {
           String url = RequestUtils.getBaseUrl() + "pmsHandle/roomGuestsInfo";
           String json = GsonUtils.toJson(req);
           HttpRequestManager.getInstance().postRequest(url,json, new ResultCallback<BaseResponse<List<GuestInfoModel>>>() {
               @Override
               public void onError(Call<BaseResponse<List<GuestInfoModel>>> call, Throwable e) {
                   emitter.onError(e);
               }

               @Override
               public void onResponse(BaseResponse<List<GuestInfoModel>> response) {
                   emitter.onNext(response);
               }
           });
       });
    }

    /**
     * Posts to pmsHandle/roomTempInfo; the result comes back as a String payload.
     */
    @Override
    public Observable<BaseResponse<String>> getTemporaryInfo(TemporaryInfoReq req) {
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseUrl() + "pmsHandle/roomTempInfo";
            String json = GsonUtils.toJson(req);
            HttpRequestManager.getInstance().postRequest(url,json, new ResultCallback<BaseResponse<String>>() {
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
     * Submits a repair-room status change to pmsHandle/updateSmallRepairRoomSta with a plain
     * BaseData reply.
     */
    @Override
    public Observable<BaseResponse<BaseData>> updateRepairRoomInfo(UpdateRepairRoomStaReq req) {
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseUrl() + "pmsHandle/updateSmallRepairRoomSta";

            // Same fixed version stamp as updateRoomInfo, applied only when req is non-null; a
            // null req is serialized as is.
            if (req != null){
                req.setAppVersion("1.24.1");
            }

            String json = GsonUtils.toJson(req);

            HttpRequestManager.getInstance().postRequest(url,json, new ResultCallback<BaseResponse<BaseData>>() {
                @Override
                public void onError(Call<BaseResponse<BaseData>> call, Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<BaseData> response) {
                    emitter.onNext(response);
                }
            });
        });
    }

    /**
     * Sends the single string under "key" to empRepairFlowTask/repairItemList and emits
     * RoomTemporaryReasonListResp items, the same element type getPMSTemporaryReasonList gets from
     * a different endpoint.
     */
    @Override
    public Observable<BaseResponse<List<RoomTemporaryReasonListResp>>> getTemporaryReasonList(String key) {
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseUrl() + "empRepairFlowTask/repairItemList";
            HashMap<String,Object> map = new HashMap<>();
            map.put("key",key);
            HttpRequestManager.getInstance().postRequest(url,map, new ResultCallback<BaseResponse<List<RoomTemporaryReasonListResp>>>() {
                @Override
                public void onError(Call<BaseResponse<List<RoomTemporaryReasonListResp>>> call, Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<List<RoomTemporaryReasonListResp>> response) {
                    emitter.onNext(response);
                }
            });
        });
    }

    @Override
    public Observable<BaseResponse<BaseData>> updateTemporaryInfo(SetTemporaryReq req) {
        // Posts the temporary-state request to pmsHandle/setTmpRoomSta with a plain BaseData
        // reply.
        return Observable.create(emitter -> {
            String url = RequestUtils.getBaseUrl() + "pmsHandle/setTmpRoomSta";
            // The third place that stamps "1.24.1"; a null req skips the stamp and still goes to
            // GsonUtils.toJson.
            if (req != null){
                req.setAppVersion("1.24.1");
            }
            String json = GsonUtils.toJson(req);
            HttpRequestManager.getInstance().postRequest(url,json, new ResultCallback<BaseResponse<BaseData>>() {
                @Override
                public void onError(Call<BaseResponse<BaseData>> call, Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(BaseResponse<BaseData> response) {
                    emitter.onNext(response);
                }
            });
        });
    }

    @Override
    public Observable<BaseResponse<List<RoomTemporaryReasonListResp>>> getPMSTemporaryReasonList(SetPMSTemporaryReq req) {
       // Posts the serialized SetPMSTemporaryReq to pmsHandle/getTemReasonList and emits the list
       // of RoomTemporaryReasonListResp.
       return Observable.create(emitter -> {
           String url = RequestUtils.getBaseUrl() + "pmsHandle/getTemReasonList";
           String json = GsonUtils.toJson(req);
           HttpRequestManager.getInstance().postRequest(url,json, new ResultCallback<BaseResponse<List<RoomTemporaryReasonListResp>>>() {
               @Override
               public void onError(Call<BaseResponse<List<RoomTemporaryReasonListResp>>> call, Throwable e) {
                   emitter.onError(e);
               }

               @Override
               public void onResponse(BaseResponse<List<RoomTemporaryReasonListResp>> response) {
                   emitter.onNext(response);
               }
           });
       });
    }

    /**
     * Sends the hotel code under the key "callPmsHotelCode", not "hotelNo" as the other
     * hotel-scoped calls do, to system/config/sta/xiRuanVI, and emits the Integer payload.
     */
    @Override
    public Observable<BaseResponse<Integer>> getStaConfig(String pmsHotelCode) {
        return Observable.create(new ObservableOnSubscribe<BaseResponse<Integer>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponse<Integer>> emitter) throws Exception {
                String url = RequestUtils.getBaseUrl() + "system/config/sta/xiRuanVI";
                HashMap<String,Object> map = new HashMap<>();
                map.put("callPmsHotelCode",pmsHotelCode);
                HttpRequestManager.getInstance().postRequest(url,map, new ResultCallback<BaseResponse<Integer>>() {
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
        });
    }

}
