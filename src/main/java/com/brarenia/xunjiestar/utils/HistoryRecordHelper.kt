/*
 * Keeps a most-recent-first list of at most five hotels, stored as one JSON array string through
 * SharedPreferencesUtil. Saving reads the whole list, edits it and writes it back.
 */
package com.brarenia.xunjiestar.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brarenia.xunjiestar.repository.response.HotelInfo

object HistoryRecordHelper {
    private const val PREF_NAME = "search_history"
    private const val KEY_HISTORY = "hotel_history_list"
    private const val MAX_COUNT = 5

    private val gson: Gson by lazy { Gson() }

    fun saveHotelHistory(context: Context, hotel: HotelInfo){
        val json = SharedPreferencesUtil.get(KEY_HISTORY, "[]")
        val type = object : TypeToken<MutableList<HotelInfo>>() {}.type
        val list: MutableList<HotelInfo> = gson.fromJson(json, type) ?: mutableListOf()
        
        // 先移除相同的酒店（避免重复）
        list.removeIf { it.hotelNo == hotel.hotelNo }
        
        // 添加到列表开头
        list.add(0, hotel)
        
        // 如果超过最大数量，移除最后一个
        if (list.size > MAX_COUNT) {
            // Each save adds only one entry, so dropping the oldest keeps the limit: five stored
            // plus a new hotel gives six, and the sixth goes.
            list.removeAt(list.lastIndex)
        }
        
        // 保存
        SharedPreferencesUtil.put(KEY_HISTORY, gson.toJson(list))
    }

    fun getHotelHistory(context: Context): MutableList<HotelInfo> {
        val json = SharedPreferencesUtil.get(KEY_HISTORY, "[]")
        val type = object : TypeToken<MutableList<HotelInfo>>() {}.type
        return gson.fromJson(json, type) ?: mutableListOf()
    }

    fun clearHotelHistory(context: Context) {
        SharedPreferencesUtil.remove(KEY_HISTORY)
    }
}
