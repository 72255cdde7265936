/*
 * Converts a map to a Gson JsonObject by serializing it to a JSON string and parsing it back.
 */
package com.brarenia.commonlibrary.utils

import com.google.gson.Gson
import com.google.gson.JsonObject

object JsonUtils {


    /**
     * 将 Map 转换为 JsonObject
     */
    fun mapToJson(map: Map<String, Any?>): JsonObject {
        val gson = Gson()
        return gson.fromJson(gson.toJson(map), JsonObject::class.java)
    }


}
