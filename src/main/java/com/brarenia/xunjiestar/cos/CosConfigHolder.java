/*
 * Caches temporary object-storage credentials and bucket settings in one process-wide instance,
 * fetched from the backend endpoint sys/file/temporaryToken on a background thread.
 * prefetchConfigAsync answers at once when a config is cached, queues the listener when a fetch is
 * already running, or else starts one fetch. That fetch thread parses the JSON, calls update, then
 * notifyListeners, which posts each queued result to the main thread. The fetching flag and the
 * listener queue share the pendingListeners lock, so overlapping callers share one request.
 * clearCache makes the next prefetch fetch again.
 */
package com.brarenia.xunjiestar.cos;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.brarenia.xunjiestar.repository.http.RequestUtils;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * COS配置缓存管理类
 * 用于提前缓存COS配置，并供整个应用使用
 */
public class CosConfigHolder {
    private static final String TAG = "CosConfigHolder";

    private static CosConfigHolder instance;
    private volatile String secretId;
    private volatile String secretKey;
    private volatile String sessionToken;
    private volatile String bucket;
    private volatile String region;
    private volatile String domain;
    /**
     * Becomes true only in update with a non-empty bucket and false only in clearCache. While
     * true, prefetchConfigAsync makes no request.
     */
    private volatile boolean prefetched = false;
    /**
     * Set true by the caller that starts a fetch and cleared in notifyListeners, always under the
     * pendingListeners lock.
     */
    private volatile boolean fetching = false;

    // OkHttpClient 用于网络请求
    private static OkHttpClient okHttpClient;

    // 主线程 Handler
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // COS配置获取回调列表
    private final List<OnConfigFetchListener> pendingListeners = new ArrayList<>();

    /**
     * COS配置获取监听器
     */
    public interface OnConfigFetchListener {
        void onSuccess();
        void onFailure(String errorMessage);
    }

    private CosConfigHolder() {}

    /**
     * Creates the instance on first use. The repeated null check inside the class lock makes a
     * thread that waited on the lock reuse the instance the first thread built.
     */
    public static CosConfigHolder getInstance() {
        if (instance == null) {
            synchronized (CosConfigHolder.class) {
                if (instance == null) {
                    instance = new CosConfigHolder();
                }
            }
        }
        return instance;
    }

    /**
     * 获取 COS Bucket 名称
     */
    public String getBucket() {
        return bucket;
    }

    /**
     * 设置 COS Bucket 名称
     */
    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    /**
     * 获取 COS 地域
     */
    public String getRegion() {
        return region;
    }

    /**
     * 设置 COS 地域
     */
    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * 获取 COS 域名
     */
    public String getDomain() {
        return domain;
    }

    /**
     * 设置 COS 域名
     */
    public void setDomain(String domain) {
        this.domain = domain;
    }

    /**
     * 获取 Secret ID
     */
    public String getSecretId() {
        return secretId;
    }

    /**
     * 设置 Secret ID
     */
    public void setSecretId(String secretId) {
        this.secretId = secretId;
    }

    /**
     * 获取 Secret Key
     */
    public String getSecretKey() {
        return secretKey;
    }

    /**
     * 设置 Secret Key
     */
    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    /**
     * 获取临时 Token
     */
    public String getSessionToken() {
        return sessionToken;
    }

    /**
     * 设置临时 Token
     */
    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    /**
     * 更新COS配置
     *
     * @param bucket     Bucket名称
     * @param region     地域
     * @param domain     域名
     * @param secretId   Secret ID
     * @param secretKey  Secret Key
     * @param sessionToken 临时Token
     */
    public void update(String bucket, String region, String domain, String secretId, String secretKey, String sessionToken) {
        this.bucket = bucket;
        this.region = region;
        this.domain = domain;
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.sessionToken = sessionToken;
        // All six values are stored even when empty, but only a non-empty bucket marks the cache
        // as filled. An empty bucket therefore leaves the next prefetch free to request again.
        if (!TextUtils.isEmpty(bucket)) {
            this.prefetched = true;
        }
    }

    /**
     * 检查COS配置是否已经预取
     */
    public boolean isPrefetched() {
        return prefetched;
    }

    /**
     * 清除缓存的COS配置
     */
    public void clearCache() {
        // Leaves fetching and the queue alone, so a fetch already in flight still finishes and
        // calls update, filling the cache again.
        prefetched = false;
        bucket = null;
        region = null;
        domain = null;
        secretId = null;
        secretKey = null;
        sessionToken = null;
    }

    /**
     * 异步预获取COS配置
     */
    public void prefetchConfigAsync() {
        prefetchConfigAsync(null);
    }

    /**
     * 异步预获取COS配置（带回调）
     * @param listener 配置获取结果监听器
     */
    public void prefetchConfigAsync(OnConfigFetchListener listener) {
        // 如果已经缓存，直接返回成功
        if (prefetched) {
            Log.d(TAG, "COS配置已缓存，跳过预获取");
            if (listener != null) {
                // Posted like fetch results, so even a cache hit calls back asynchronously on the
                // main thread.
                mainHandler.post(() -> listener.onSuccess());
            }
            return;
        }

        // 检查是否正在请求中
        synchronized (pendingListeners) {
            // A caller arriving while a fetch runs only joins the queue. The running fetch answers
            // it through notifyListeners.
            if (fetching) {
                Log.d(TAG, "COS配置正在请求中，注册回调等待结果");
                if (listener != null) {
                    pendingListeners.add(listener);
                }
                return;
            }
            // Set under the lock before the thread starts, so of several simultaneous callers only
            // the first launches a request. A null listener still starts a fetch, but nothing is
            // called back for it.
            fetching = true;
            if (listener != null) {
                pendingListeners.add(listener);
            }
        }

        // 在子线程中执行网络请求
        new Thread(() -> {
            try {
                // The path is appended straight to the base URL with no separator added.
                String baseUrl = RequestUtils.getBaseUrl();
                String getTokenUrl = baseUrl + "sys/file/temporaryToken";
                String token = LocalRepositoryHelper.getInstance().getToken();

                Request.Builder requestBuilder = new Request.Builder().url(getTokenUrl);
                // The token header is sent only when a stored token is non-empty.
                if (!TextUtils.isEmpty(token)) {
                    requestBuilder.header("token", token);
                }
                Request request = requestBuilder.build();

                // Built on the first fetch with 10-second connect and read timeouts, then reused
                // by later fetches.
                if (okHttpClient == null) {
                    okHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .build();
                }

                Response response = okHttpClient.newCall(request).execute();

                if (response != null && response.isSuccessful()) {
                    String responseStr = response.body().string();
                    JSONObject jsonObject = new JSONObject(responseStr);
                    String code = jsonObject.optString("code", "");

                    // Only the code "00000" counts as success. Any other code reports the server's
                    // msg, or a default text when msg is absent.
                    if ("00000".equals(code)) {
                        // A missing field becomes an empty string through optString, but a missing
                        // data object throws and is reported through the exception branch.
                        JSONObject data = jsonObject.getJSONObject("data");
                        String bucket = data.optString("bucket", "");
                        String region = data.optString("region", "");
                        String domain = data.optString("domain", "");
                        String secretId = data.optString("secretId", "");
                        String secretKey = data.optString("secretKey", "");
                        String sessionToken = data.optString("sessionToken", "");

                        update(bucket, region, domain, secretId, secretKey, sessionToken);
                        Log.d(TAG, "获取COS配置成功: bucket=" + bucket + ", region=" + region);
                        notifyListeners(true, null);
                    } else {
                        String msg = jsonObject.optString("msg", "业务失败");
                        Log.w(TAG, "获取COS配置业务失败: " + msg);
                        notifyListeners(false, msg);
                    }
                    response.close();
                } else {
                    // A 401 reply, for example, is reported as "HTTP 401".
                    String errorMsg = "HTTP " + (response != null ? response.code() : "null");
                    Log.w(TAG, "获取COS配置失败: " + errorMsg);
                    notifyListeners(false, errorMsg);
                    if (response != null) {
                        response.close();
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "获取COS配置异常", e);
                // Any exception, parsing errors included, ends the fetch. A null exception message
                // is replaced by a fixed text, so listeners get a message here.
                notifyListeners(false, e.getMessage() != null ? e.getMessage() : "网络异常");
            }
        }).start();
    }

    /**
     * 通知所有监听器
     */
    private void notifyListeners(boolean success, String errorMessage) {
        // Clears fetching, then copies and empties the queue under the lock. A listener that
        // registers during the callbacks therefore starts or joins a new fetch instead of being
        // lost. The callbacks themselves run outside the lock.
        final List<OnConfigFetchListener> listenersCopy;
        synchronized (pendingListeners) {
            fetching = false;
            listenersCopy = new ArrayList<>(pendingListeners);
            pendingListeners.clear();
        }

        for (OnConfigFetchListener listener : listenersCopy) {
            if (success) {
                // Each callback is posted rather than called directly, so listeners run on the
                // main looper even though this runs on the fetch thread.
                mainHandler.post(() -> listener.onSuccess());
            } else {
                mainHandler.post(() -> listener.onFailure(errorMessage));
            }
        }
    }
}
