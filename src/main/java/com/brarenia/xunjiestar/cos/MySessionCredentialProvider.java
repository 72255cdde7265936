/*
 * Supplies session credentials to the COS SDK by requesting them from the app's server whenever
 * the SDK's lifecycle provider asks for new ones. The request blocks on a lazily created OkHttp
 * client shared by all instances, and it carries the user's token header when one is stored. The
 * reply must be HTTP-successful and carry business code "00000"; its data section yields the keys
 * plus bucket, region and domain, which are first written into CosConfigHolder and then returned
 * as credentials valid for 3600 seconds. Network, HTTP, business and parsing errors all surface as
 * QCloudClientException.
 */
package com.brarenia.xunjiestar.cos;

import android.text.TextUtils;
import android.util.Log;

import com.brarenia.xunjiestar.repository.http.RequestUtils;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义 COS 会话凭证提供者
 *
 * <p>继承 BasicLifecycleCredentialProvider，
 * 通过 HTTP 请求从服务端获取临时密钥，并更新配置缓存。
 */
public class MySessionCredentialProvider extends BasicLifecycleCredentialProvider {

    /** 日志标签 */
    private static final String TAG = "MySessionCredentialProvider";

    /** OkHttp 客户端，用于发送网络请求 */
    private static OkHttpClient okHttpClient;

    /**
     * 从服务端获取临时密钥，并缓存 COS 配置
     */
    @Override
    protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
        Log.d(TAG, "fetchNewCredentials: \u5f00\u59cb\u83b7\u53d6\u4e34\u65f6\u5bc6\u94a5");
        // 临时密钥接口地址
        String urlStr = RequestUtils.getBaseUrl() + "sys/file/temporaryToken";

        // 获取 token 用于请求认证
        String token = LocalRepositoryHelper.getInstance().getToken();

        Request.Builder requestBuilder = new Request.Builder()
                .url(urlStr);

        // The header is sent only when a token is stored; otherwise the request goes out without
        // it.
        if (!TextUtils.isEmpty(token)) {
            requestBuilder.header("token", token);
        }

        // 初始化 OkHttp 客户端
        if (okHttpClient == null) {
            // Created on first use with 10-second connect and read timeouts and then reused by
            // later fetches.
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();
        }

        Response response = null;
        try {
            // Blocks the calling thread until a response arrives or a timeout raises IOException.
            response = okHttpClient.newCall(requestBuilder.build()).execute();
        } catch (IOException e) {
            Log.e(TAG, "\u83b7\u53d6\u4e34\u65f6\u5bc6\u94a5\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25", e);
            throw new QCloudClientException(e);
        }

        // A non-2xx reply is closed here because the finally block below covers only the parsing
        // step.
        if (response == null || !response.isSuccessful()) {
            String errorMsg = "\u83b7\u53d6\u4e34\u65f6\u5bc6\u94a5\u5931\u8d25: HTTP "
                    + (response != null ? response.code() : "null");
            Log.e(TAG, errorMsg);
            if (response != null) {
                response.close();
            }
            throw new QCloudClientException(new IOException(errorMsg));
        }

        try {
            String jsonStr = response.body().string();
            Log.d(TAG, "\u4e34\u65f6\u5bc6\u94a5\u54cd\u5e94: length=" + jsonStr.length());
            JSONObject jsonObject = new JSONObject(jsonStr);

            String code = jsonObject.optString("code", "");
            // "00000" is the only accepted code; the server's msg, or a default text, goes into
            // the exception.
            if (!"00000".equals(code)) {
                String errorMsg = jsonObject.optString("msg", "\u672a\u77e5\u9519\u8bef");
                String errorMessage = "\u83b7\u53d6\u4e34\u65f6\u5bc6\u94a5\u4e1a\u52a1\u5931\u8d25: " + code + " - " + errorMsg;
                throw new QCloudClientException(new IOException(errorMessage));
            }

            // Missing secretId, secretKey or sessionToken throws JSONException, while bucket,
            // region and domain default to empty strings.
            JSONObject dataObject = jsonObject.getJSONObject("data");
            String tmpSecretId = dataObject.getString("secretId");
            String tmpSecretKey = dataObject.getString("secretKey");
            String sessionToken = dataObject.getString("sessionToken");
            String bucket = dataObject.optString("bucket", "");
            String region = dataObject.optString("region", "");
            String domain = dataObject.optString("domain", "");

            // The holder is updated before returning, so code reading CosConfigHolder (such as the
            // upload retry) sees the same keys the SDK receives.
            CosConfigHolder.getInstance().update(bucket, region, domain,
                    tmpSecretId, tmpSecretKey, sessionToken);
            Log.d(TAG, "COS\u914d\u7f6e\u5df2\u7f13\u5b58: bucket=" + bucket + ", region=" + region + ", domain=" + domain);

            // The validity window is computed locally, one hour from now, not taken from the
            // server reply.
            long startTime = System.currentTimeMillis() / 1000;
            long expiredTime = startTime + 3600;
            return new SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken,
                    startTime, expiredTime);
        } catch (JSONException e) {
            Log.e(TAG, "\u89e3\u6790\u4e34\u65f6\u5bc6\u94a5\u54cd\u5e94\u5931\u8d25", e);
            throw new QCloudClientException(e);
        } catch (IOException e) {
            Log.e(TAG, "\u8bfb\u53d6\u4e34\u65f6\u5bc6\u94a5\u54cd\u5e94\u4f53\u5931\u8d25", e);
            throw new QCloudClientException(e);
        } finally {
            // Runs on every path out of the try block, including the business-code exception, so
            // the response body is always released.
            if (response != null) {
                response.close();
            }
        }
    }
}
