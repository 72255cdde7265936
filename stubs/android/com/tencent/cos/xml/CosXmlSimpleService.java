// Stand-in for the Tencent COS SDK, which no registry here serves; called members only.
// A client of the object store: its config, the credential provider asked when a request carries
// no keys of its own, and the HTTP client the uploads go through.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class CosXmlSimpleService {
    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;
    private final OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /** Without a provider: each request must carry its own keys (CosXmlRequest.setCredential). */
    public CosXmlSimpleService(Context context, CosXmlServiceConfig config) {
        this(context, config, null);
    }

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    /** May be null. */
    public QCloudCredentialProvider getCredentialProvider() { return credentialProvider; }

    public OkHttpClient getHttpClient() { return httpClient; }
}
