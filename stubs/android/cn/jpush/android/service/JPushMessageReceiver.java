// Stand-in for the JPush SDK (cn.jpush.android.service.JPushMessageReceiver): the receiver an app subclasses
// to get the SDK's callbacks. The SDK delivers its events to it as broadcasts; onReceive turns each one
// into the callback the SDK would make (actions and extras are JPushInterface's constants):
// ACTION_REGISTRATION_ID -> onRegister, ACTION_NOTIFICATION_RECEIVED -> onNotifyMessageArrived,
// ACTION_NOTIFICATION_OPENED -> onNotifyMessageOpened, ACTION_NOTIFICATION_DISMISSED -> onNotifyMessageDismiss,
// ACTION_MESSAGE_RECEIVED -> onMessage, ACTION_CONNECTION_CHANGE -> onConnected.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (action == null) return;
        switch (action) {
            case JPushInterface.ACTION_REGISTRATION_ID:
                onRegister(context, intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID));
                break;
            case JPushInterface.ACTION_NOTIFICATION_RECEIVED:
                onNotifyMessageArrived(context, notification(intent));
                break;
            case JPushInterface.ACTION_NOTIFICATION_OPENED:
                onNotifyMessageOpened(context, notification(intent));
                break;
            case JPushInterface.ACTION_NOTIFICATION_DISMISSED:
                onNotifyMessageDismiss(context, notification(intent));
                break;
            case JPushInterface.ACTION_MESSAGE_RECEIVED:
                CustomMessage m = new CustomMessage();
                m.messageId = str(intent, JPushInterface.EXTRA_MSG_ID);
                m.title = str(intent, JPushInterface.EXTRA_TITLE);
                m.message = str(intent, JPushInterface.EXTRA_MESSAGE);
                m.extra = str(intent, JPushInterface.EXTRA_EXTRA);
                onMessage(context, m);
                break;
            case JPushInterface.ACTION_CONNECTION_CHANGE:
                onConnected(context, intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false));
                break;
            default:
        }
    }

    private static NotificationMessage notification(Intent intent) {
        NotificationMessage n = new NotificationMessage();
        n.msgId = str(intent, JPushInterface.EXTRA_MSG_ID);
        n.notificationId = intent.getIntExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 0);
        n.notificationTitle = str(intent, JPushInterface.EXTRA_NOTIFICATION_TITLE);
        n.notificationContent = str(intent, JPushInterface.EXTRA_ALERT);
        n.notificationExtras = str(intent, JPushInterface.EXTRA_EXTRA);
        return n;
    }

    private static String str(Intent intent, String key) {
        String s = intent.getStringExtra(key);
        return s == null ? "" : s;
    }

    public void onMessage(Context context, CustomMessage customMessage) {}

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {}

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {}

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {}

    public void onMultiActionClicked(Context context, Intent intent) {}

    public void onRegister(Context context, String registrationId) {}

    public void onConnected(Context context, boolean isConnected) {}

    public void onCommandResult(Context context, CmdMessage cmdMessage) {}

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {}

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {}

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {}

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {}

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {}
}
