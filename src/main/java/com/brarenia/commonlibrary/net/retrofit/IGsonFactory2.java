package com.brarenia.commonlibrary.net.retrofit;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter factory of {@link Api}: responses are read as raw strings
 * ({@link IResponseBodyConverter2}); request bodies and parts that are already Strings are sent as
 * they are (JSON text), RequestBodies pass through, anything else is serialised with Gson.
 */
public class IGsonFactory2 extends Converter.Factory {

    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

    private final Gson gson;

    public static IGsonFactory2 create(Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        return new IGsonFactory2(gson);
    }

    private IGsonFactory2(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == String.class) return new IResponseBodyConverter2();
        return value -> {
            try {
                return gson.fromJson(value.charStream(), type);
            } finally {
                value.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return value -> {
            if (value instanceof RequestBody) return (RequestBody) value;
            String text = value instanceof String ? (String) value : gson.toJson(value);
            return RequestBody.create(JSON, text);
        };
    }
}
