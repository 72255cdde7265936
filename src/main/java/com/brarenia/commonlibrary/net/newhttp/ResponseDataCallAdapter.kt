package com.brarenia.commonlibrary.net.newhttp

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

// ResponseData 的 CallAdapter，原样返回 Call<ResponseData<*>>
class ResponseDataCallAdapter(
    private val responseType: Type
) : CallAdapter<ResponseData<*>, Call<ResponseData<*>>> {

    /**
     * This is the first type argument of ResponseData<...>, taken by the factory. It is not
     * ResponseData itself.
     */
    override fun responseType(): Type = responseType

    override fun adapt(call: Call<ResponseData<*>>): Call<ResponseData<*>> {
        // 不做额外处理，直接返回 call
        return call
    }
}
