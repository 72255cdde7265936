/*
 * Adapts a Retrofit callback for raw string replies into a ResultCallback. Each reply is either
 * handed over as text, parsed with GsonUtils into the callback's mType, or turned into an error.
 * Network failures, non-2xx statuses, empty text bodies, a missing mType and a null parse result
 * all end in onError with the Call, and each path ends in one call of onResponse or onError.
 */
package com.brarenia.commonlibrary.net.callback;

import android.text.TextUtils;

import com.brarenia.commonlibrary.utils.GsonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class CommonCallback<T> implements Callback<String> {
    private ResultCallback<T> mCallback;

    public CommonCallback(ResultCallback<T> callback) {
        mCallback = callback;
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        exeFailedCallback(call, t, mCallback);
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {// 成功
            String str = response.body();
            // mType picks the branch: String.class delivers the body untouched, any other type
            // goes through JSON parsing, and null is reported as an error.
            if (mCallback.mType != null) {
                if (mCallback.mType == String.class) {
                    if (TextUtils.isEmpty(str)) {
                        exeFailedCallback(call, new Exception("AesEncryptionUtil.decrypt(string) return null!"), mCallback);
                    } else {
                        exeSuccessCallback(str, mCallback);
                    }
                } else {
                    String finalStr = str;
                    // A body that is the literal text null is swapped for a small object with code
                    // 200, so the parser receives an object instead of the JSON null literal and
                    // the reply is treated as a success.
                    if ("null".equals(str)) {
                        finalStr = "{code:200,message:\"null\"}";
                    }
                    Object obj = null;
                    try {
                        obj = GsonUtils.fromJson(finalStr, mCallback.mType);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (obj == null) {
                        exeFailedCallback(call, new Exception("mGson.fromJson(finalStr,callback.mType) return null!"), mCallback);
                    } else {
                        exeSuccessCallback(obj, mCallback);
                    }
                }
            } else {
                exeFailedCallback(call, new Throwable("mCallback.mType 为空!!!"), mCallback);
            }
        } else {// 失败
            // HttpException wraps the Response, so onError handlers can read the status code and
            // error body from it.
            exeFailedCallback(call, new HttpException(response), mCallback);
        }
    }

    /**
     * 失败回调
     *
     * @param call     当前请求对象
     * @param t        异常信息
     * @param callback 回调对象
     */
    private void exeFailedCallback(Call call, Throwable t, ResultCallback<?> callback) {
        if (callback != null) {
            callback.onError(call, t);
        }
    }

    /**
     * 成功回调
     *
     * @param obj      返回对象
     * @param callback 回调对象
     */
    private void exeSuccessCallback(Object obj, ResultCallback callback) {
        if (callback != null) {
            callback.onResponse(obj);
        }
    }
}
