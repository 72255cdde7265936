/*
 * Holds one shared OkHttp client and one Retrofit instance and runs asynchronous GET, POST and
 * multipart upload calls through them. init must run before any request method, because every
 * request reads mRetrofit or mOkHttpClient, and both are null until then. Each Retrofit-based call
 * creates an Api proxy and enqueues it with a CommonCallback or FileCallback that passes the
 * response on to the caller's ResultCallback. Uploads also wrap the body in a FileRequestBody that
 * shares that FileCallback. addInterceptor and addNetInterceptor rebuild both objects, and the
 * static timeout is read only when init builds the client.
 */
package com.brarenia.commonlibrary.net;

import com.google.gson.Gson;
import com.brarenia.commonlibrary.net.callback.CommonCallback;
import com.brarenia.commonlibrary.net.callback.FileCallback;
import com.brarenia.commonlibrary.net.callback.ResultCallback;
import com.brarenia.commonlibrary.net.file.FileRequestBody;
import com.brarenia.commonlibrary.net.file.ResponseUploadFileNumber;
import com.brarenia.commonlibrary.net.retrofit.Api;
import com.brarenia.commonlibrary.net.retrofit.IGsonFactory2;
import com.brarenia.commonlibrary.utils.FileCommonUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

public class HttpRequestManager {

    private static final String TAG = "HttpRequestManager";

    /**
     * This single Gson is passed to the Retrofit converter factory and also turns parameter maps
     * into JSON in postRequest.
     */
    private static final Gson GSON = new Gson();

    /**
     * init and the add*Interceptor methods replace these fields rather than change them, so
     * requests started afterwards use the latest pair.
     */
    private OkHttpClient mOkHttpClient;
    private Retrofit mRetrofit;

    /**
     * The value is in seconds and applies to connect, read and write timeouts. A change reaches
     * only clients built by a later init.
     */
    private static int timeout = 30;

    public static HttpRequestManager getInstance() {
        return Holder.INSTANCE;
    }

    public void init(String baseUrl) {
        init(baseUrl, null, null);
    }

    public void init(String baseUrl, List<Interceptor> interceptorList) {
        init(baseUrl, interceptorList, null);
    }

    public void init(String baseUrl, List<Interceptor> interceptorList, List<Interceptor> netInterceptorList) {
        init(baseUrl, interceptorList, netInterceptorList, null, null);
    }

    /**
     * Calling init again builds the client from these arguments alone, dropping interceptors added
     * earlier through addInterceptor or addNetInterceptor.
     */
    public void init(String baseUrl, List<Interceptor> interceptorList, List<Interceptor> netInterceptorList,
                     SSLSocketFactory sslSocketFactory,  HostnameVerifier hostnameVerifier) {
        mOkHttpClient = getOkHttpClient(interceptorList, netInterceptorList, sslSocketFactory, hostnameVerifier);
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(mOkHttpClient)
                .addConverterFactory(IGsonFactory2.create(GSON))
                .build();
    }

    /**
     * get请求，返回T对象
     */
    public <T> void getRequest(String url, ResultCallback<T> callback) {
        Api api = mRetrofit.create(Api.class);
        api.doGet(url).enqueue(new CommonCallback<>(callback));
    }

    /**
     * get请求，返回T对象
     */
    public <T> void getRequest(String url, Map<String, Object> query, ResultCallback<T> callback) {
        Api api = mRetrofit.create(Api.class);
        api.doGet(url, query).enqueue(new CommonCallback<>(callback));
    }

    /**
     * get请求，结果通过OkHttp的Callback返回
     */
    public void getRequest(String url, Callback callback) {
        // This call bypasses Retrofit, so url must be absolute, since it is not resolved against
        // baseUrl. The raw OkHttp response goes to callback without conversion.
        Request request = new Request.Builder().url(url).build();
        mOkHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * post请求，返回T对象
     */
    public <T> void postRequest(String url, String json, ResultCallback<T> callback) {
        Api api = mRetrofit.create(Api.class);
        api.doPost(url, json).enqueue(new CommonCallback<>(callback));
    }

    /**
     * post请求，返回T对象
     */
    public <T> void postRequestWithParam(String url, Map<String, Object> query, String json, ResultCallback<T> callback) {
        Api api = mRetrofit.create(Api.class);
        api.doPost(url, query, json).enqueue(new CommonCallback<>(callback));
    }

    /**
     * post请求，返回T对象
     */
    public <T> void postRequest(String url, Map<String, Object> params, ResultCallback<T> callback) {
        Api api = mRetrofit.create(Api.class);
        // params is serialized with the shared Gson; e.g. a map with page mapped to 1 becomes the
        // body text {"page":1}, sent through the same doPost as the String overload.
        api.doPost(url, GSON.toJson(params)).enqueue(new CommonCallback<>(callback));
    }

    /**
     * 文件上传，返回T对象
     */
    public <T> void uploadFile(String url, String fileParam, File file, ResultCallback<T> callback, ResponseUploadFileNumber number) {
        // One FileCallback serves both as the progress listener inside FileRequestBody and as the
        // Retrofit callback, so upload progress and the final result reach the same object.
        FileCallback fileCallback = new FileCallback<>(callback, number);
        Api api = mRetrofit.create(Api.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        FileRequestBody fileRequestBody = new FileRequestBody<>(requestBody, fileCallback);
        // Here the file name passes through getValueEncoded before it becomes the form-data
        // filename.
        MultipartBody.Part body = MultipartBody.Part.createFormData(fileParam, getValueEncoded(file.getName()), fileRequestBody);
        api.doFileUpload(url, body).enqueue(fileCallback);
    }

    /**
     * 文件上传，返回T对象
     */
    public <T> void uploadFile(String url, String filekey, File file, Map<String, Object> params, ResultCallback<T> callback,
                               ResponseUploadFileNumber number) {
        FileCallback fileCallback = new FileCallback<>(callback, number);
        Api api = mRetrofit.create(Api.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        FileRequestBody fileRequestBody = new FileRequestBody<>(requestBody, fileCallback);
        MultipartBody.Part body = MultipartBody.Part.createFormData(filekey, file.getName(), fileRequestBody);
        api.doFileUpload(url, body, params).enqueue(fileCallback);
    }

    /**
     * 上传图片
     */
    public <T> void uploadImage2(String url, File file, ResultCallback<T> callback, ResponseUploadFileNumber number) {
        FileCallback fileCallback = new FileCallback<>(callback, number);
        // The content type comes from FileCommonUtils.getMimeType for this file rather than a
        // fixed type, and the form field name is always files.
        RequestBody requestBody = RequestBody.create(MediaType.parse(FileCommonUtils.getMimeType(file)), file);
        FileRequestBody fileRequestBody = new FileRequestBody<>(requestBody, fileCallback);
        MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(), fileRequestBody);
        mRetrofit.create(Api.class).uploadFile(url, body).enqueue(fileCallback);
    }

    private static OkHttpClient getOkHttpClient(List<Interceptor> interceptorList, List<Interceptor> netInterceptorList,
                SSLSocketFactory sslSocketFactory, HostnameVerifier hostnameVerifier) {
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        // The pool keeps up to 5 idle connections, each for at most 5 minutes.
        httpBuilder.connectionPool(new ConnectionPool(5, 5, TimeUnit.MINUTES));
        // Application interceptors are added in list order. A null list, as passed by the shorter
        // init overloads, adds none.
        if (interceptorList != null) {
            for (Interceptor interceptor : interceptorList) {
                httpBuilder.addInterceptor(interceptor);
            }
        }
        if (netInterceptorList != null) {
            for (Interceptor interceptor : netInterceptorList) {
                httpBuilder.addNetworkInterceptor(interceptor);
            }
        }
        // A null SSL factory or hostname verifier leaves OkHttp's defaults in place.
        if (sslSocketFactory != null) {
            httpBuilder.sslSocketFactory(sslSocketFactory);
        }
        if (hostnameVerifier != null) {
            httpBuilder.hostnameVerifier(hostnameVerifier);
        }

        httpBuilder.retryOnConnectionFailure(true); //错误重连
        httpBuilder.connectTimeout(getTimeout(), TimeUnit.SECONDS);
        httpBuilder.readTimeout(getTimeout(), TimeUnit.SECONDS);
        httpBuilder.writeTimeout(getTimeout(), TimeUnit.SECONDS);
        return httpBuilder.build();
    }

    /**
     * 动态添加拦截器
     *
     * @param interceptor 添加拦截器
     */
    public void addInterceptor(Interceptor interceptor) {
        if(interceptor != null) {
            // newBuilder copies the current client's settings and interceptors, so the new one
            // runs after those already present. Retrofit is rebuilt as well, since it would
            // otherwise keep the old client. init must have run first.
            mOkHttpClient = mOkHttpClient.newBuilder().addInterceptor(interceptor).build();
            mRetrofit = mRetrofit.newBuilder().client(mOkHttpClient).build();
        }
    }

    /**
     * 动态添加网络拦截器
     *
     * @param interceptor 要添加的网络拦截器
     */
    public void addNetInterceptor(Interceptor interceptor) {
        if(interceptor != null) {
            mOkHttpClient = mOkHttpClient.newBuilder().addNetworkInterceptor(interceptor).build();
            mRetrofit = mRetrofit.newBuilder().client(mOkHttpClient).build();
        }
    }

    private static int getTimeout() {
        return timeout;
    }

    public static void setTimeout(int timeout) {
        HttpRequestManager.timeout = timeout;
    }

    /**
     * Holder is loaded only on the first getInstance call, and class initialization creates
     * INSTANCE exactly once.
     */
    private static class Holder {
        private static final HttpRequestManager INSTANCE = new HttpRequestManager();
    }

    /**
     * 去掉换行符；含有控制字符或非ASCII字符时进行URL编码
     */
    private static String getValueEncoded(String value) {
        // A null name becomes the text null instead of failing.
        if (value == null) {
            return "null";
        }
        // Only \n is removed. A \r stays and, being a control character, triggers encoding below.
        String stripped = value.replace("\n", "");
        for (int i = 0, length = stripped.length(); i < length; i++) {
            char c = stripped.charAt(i);
            // Any char at or below 0x1F or at or above 0x7F percent-encodes the whole stripped
            // name as UTF-8; e.g. résumé.pdf becomes r%C3%A9sum%C3%A9.pdf, while report.pdf is
            // returned unchanged.
            if (c <= '\u001f' || c >= '\u007f') {
                try {
                    value = URLEncoder.encode(stripped,  "UTF-8");
                } catch (UnsupportedEncodingException e) {
                }
                return value;
            }
        }
        return stripped;
    }
}
