// Stand-in for the Tencent COS SDK, which no registry here serves; called members only.
// Where a service gets its keys when a request carries none of its own.
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public interface QCloudCredentialProvider {
    QCloudCredentials getCredentials() throws QCloudClientException;
}
