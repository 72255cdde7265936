/*
 * Lets Retrofit service methods return ResponseData<X> directly. For any other return type it
 * returns null, so Retrofit tries its other adapter factories.
 */
package com.brarenia.commonlibrary.net.newhttp

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ResponseDataCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation?>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (CallAdapter.Factory.getRawType(returnType) != ResponseData::class.java) {
            return null
        }
        // The type argument is only checked for presence. A raw ResponseData fails with
        // IllegalArgumentException when Retrofit builds that method's adapter.
        val responseType = if (returnType is ParameterizedType) {
            returnType.actualTypeArguments?.get(0)
        } else {
            null
        } ?: throw IllegalArgumentException("ResponseData must have a type parameter")

        // The body is parsed as the whole envelope, which is what such a method returns.
        return ResponseDataCallAdapter(returnType)
    }
}
