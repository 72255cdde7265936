/*
 * Adds upload progress to BaseObserver's reply handling. In onException it turns network reasons
 * into onFail calls with fixed codes instead of toasts.
 */
package com.brarenia.xunjiestar.repository.base;

import com.brarenia.commonlibrary.widget.toast.ToastUtil;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.repository.http.RequestUtils;
import com.brarenia.xunjiestar.repository.response.BaseUploadResponse;

/**
 * Upload replies use their own codes: "-1" carries progress and "0" success; every other code is
 * handed on to BaseObserver.onNext.
 */
public abstract class BaseUploadObserver<T extends BaseUploadResponse> extends BaseObserver<T> {

    @Override
    public void onNext(T response) {
        if ("-1".equals(response.getCode())) {
            // String.valueOf then parseDouble turn getUploadNumber's value into a double, so 45
            // becomes 45.0. Text that is not a number makes parseDouble throw
            // NumberFormatException.
            onUpload(Double.parseDouble(String.valueOf(response.getUploadNumber())));

        } else if ("0".equals(response.getCode())) {
            onSuccess(response);
        } else {
            // BaseObserver.onNext reports success or failure as for any other reply.
            super.onNext(response);
        }

    }

    @Override
    public void onException(ExceptionReason reason) {
        // Connection errors and bad network yield UNABLE_NET and a timeout yields TIMEOUT_NET,
        // both through onFail with no toast. onError is inherited unchanged, so these codes arise
        // only through this method.
        switch (reason) {
            case CONNECT_ERROR:
                onFail((T) getBaseResponse(RequestUtils.UNABLE_NET));
                break;
            case CONNECT_TIMEOUT:
                onFail((T) getBaseResponse(RequestUtils.TIMEOUT_NET));
                break;
            case BAD_NETWORK:
                onFail((T) getBaseResponse(RequestUtils.UNABLE_NET));
                break;
            case PARSE_ERROR:
                ToastUtil.show(R .string.parse_error);
                break;
            case UNKNOWN_ERROR:
                ToastUtil.show(R.string .unknown_error);
                break;
            default:
                ToastUtil.show(R .string.unknown_error);
                break;
        }
    }

    /**
     * Sets only the code; the message keeps BaseUploadResponse's default.
     */
    private BaseUploadResponse getBaseResponse(String code) {
        BaseUploadResponse response = new BaseUploadResponse();
        response.setCode(code);
        return response;
    }

    public abstract void onUpload(double num);

}
