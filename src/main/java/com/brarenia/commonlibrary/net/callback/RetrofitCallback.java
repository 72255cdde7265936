package com.brarenia.commonlibrary.net.callback;

import retrofit2.Callback;

/**
 * Description: 自定义回调接口<br>
 */

public abstract class RetrofitCallback<T> implements Callback<T> {

    /**
     * 进度回调
     *
     * @param total    文件长度
     * @param progress 进度
     */
    public void onLoading(long total, long progress) {

    }
}
