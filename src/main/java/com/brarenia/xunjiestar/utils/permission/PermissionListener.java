package com.brarenia.xunjiestar.utils.permission;

/** Result of PermissionUtil.requestPermission. */
public interface PermissionListener {

    /** All permissions that apply on this device are granted; they are passed in. */
    void onPermissionRequestSuccess(String... permission);

    /** At least one permission was refused; the refused ones are passed in. */
    void onPermissionRequestFailed(String... permission);
}
