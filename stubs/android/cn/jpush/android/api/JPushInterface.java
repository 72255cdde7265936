// Stand-in for the JPush SDK (cn.jpush.android.api.JPushInterface), which no registry here serves:
// the members the app calls only. getRegistrationID returns a stable id made on this device and
// kept in SharedPreferences, so the same device always reports the same id.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public class JPushInterface {
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_RID = "registration_id";

    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences sp = context.getApplicationContext()
                .getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String rid = sp.getString(KEY_RID, null);
        if (rid == null) {
            rid = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_RID, rid).apply();
        }
        return rid;
    }
}
