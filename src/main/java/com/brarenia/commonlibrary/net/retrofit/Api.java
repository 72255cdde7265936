/*
 * Declares generic endpoints as a Retrofit service whose address is given per call through @Url,
 * so one interface serves any URL. Every method returns Call<String>, leaving the body as raw text
 * for the callbacks to parse.
 */
package com.brarenia.commonlibrary.net.retrofit;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Description: 自定义Api接口<br>
 */

public interface Api {

    /**
     * GET方式请求
     */
    @GET
    Call<String> doGet(@Url String url);

    /**
     * GET方式请求
     */
    @GET
    Call<String> doGet(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * POST方式请求
     */
    @POST
    Call<String> doPost(@Url String url, @QueryMap Map<String, Object> params, @Body String data);

    /**
     * POST方式请求
     */
    @POST
    Call<String> doPost(@Url String url, @Body String data);

    /**
     * Unlike the String overload, the map is turned into a request body by whichever converter the
     * Retrofit instance has registered for it.
     */
    @POST
    Call<String> doPost(@Url String url, @Body Map<String, Object> data);

    /**
     * POST请求文件上传
     */
    @Multipart
    @POST
    Call<String> doFileUpload(@Url String url, @Part MultipartBody.Part file, @PartMap Map<String, Object> telephone);

    /**
     * POST方式文件上传
     */
    @Multipart
    @POST
    Call<String> doFileUpload(@Url String url, @Part MultipartBody.Part file);

    /**
     * Sends the same request as the single-part doFileUpload overload, under another name.
     */
    @Multipart
    @POST
    Call<String> uploadFile(@Url String url, @Part MultipartBody.Part file);
}
