/*
 * Decides whether two prompts may be shown again today, and records when they were shown, in
 * CacheManager. The third-party dialog is keyed by the current hotel number and the go-line toast
 * by the current employee number, both read from LocalRepositoryHelper. Each can* method builds
 * the key, reads the stored millisecond timestamp (0 when none) and compares the local midnight of
 * that time with today's. Each record* method writes the current time under the same key, so
 * callers must record after showing or the check keeps returning true. A null or empty number
 * falls back to one shared default key, and clearing removes only hotel-dialog records.
 */
package com.brarenia.xunjiestar.utils

import android.content.Context

import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper

import java.util.Calendar

/**
 * 第三方弹窗本地存储控制工具类
 *
 * 核心逻辑：
 * 1. 跨天判定：仅当上次展示时间不在“今天”内时，允许再次展示；
 * 2. 按“酒店编号分组存储”：不同酒店的弹窗记录相互独立；
 * 3. 酒店编号为空时使用默认key。
 */
object DialogShowControlUtil {
    /**
     * The employee key is this prefix with the number appended directly, with no separator, e.g.
     * employee "E01" gives "key_remind_go_lineE01".
     */
    private const val REMIND_GO_LINE = "key_remind_go_line"
    private const val REMIND_GO_LINE_DEFAULT = "${REMIND_GO_LINE}empty"
    /**
     * The hotel key is this prefix plus the hotel number, e.g. hotel "H100" gives
     * "key_third_party_dialog_last_show_time_H100".
     */
    private const val KEY_THIRD_PARTY_DIALOG_PREFIX = "key_third_party_dialog_last_show_time_"
    private const val KEY_THIRD_PARTY_DIALOG_EMPTY_HOTEL = KEY_THIRD_PARTY_DIALOG_PREFIX + "empty"

    /**
     * 判断当前酒店是否可以展示弹窗（跨天判定 + 酒店分组隔离）
     * @param context 上下文，用于初始化CacheManager
     * @return true=可以展示，false=今天已展示过
     */
    fun canShowThirdPartyDialog(context: Context): Boolean {
        val hotelId = getCurrentHotelId()
        val storageKey = getStorageKeyByHotelId(hotelId)
        // The 0L fallback is the value isTimeCrossDay treats as "never shown", so a hotel with no
        // record may always show.
        val lastShowTime = CacheManager.getInstance(context).getLongValue(storageKey, 0L)
        val currentTime = System.currentTimeMillis()

        return isTimeCrossDay(lastShowTime, currentTime)
    }

    /**
     * 判断是否需要弹出提醒toast（跨天判定 + 按员工隔离）
     * @param context 上下文，用于初始化CacheManager
     * @return true=可以展示，false=今天已展示过
     */
    fun canShowGoLineToast(context: Context): Boolean {
        val employeeNum = getCurrentEmpNo()
        val storageKey = getStorageKeyByEmpNo(employeeNum)
        // Same flow as the hotel check, but keyed per employee, so each employee on one device
        // gets the toast once per day.
        val lastShowTime = CacheManager.getInstance(context).getLongValue(storageKey, 0L)
        val currentTime = System.currentTimeMillis()

        return isTimeCrossDay(lastShowTime, currentTime)
    }

    /**
     * 记录当前酒店的“弹窗已展示”状态（按酒店分组存储）
     * @param context 上下文，用于初始化CacheManager
     */
    fun recordThirdPartyDialogShowTime(context: Context) {
        val hotelId = getCurrentHotelId()
        LogUtil.d("记录展示时间，当前酒店编号：$hotelId")

        val storageKey = getStorageKeyByHotelId(hotelId)
        val currentTime = System.currentTimeMillis()

        // The exact millisecond is stored and the day comparison happens only at read time, so a
        // record made at 23:59 allows showing again one minute later, after midnight.
        CacheManager.getInstance(context).save(storageKey, currentTime)
        LogUtil.d("已记录展示时间（$storageKey）：$currentTime")
    }

    /**
     * 记录提醒toast的展示时间
     * @param context 上下文，用于初始化CacheManager
     */
    fun recordRemindGoLineShowTime(context: Context) {
        val employeeNum = getCurrentEmpNo()
        val storageKey = getStorageKeyByEmpNo(employeeNum)
        val currentTime = System.currentTimeMillis()
        CacheManager.getInstance(context).save(storageKey, currentTime)
    }

    /**
     * 清除指定酒店的弹窗记录（不传则清除当前酒店记录）
     * @param context 上下文
     * @param hotelId 目标酒店编号（null则使用当前酒店）
     */
    fun clearThirdPartyDialogRecord(context: Context, hotelId: String? = null) {
        // Only null triggers the fallback to the current hotel; an explicit empty string skips it
        // and reaches the default-key branch below.
        val targetHotelId = hotelId ?: getCurrentHotelId()
        LogUtil.d("准备清除记录，目标酒店编号：$targetHotelId")

        val targetKeys = mutableListOf<String>()
        // Mirrors getStorageKeyByHotelId so the cleared key is exactly the one that was written,
        // including the default key for a blank hotel.
        if (!targetHotelId.isNullOrEmpty()) {
            targetKeys.add(getStorageKeyByHotelId(targetHotelId))
        } else {
            targetKeys.add(KEY_THIRD_PARTY_DIALOG_EMPTY_HOTEL)
            LogUtil.d("目标酒店编号为空，将清除默认键记录：$KEY_THIRD_PARTY_DIALOG_EMPTY_HOTEL")
        }

        // The list holds exactly one key in either branch.
        targetKeys.forEach { key ->
            CacheManager.getInstance(context).remove(key)
            LogUtil.d("已清除记录：$key")
        }
    }

    /**
     * 从仓库获取当前酒店编号
     */
    private fun getCurrentHotelId(): String? {
        // The warning is only logged; a null or empty value is still returned and mapped to the
        // default key by the caller.
        val hotelId = LocalRepositoryHelper.getInstance().getHotelNo()
        if(hotelId.isNullOrEmpty()) LogUtil.w("获取当前酒店编号为空！")
        return hotelId
    }

    /**
     * 获取当前员工编码
     */
    private fun getCurrentEmpNo(): String? {
        val employeeNum = LocalRepositoryHelper.getInstance().getEmployeeNum()
        if(employeeNum.isNullOrEmpty()) LogUtil.w("获取当前员工编号为空！")
        return employeeNum
    }

    /**
     * 根据酒店编号生成存储key（核心：不同酒店独立key）
     * @param hotelId 酒店编号
     * @return 对应酒店的存储key（空酒店编号返回默认key）
     */
    private fun getStorageKeyByHotelId(hotelId: String?): String {
        // isNullOrEmpty maps both null and "" to the default key; a blank string of spaces is not
        // empty and gets its own key.
        return if (hotelId.isNullOrEmpty()) {
            KEY_THIRD_PARTY_DIALOG_EMPTY_HOTEL
        } else {
            "$KEY_THIRD_PARTY_DIALOG_PREFIX$hotelId"
        }
    }

    /**
     * 根据员工编码生成存储key（校验是否当天提示）
     * @param employeeNum 员工编码
     * @return 对应员工的存储key（空员工编号返回默认key）
     */
    private fun getStorageKeyByEmpNo(employeeNum: String?): String {
        return if (employeeNum.isNullOrEmpty()) {
            "${REMIND_GO_LINE_DEFAULT}"
        } else {
            "${REMIND_GO_LINE}$employeeNum"
        }
    }

    /**
     * 判断两个时间戳是否跨天（精准到日期）
     * @param lastTime 上次展示时间戳
     * @param currentTime 当前时间戳
     * @return true=跨天（允许展示），false=同一天（禁止展示）
     */
    private fun isTimeCrossDay(lastTime: Long, currentTime: Long): Boolean {
        // 0 is the sentinel written by no caller here, only produced by the read fallback when no
        // record exists.
        if (lastTime == 0L) {
            LogUtil.d("无上次展示记录，允许展示")
            return true
        }

        val lastDayStart = getDayStartTime(lastTime)
        val currentDayStart = getDayStartTime(currentTime)
        // Comparing local midnights instead of elapsed time, e.g. last shown 23:50 and now 00:10
        // next day gives different midnights, so true; 08:00 and 22:00 on the same day give equal
        // midnights, so false.
        val isCrossDay = lastDayStart != currentDayStart

        LogUtil.d("跨天判断：$lastDayStart vs $currentDayStart → $isCrossDay")
        return isCrossDay
    }

    /**
     * 获取时间戳对应日期的「00:00:00」毫秒数
     * @param timestamp 时间戳
     * @return 该日期0点的毫秒数
     */
    private fun getDayStartTime(timestamp: Long): Long {
        // Calendar.getInstance uses the device's default time zone, so day boundaries follow local
        // time; zeroing hour, minute, second and millisecond truncates the timestamp to that day's
        // midnight.
        val calendar = Calendar.getInstance().apply {
            timeInMillis = timestamp
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return calendar.timeInMillis
    }
}
