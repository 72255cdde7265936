package com.brarenia.commonlibrary.net.newhttp

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Gson converter factory of [RetrofitClient]. Requests go through [GsonRequestBodyConverter].
 * Responses of type [ResponseData] whose code is not "00000" keep only code and msg, so a failed
 * reply with a `data` of an unexpected shape still reaches the caller as a failure instead of a
 * parse exception.
 */
class CustomizeGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(gson: Gson = Gson()): CustomizeGsonConverterFactory = CustomizeGsonConverterFactory(gson)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        val envelope = getRawType(type) == ResponseData::class.java
        return Converter<ResponseBody, Any?> { body ->
            body.use {
                val tree = JsonParser.parseReader(it.charStream())
                if (envelope && tree.isJsonObject) {
                    val obj = tree.asJsonObject
                    val code = obj.get("code")
                    if (code != null && code.isJsonPrimitive && code.asString != "00000") obj.remove("data")
                }
                adapter.fromJsonTree(tree)
            }
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        @Suppress("UNCHECKED_CAST")
        val adapter = gson.getAdapter(TypeToken.get(type)) as com.google.gson.TypeAdapter<Any?>
        return GsonRequestBodyConverter(gson, adapter)
    }
}
