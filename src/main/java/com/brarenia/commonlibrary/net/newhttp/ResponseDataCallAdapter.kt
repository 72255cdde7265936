package com.brarenia.commonlibrary.net.newhttp

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

// ResponseData 的 CallAdapter，执行请求并返回 ResponseData<*>
class ResponseDataCallAdapter(
    private val responseType: Type
) : CallAdapter<ResponseData<*>, ResponseData<*>?> {

    /**
     * This is the method's whole return type, ResponseData<...>, taken by the factory.
     */
    override fun responseType(): Type = responseType

    override fun adapt(call: Call<ResponseData<*>>): ResponseData<*>? {
        // The request runs on the calling thread and its parsed body is returned.
        return call.execute().body()
    }
}
