// Stand-in for the Tencent COS SDK, which no registry here serves; called members only.
package com.tencent.cos.xml.model;

import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

public abstract class CosXmlRequest {
    private SessionQCloudCredentials credential;

    /** Keys for this request alone; without them the service's credential provider is asked. */
    public void setCredential(SessionQCloudCredentials credential) { this.credential = credential; }

    public SessionQCloudCredentials getCredential() { return credential; }
}
