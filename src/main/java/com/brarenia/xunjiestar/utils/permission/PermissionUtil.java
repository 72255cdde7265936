/*
 * Filters the requested permissions through declared() and applicable(), checks which of the
 * remaining ones are still denied, and then either reports at once or asks for the denied ones
 * through a one-shot launcher registered on the activity's result registry. The single shared
 * instance holds only a counter that keeps each registration key unique. The listener gets exactly
 * one callback per call, unless activity or listener is null, in which case nothing happens.
 */
package com.brarenia.xunjiestar.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runtime permission requests with a callback. Permissions that do not exist on this Android
 * version (READ_MEDIA_* and POST_NOTIFICATIONS before 13, the external-storage ones from 13, write
 * storage from 10) or that the manifest does not declare (they can never be granted, and nothing
 * in the app needs them) are left out; the rest are asked for at once through the activity's
 * result registry, so the activity needs no onRequestPermissionsResult.
 */
public class PermissionUtil {

    private static final PermissionUtil INSTANCE = new PermissionUtil();
    /**
     * Numbers the registration keys so that overlapping requests on the same registry never share
     * a key.
     */
    private final AtomicInteger sequence = new AtomicInteger();

    private PermissionUtil() {
    }

    public static PermissionUtil getInstance() {
        return INSTANCE;
    }

    public void requestPermission(Activity activity, PermissionListener listener, String... permissions) {
        if (activity == null || listener == null) {
            return;
        }
        // Keeps the caller's order and drops nulls and duplicates. Example on Android 11 with all
        // three declared: READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE and READ_MEDIA_IMAGES
        // leave only READ_EXTERNAL_STORAGE.
        List<String> wanted = applicable(declared(activity), permissions);
        List<String> missing = new ArrayList<>();
        for (String p : wanted) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        String[] wantedArray = wanted.toArray(new String[0]);
        // There is nothing to ask, which includes the case where no requested permission applies.
        // Success is then reported with every applicable permission, which may be an empty array.
        if (missing.isEmpty()) {
            listener.onPermissionRequestSuccess(wantedArray);
            return;
        }
        // Only a ComponentActivity has a result registry. For any other activity the denied
        // permissions are reported as refused without a prompt.
        if (!(activity instanceof ComponentActivity)) {
            listener.onPermissionRequestFailed(missing.toArray(new String[0]));
            return;
        }
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "PermissionUtil#" + sequence.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    // The launcher is registered without a lifecycle owner, so its entry stays
                    // until it is unregistered here after the single result.
                    launcher[0].unregister();
                    List<String> refused = new ArrayList<>();
                    for (String p : missing) {
                        Boolean granted = result.get(p);
                        // A permission that is absent from the result map counts as refused.
                        if (granted == null || !granted) {
                            refused.add(p);
                        }
                    }
                    if (refused.isEmpty()) {
                        // Success reports every wanted permission, both the ones granted earlier
                        // and those just granted.
                        listener.onPermissionRequestSuccess(wantedArray);
                    } else {
                        listener.onPermissionRequestFailed(refused.toArray(new String[0]));
                    }
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    private static List<String> declared(Activity activity) {
        try {
            String[] requested = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            // No requestedPermissions means none are declared, and the empty list makes
            // applicable() drop everything.
            return requested == null ? new ArrayList<>() : Arrays.asList(requested);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package info could not be read; null makes applicable() skip the
            // declared-permission filter.
            return null;
        }
    }

    /** The permissions that exist on this device and are declared (declared null: unknown, keep all). */
    private static List<String> applicable(List<String> declared, String... permissions) {
        List<String> list = new ArrayList<>();
        if (permissions == null) {
            return list;
        }
        int sdk = Build.VERSION.SDK_INT;
        for (String p : permissions) {
            if (p == null || list.contains(p) || (declared != null && !declared.contains(p))) {
                continue;
            }
            boolean since33 = p.startsWith("android.permission.READ_MEDIA_")
                    || p.equals("android.permission.POST_NOTIFICATIONS");
            boolean before33 = p.equals("android.permission.READ_EXTERNAL_STORAGE");
            boolean before29 = p.equals("android.permission.WRITE_EXTERNAL_STORAGE");
            if ((since33 && sdk < 33) || (before33 && sdk >= 33) || (before29 && sdk >= 29)) {
                continue;
            }
            list.add(p);
        }
        return list;
    }
}
