/*
 * Converts a Retrofit response body into its full text with ResponseBody.string(), which reads the
 * whole stream and closes it.
 */
package com.brarenia.commonlibrary.net.retrofit;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Description: 自定义String类型返回对象转换器<br>
 */

public class IResponseBodyConverter2 implements Converter<ResponseBody, String> {
    @Override
    public String convert(ResponseBody value) throws IOException {
        return value.string();
    }
}
