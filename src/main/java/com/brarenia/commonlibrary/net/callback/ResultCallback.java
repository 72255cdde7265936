package com.brarenia.commonlibrary.net.callback;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;

/**
 * Result callback of {@link com.brarenia.commonlibrary.net.HttpRequestManager}. Subclass it with a
 * concrete type argument (usually anonymously): {@link #mType} is that argument, and the response
 * body is parsed into it (a String type gets the raw body).
 */
public abstract class ResultCallback<T> {

    public Type mType;

    public ResultCallback() {
        mType = getSuperclassTypeParameter(getClass());
    }

    private static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        // Walks up until the class that extends ResultCallback with a type argument.
        while (superclass instanceof Class && superclass != ResultCallback.class) {
            superclass = ((Class<?>) superclass).getGenericSuperclass();
        }
        if (!(superclass instanceof ParameterizedType)) {
            return null;
        }
        return TypeToken.get(((ParameterizedType) superclass).getActualTypeArguments()[0]).getType();
    }

    /** Failure of the call: transport error, non-2xx status or unparsable body. */
    public abstract void onError(Call<T> call, Throwable e);

    public abstract void onResponse(T response);
}
