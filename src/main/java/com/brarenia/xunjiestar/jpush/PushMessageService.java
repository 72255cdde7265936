/*
 * Receives JPush callbacks and turns them into app actions. An arriving notification with a sound
 * URL is handed to VoiceService for spoken playback. An opened notification launches either the
 * main screen or the login screen, with the title and content attached. A new registration ID is
 * bound to the current employee on the server. The voice path checks, in order, that extras exist,
 * that they parse to a PushModel with a sound URL, and that the local voice toggle is on; the
 * other callbacks only log or defer to the base receiver.
 */
package com.brarenia.xunjiestar.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.brarenia.commonlibrary.manager.LibraryManager;
import com.brarenia.commonlibrary.utils.GsonUtils;
import com.brarenia.commonlibrary.utils.LogUtil;
import com.brarenia.xunjiestar.module.home.MainActivity;
import com.brarenia.xunjiestar.module.login.LoginActivity;
import com.brarenia.xunjiestar.repository.base.BaseObserver;
import com.brarenia.xunjiestar.repository.imp.UserRepositoryImp;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryImp;
import com.brarenia.xunjiestar.repository.request.UpdateRegistrationIdReq;
import com.brarenia.xunjiestar.repository.response.BaseData;
import com.brarenia.xunjiestar.repository.response.BaseResponse;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PushMessageService extends JPushMessageReceiver {

    private static final String TAG = "PushMessageService";
    /**
     * Counts failed bind attempts made through this instance; it is shared by every bindRid call
     * on it and is never reset.
     */
    private int retryCount = 0;


    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        LogUtil.e("[onMessage] " + customMessage);

        // Forwards the custom message's text, under extra key "msg", to whatever listens for this
        // broadcast action.
        Intent intent = new Intent("com.jiguang.demo.message");
        intent.putExtra("msg", customMessage.message);
        context.sendBroadcast(intent);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        if(context != null && message != null){
            // Reported to Sensors Data only when both context and message are present; the launch
            // below runs either way.
            PushAutoTrackHelper.trackJPushAppOpenNotification(message.notificationExtras, message.notificationTitle, message.notificationContent, null);
        }
        // Any failure, such as a null message reaching the field reads below, is caught and
        // dropped, so this callback never throws.
        try {
            LogUtil.e("[onNotifyMessageOpened] " + message);
            // Chooses the target by whether MainActivity is registered with LibraryManager: the
            // main screen if so, otherwise the login screen, both with the same title and content
            // extras.
            if (LibraryManager.getInstance().containActivity(MainActivity.class.toString())){
                //应用正在运行
                Intent intent = new Intent(context, MainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.notificationTitle);
                bundle.putString("cn.jpush.android.ALERT", message.notificationContent);
                intent.putExtras(bundle);
                // NEW_TASK is needed to start an activity from a receiver context; CLEAR_TOP
                // reuses an existing instance in the task by removing the activities above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }else {
                //应用未启动
                Intent intent = new Intent(context, LoginActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.notificationTitle);
                bundle.putString("cn.jpush.android.ALERT", message.notificationContent);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }


        } catch (Throwable throwable) {

        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LogUtil.e("[onMultiActionClicked] 用户点击了通知栏按钮");
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        try {
            LogUtil.e("[onNotifyMessageArrived] " + message);

            // Without extras there is no PushModel to parse, so nothing is played.
            if(message == null || TextUtils.isEmpty(message.notificationExtras)){
                LogUtil.e("推送消息体为空，不播放语音");
                return;
            }

            // 解析 extras 获取语音 URL
            PushModel pushModel = GsonUtils.fromJson(message.notificationExtras, PushModel.class);

            if(pushModel == null || TextUtils.isEmpty(pushModel.getSoundUrl())){
                LogUtil.e("语音链接为空，不播放语音");
                return;
            }

            LocalRepositoryImp localRepository = LocalRepositoryImp.getInstance();
            // Checked after parsing, so a push that has a sound URL still stops here when the user
            // has switched voice playback off.
            if(!localRepository.getVoiceToggle()){
                LogUtil.e("用户关闭了语音播报开关，不播放");
                return;
            }

            // On Android 8+ startForegroundService is used; VoiceService calls startForeground itself
            // on every start command.
            Intent intent = new Intent(context, VoiceService.class);
            // VoiceService only enqueues when the action is ACTION_PLAY and EXTRA_URL is non-null,
            // so both must be set.
            intent.setAction(VoiceService.ACTION_PLAY);
            intent.putExtra(VoiceService.EXTRA_URL, pushModel.getSoundUrl());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }

            LogUtil.e("通知 VoiceService 播放（服务已存在）");


        } catch (Throwable t){
            // Failures, including one from starting the service, are logged rather than thrown.
            LogUtil.e("onNotifyMessageArrived error", t);
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        LogUtil.e("[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String s) {
        LogUtil.e("[onRegister] " + s);
        // The ID is bound to the employee before the broadcast goes out; bindRid ignores an empty
        // ID.
        bindRid(s);
        context.sendBroadcast(new Intent("com.jiguang.demo.register"));
    }

    @Override
    public void onConnected(Context context, boolean b) {
        LogUtil.e("[onConnected] " + b);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogUtil.e("[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Tag, alias and mobile number results are left to the base receiver.
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean b, int i) {
        super.onNotificationSettingsCheck(context, b, i);
        // Logs whether notifications are enabled and the source code reported with the check.
        LogUtil.e("[onNotificationSettingsCheck] isOn:" + b + ",source:" + i);
    }

    /**
     * Sends the registration ID with device type "0" and the locally stored phone, employee name,
     * employee number and hotel number; the hotel number is also sent as the project ID.
     */
    private void bindRid(final String registrationID) {
        if(TextUtils.isEmpty(registrationID)){
            return;
        }

        UpdateRegistrationIdReq updateRegistrationIdReq = new UpdateRegistrationIdReq();
        LogUtil.e("registrationID-PushMessageService："+registrationID);

        updateRegistrationIdReq.setRegistrationId(registrationID);
        updateRegistrationIdReq.setDeviceType("0");
        updateRegistrationIdReq.setPhone(LocalRepositoryHelper.getInstance().getPhone());
        updateRegistrationIdReq.setEmpName(LocalRepositoryHelper.getInstance().getEmployeeName());
        updateRegistrationIdReq.setEmpNo(LocalRepositoryHelper.getInstance().getEmployeeNum());
        updateRegistrationIdReq.setHotelNo(LocalRepositoryHelper.getInstance().getHotelNo());
        updateRegistrationIdReq.setProjectId(LocalRepositoryHelper.getInstance().getHotelNo());

        // Results arrive on the main thread, which is also where the retry Handler posts.
        UserRepositoryImp.getInstance()
                .bindRid(updateRegistrationIdReq)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<BaseData>>() {
                    @Override
                    public void onSuccess(BaseResponse<BaseData> baseDataBaseResponse) {
                        LogUtil.e("onSuccess");
                    }

                    @Override
                    public void onFail(BaseResponse<BaseData> baseDataBaseResponse) {
                        LogUtil.e("onFail");
                        // Allows up to two retries, 3 seconds apart. Failures seen at retryCount 0
                        // and 1 schedule a retry, raising it to 1 and then 2. A third failure
                        // stops, so there are at most three attempts, and a success does not reset
                        // the count.
                        if(retryCount < 2){
                            retryCount ++;

                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                bindRid(registrationID);
                            }, 3000); // 3秒后重试
                        }
                    }
                });
    }
}
