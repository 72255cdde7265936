/*
 * Turns each reply or error of an RxJava request stream into one of two abstract callbacks,
 * onSuccess or onFail, chosen by the reply's code string. onError first decides whether to show a
 * toast, then hands onFail a response it builds from the exception. onSubscribe and onComplete do
 * nothing. onException shows a toast for each ExceptionReason and calls neither callback.
 */
package com.brarenia.xunjiestar.repository.base;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.brarenia.commonlibrary.widget.toast.ToastUtil;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.repository.response.BaseResponse;
import com.brarenia.xunjiestar.repository.response.BaseUploadResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 基础的Http请求回调实现
 */
public abstract class BaseObserver<T extends BaseResponse> implements Observer<T> {

    /**
     * The Disposable is not kept, so this observer cannot cancel its own subscription.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {

    }

    /**
     * Only the exact code "00000" counts as success. "1011" and "0005" reach neither callback, and
     * any other code, null included, goes to onFail.
     */
    @Override
    public void onNext(T response) {
        if ("00000".equals(response.getCode())) {
            onSuccess(response);
        } else if ("1011".equals(response.getCode()) || "0005".equals(response.getCode())) {
            // 这两个返回码不走失败回调
        } else {
            onFail(response);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {     //   HTTP错误
            // A 403 stops here with no toast and no onFail call.
            if (403 == ((HttpException) e).code()) {
                return;
            }
        }

        // These exceptions reach onFail with no toast. For instance, a SocketTimeoutException from
        // a read is an InterruptedIOException and lands here.
        if (e instanceof UnknownHostException
                || e instanceof ConnectException
                || e instanceof InterruptedIOException//调用socket read方法时socket超时也会抛出该异常
                || e instanceof ParseException
                || e instanceof JsonParseException
                || e instanceof JSONException) {//  连接错误 ||  连接超时  || 请求超时  || 解析错误 || 解析错误 ||   域名问题
            // 此类错误不提示


        } else if (e instanceof HttpException) {     //   HTTP错误
            // A 413 skips the toast but still reaches onFail below.
            if (413 != ((HttpException) e).code()) {
                ToastUtil.show("请求失败，网络请求失败，请重新操作 或 联系 IT 服务台。");
            }
        } else {
            ToastUtil.show("请求失败，网络请求失败，请重新操作 或 联系 IT 服务台。");
        }

        // onFail gets a BaseResponse (a BaseUploadResponse for upload observers) built here, not
        // one sent by the server. Its code is empty and its msg is the exception message, or ""
        // when the message is null.
        BaseResponse baseResponse = null;
        try {
            // An upload observer's onFail works with BaseUploadResponse, so that subclass is made
            // for it. The cast to T at the onFail call is unchecked.
            baseResponse = this instanceof BaseUploadObserver ? new BaseUploadResponse() : new BaseResponse();
            baseResponse.setCode("");
            baseResponse.setMsg(e.getMessage() != null ? e.getMessage() : "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        onFail((T)baseResponse);

    }

    public abstract void onSuccess(T response);

    public abstract void onFail(T response);

    /**
     * A null reason makes the switch throw NullPointerException.
     */
    public void onException(ExceptionReason reason) {
        switch (reason) {
            case CONNECT_ERROR:
                ToastUtil.show(R.string.connect_error);
                break;
            case CONNECT_TIMEOUT:
                ToastUtil.show(R.string.connect_timeout);
                break;
            case PARSE_ERROR:
                ToastUtil.show(R.string.parse_error);
                break;
            case BAD_NETWORK:
                ToastUtil.show(R.string.bad_network);
                break;
            case UNKNOWN_ERROR:
                ToastUtil.show(R.string.unknown_error);
                break;
            default:
                ToastUtil.show(R.string.unknown_error);
                break;
        }
    }

    /**
     * BaseUploadObserver maps BAD_NETWORK, CONNECT_ERROR and CONNECT_TIMEOUT to onFail codes
     * rather than toasts.
     */
    public enum ExceptionReason {
        /**
         * 网络问题
         */
        BAD_NETWORK,
        /**
         * 连接错误
         */
        CONNECT_ERROR,
        /**
         * 连接超时
         */
        CONNECT_TIMEOUT,
        /**
         * 解析数据失败
         */
        PARSE_ERROR,
        /**
         * 未知错误
         */
        UNKNOWN_ERROR,
    }
}
