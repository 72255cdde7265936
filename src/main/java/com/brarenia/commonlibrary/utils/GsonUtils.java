package com.brarenia.commonlibrary.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON conversions with one shared Gson.
 */
public final class GsonUtils {

    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** null for null or empty json. */
    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    /** null for null or empty json. */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /** The list serialised as a JSON array. */
    public static String array2Json(List<?> list) {
        return GSON.toJson(list);
    }

    /** A JSON array parsed into a new mutable list of cls; empty for null or empty json. */
    public static <T> List<T> json2Array(String json, Class<T> cls) {
        List<T> result = new ArrayList<>();
        if (TextUtils.isEmpty(json)) return result;
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            result.add(GSON.fromJson(element, cls));
        }
        return result;
    }

    /** Same as {@link #json2Array(String, Class)}, returned as an ArrayList. */
    public static <T> ArrayList<T> json2ArrayList(String json, Class<T> cls) {
        return (ArrayList<T>) json2Array(json, cls);
    }
}
