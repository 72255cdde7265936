// Stand-in for the JPush SDK (cn.jpush.android.api.NotificationMessage): a notification as the SDK hands
// it to JPushMessageReceiver; the fields the app reads, filled from the SDK's broadcast extras.
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId = "";
    public int notificationId;
    public String notificationTitle = "";
    public String notificationContent = "";
    public String notificationExtras = "";

    @Override
    public String toString() {
        return "NotificationMessage{msgId=" + msgId + ", notificationId=" + notificationId + ", notificationTitle=" + notificationTitle
                + ", notificationContent=" + notificationContent + ", notificationExtras=" + notificationExtras + "}";
    }
}
