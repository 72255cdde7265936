// Stand-in for the Tencent COS SDK, which no registry here serves; called members only.
// A set of keys a request is sent with.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentials {
    String getSecretId();
}
