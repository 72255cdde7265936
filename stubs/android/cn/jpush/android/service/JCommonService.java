// Stand-in for the JPush SDK (cn.jpush.android.service.JCommonService): the service an app subclasses so the
// SDK's long connection runs in the app's process. Here there is no connection: it only binds to nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }
}
