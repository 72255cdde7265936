// Stand-in for the Tencent COS SDK, which no registry here serves; called members only.
// Keys that are valid for a limited time.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials extends QCloudCredentials {
    /** True while the current time (epoch seconds) lies between start and expiry. */
    boolean isValid();
}
