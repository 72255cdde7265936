package com.brarenia.commonlibrary.net.newhttp

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import retrofit2.Converter

/**
 * 将请求对象序列化为 JSON RequestBody 的 Gson 转换器
 */
class GsonRequestBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) :
    Converter<T, RequestBody> {


    /**
     * Convert a value from its Java representation to another representation.
     *
     * @param value
     */
    override fun convert(value: T): RequestBody {
        val strJson = gson.toJson(value)
        // Always sent as UTF-8 JSON. A null value serializes as the JSON literal null, not an
        // empty body.
        return RequestBody.create("application/json; charset=UTF-8".toMediaType(), strJson)
    }
}
