/*
 * Handles a file upload reply like the plain string callback and also turns byte progress into a
 * percentage string for a ResponseUploadFileNumber listener. onLoading, declared by
 * RetrofitCallback, takes a total and a progress count and forwards their ratio as formatted text.
 * Replies are parsed with GsonUtils into the ResultCallback's mType or reported through onError.
 */
package com.brarenia.commonlibrary.net.callback;

import android.text.TextUtils;

import com.brarenia.commonlibrary.net.file.ResponseUploadFileNumber;
import com.brarenia.commonlibrary.utils.GsonUtils;

import java.text.NumberFormat;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description: 带进度百分比的文件上传回调类<br>
 */

public class FileCallback<T> extends RetrofitCallback<String> {
    private ResultCallback<T> mCallback;
    private ResponseUploadFileNumber responseUploadFileNumber;

    public FileCallback(ResultCallback<T> callback, ResponseUploadFileNumber responseUploadFileNumber) {
        mCallback = callback;
        this.responseUploadFileNumber = responseUploadFileNumber;
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        if (mCallback != null) {
            // This error is reported with a null Call, unlike the other error paths, so onError
            // handlers cannot rely on the call argument here.
            mCallback.onError(null, t);
        }
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        // With no ResultCallback the reply is dropped without any call, so a null callback is
        // tolerated on this path.
        if (mCallback != null) {
            if (response.isSuccessful()) {
                String str = response.body();
                if (mCallback.mType != null) {
                    if (mCallback.mType == String.class) {
                        if (TextUtils.isEmpty(str)) {
                            exeFailedCallback(call, new Exception("AesEncryptionUtil.decrypt(string) return null!"), mCallback);
                        } else {
                            exeSuccessCallback(str, mCallback);
                        }
                    } else {
                        // There is no "null" body substitution; a parse exception is reported
                        // through the error callback.
                        Object obj;
                        try {
                            obj = GsonUtils.fromJson(str, mCallback.mType);
                        } catch (Exception e) {
                            exeFailedCallback(call, e, mCallback);
                            return;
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
            } else {
                // A non-success status becomes a plain Throwable whose message is the text form of
                // the Response, not an HttpException, so handlers get no typed access to the
                // status or error body.
                exeFailedCallback(call, new Throwable(response.toString()), mCallback);
            }
        }
    }

    @Override
    public void onLoading(long total, long progress) {
        super.onLoading(total, progress);
        // NumberFormat.getInstance uses the default locale, so the decimal separator in the text
        // follows the device settings.
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(2);
        // Example: progress 1 of total 3 gives 33.333…, printed as 33.33; 512 of 2048 gives 25
        // with no fraction digits. The float casts keep the division from truncating to 0.
        String result = numberFormat.format((float) progress / (float) total * 100);
        responseUploadFileNumber.onUpload(result);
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
