/*
 * Turns timestamp strings, mostly "yyyy-MM-dd HH:mm:ss" or its 'T'-separated ISO form, into
 * display text such as clock times, dates and durations in Chinese day/hour/minute units, and
 * compares dates or times with the current clock. Every method is stateless and builds its own
 * formatters on each call, so the methods share no state and can be called in any order. Most
 * failures turn into a placeholder value, and each method picks its own: "-", "--", "", 0 or null.
 * calculateTimeDurationMinutes and getPreviousDay catch nothing, so a parse exception in either
 * reaches the caller.
 */
package com.brarenia.xunjiestar.utils

import android.text.TextUtils
import com.brarenia.xunjiestar.repository.response.FdRespDto
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object TimeUtil {

    /**
     * The space-separated pattern is tried before the 'T'-separated one. Matching either gives
     * "HH:mm", so "2025-01-13 08:05:30" becomes "08:05". Any other input returns "-".
     */
    fun formatTime(timeString: String): String {
        val formatters = listOf(
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault()),
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        )

        val dateTime = formatters
            .mapNotNull { formatter ->
                runCatching { LocalDateTime.parse(timeString, formatter) }.getOrNull()
            }
            .firstOrNull()
            ?: return "-"

        return dateTime.format(DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault()))
    }

    /**
     * 如果传入的字符串中包含 "yyyy-MM-dd" 格式的日期，则去除；否则，返回原字符串
     */
    fun removeDateIfPresent(text: String): String {
        // The regex checks only the digit shape, so "9999-99-99" is removed as well. Every match
        // is removed, then the result is trimmed, so "2025-01-13 Mon" becomes "Mon".
        val regex = Regex("\\d{4}-\\d{2}-\\d{2}")
        return if (text.contains(regex)) {
            text.replace(regex, "").trim()
        } else {
            text
        }
    }

    /**
     * 将整数分钟转换为小时分钟格式（X小时Y分）
     */
    fun convertMinutesToHoursMinutes(minutes: Int): String {
        // Zero and negative counts both show as "-".
        if (minutes <= 0) {
            return "-"
        }

        // Zero parts are left out. For example, 135 gives "2小时15分", 120 gives "2小时" and 45 gives
        // "45分".
        val hours = minutes / 60
        val remainingMinutes = minutes % 60

        return when {
            hours > 0 && remainingMinutes > 0 -> "${hours}小时${remainingMinutes}分"
            hours > 0 -> "${hours}小时"
            else -> "${remainingMinutes}分"
        }
    }

    /**
     * 通用时间差计算函数
     * @param startTime 开始时间，例如 "2025-01-13T08:00:00"
     * @param endTime   结束时间，例如 "2025-01-13T10:00:00"
     * @return 格式化的时间差字符串，例如 "2小时0分"，或异常情况下的默认值
     */
    fun calculateTimeDifference(startTime: String?, endTime: String?): String {
        // 开始或结束时间为空则直接返回 "--"
        if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) {
            return "--"
        }

        return try {
            // 去除前后空格，并将空格替换为 'T'
            val cleanedStart = startTime.trim().replace(" ", "T")
            val cleanedEnd = endTime.trim().replace(" ", "T")

            /* 使用 ISO 8601 格式解析时间（例如：2025-01-14T11:00:00）*/
            val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
            val startDateTime = LocalDateTime.parse(cleanedStart, formatter)
            val endDateTime = LocalDateTime.parse(cleanedEnd, formatter)

            // 结束早于开始时，无法计算总时长，返回 "--"
            if (endDateTime.isBefore(startDateTime)) {
                return "--"
            }

            // 计算总时长（秒）
            val durationSeconds = Duration.between(startDateTime, endDateTime).seconds

            // 当总时长不足60秒时，返回 "--"
            if (durationSeconds < 60) {
                // Equal times and gaps under a minute show "--", the same as invalid input.
                return "--"
            }

            // At 24 hours or more the minutes are dropped. For example, 26h30m gives 1590 minutes
            // and 26 hours, which shows as "1天2小时". Below a day the zero hour stays in the text,
            // so five minutes shows as "0小时5分".
            val totalMinutes = durationSeconds / 60
            val hours = totalMinutes / 60
            val minutes = totalMinutes % 60

            if (hours >= 24) {
                val days = hours / 24
                val remainingHours = hours % 24
                "${days}天${remainingHours}小时"
            } else {
                "${hours}小时${minutes}分"
            }
        } catch (e: DateTimeParseException) {
            // Both catch branches log the stack trace and return the same "--".
            e.printStackTrace()
            "--"
        } catch (e: Exception) {
            e.printStackTrace()
            "--"
        }
    }

    /**
     * Cuts "2025-02-26T22:00:40" down to "2025-02-26T22:00", which drops the seconds. Strings
     * shorter than 16 characters are returned unchanged.
     */
    private fun truncateToMinutes(timeStr: String): String {
        return if (timeStr.length >= 16) timeStr.substring(0, 16) else timeStr
    }

    /**
     * 计算两个时间之间的差值（以分钟为单位）
     * @param startTime 开始时间（例如 "2025-02-26T22:00:40"）
     * @param endTime 结束时间（例如 "2025-02-26T22:09:42"）
     * @return 时间差（分钟）
     */
    fun calculateTimeDurationMinutes(startTime: String, endTime: String): Int {
        // Only empty input is guarded. A malformed string throws DateTimeParseException from the
        // parse below.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return 0
        }
        // Truncating means whole clock minutes are compared. From 22:00:50 to 22:01:10 gives 1,
        // where comparing the full times would give 0. An end earlier than the start gives a
        // negative count.
        val correctedStartTime = truncateToMinutes(startTime)
        val correctedEndTime = truncateToMinutes(endTime)
        val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
        val start = LocalDateTime.parse(correctedStartTime, formatter)
        val end = LocalDateTime.parse(correctedEndTime, formatter)
        // 计算时间差
        val duration: Duration = Duration.between(start, end)
        // 返回时间差（以分钟为单位）
        return duration.toMinutes().toInt()
    }

    /**
     * 获取前一天的日期字符串
     */
    fun getPreviousDay(dateStr: String): String {
        // Empty input returns "--". Anything that is not a strict ISO date throws.
        if (TextUtils.isEmpty(dateStr)) return "--"
        val formatter = DateTimeFormatter.ISO_LOCAL_DATE
        val date = LocalDate.parse(dateStr, formatter)
        // minusDays handles rollover across months and years, so "2025-03-01" gives "2025-02-28".
        val previousDate = date.minusDays(1)
        return previousDate.format(formatter)
    }

    /**
     * 时间格式化函数：
     * 如果传入的时间是今天，则返回 "HH:mm" 格式，
     * 否则返回 "yyyy-MM-dd" 格式。
     *
     * @param timeStr 传入的时间字符串，格式应为 "yyyy-MM-dd HH:mm:ss"
     * @return 格式化后的时间字符串
     */
    fun formatTimeByToday(timeStr: String): String {
        // Fresh SimpleDateFormat instances are made on each call, because the class keeps parse
        // state and is not thread-safe.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        return try {
            val date = inputFormat.parse(timeStr) ?: return ""
            // 获取传入日期以及当前日期的日历对象
            val inputCalendar = Calendar.getInstance().apply { time = date }
            val currentCalendar = Calendar.getInstance()
            // "Today" is judged by the device's default time zone and clock.
            val isToday = (inputCalendar[Calendar.YEAR] == currentCalendar[Calendar.YEAR] &&
                    inputCalendar[Calendar.MONTH] == currentCalendar[Calendar.MONTH] &&
                    inputCalendar[Calendar.DAY_OF_MONTH] == currentCalendar[Calendar.DAY_OF_MONTH])
            return if (isToday) {
                timeFormat.format(date)
            } else {
                dateFormat.format(date)
            }
        } catch (e: Exception) {
            // 解析失败返回空字符串
            ""
        }
    }

    /**
     * 获取昨天的日期字符串
     * @return 昨天，格式 yyyy-MM-dd
     */
    fun getYesterday(): String {
        // Uses the device's default zone to decide what today is.
        val formatter = DateTimeFormatter.ISO_LOCAL_DATE
        return LocalDate.now().minusDays(1).format(formatter)
    }

    /**
     * 将时间字符串中的 "T" 替换为空格
     */
    fun convertTtoSpace(timeString: String): String {
        // Every 'T' in the string is replaced, not only the one between date and time.
        if (TextUtils.isEmpty(timeString)) return ""
        return timeString.replace('T', ' ')
    }

    /**
     * 获取 fdList 中到达日期相对于今天的最早天数
     * @param fdList 到达列表
     * @return 最早天数，如果未找到，返回 null
     */
    fun getEarliestArrDateDayRelativeToToday(fdList: List<FdRespDto>?): Int? {
        // 使用 SimpleDateFormat 来解析时间
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).apply {
            // A fixed GMT+8 zone is used both for parsing and for today's midnight, so the result
            // does not depend on the device's zone setting.
            timeZone = TimeZone.getTimeZone("GMT+8")  // 设置为北京时间
        }

        // Blank or unparsable arrDate values are skipped. A null list, an empty list or a list
        // with no valid date returns null. Otherwise minOrNull picks the earliest instant.
        val earliestDate = fdList?.mapNotNull { fd ->
            try {
                fd.arrDate?.takeIf { it.isNotBlank() }?.let { sdf.parse(it) }
            } catch (e: Exception) {
                null
            }
        }?.minOrNull() ?: return null

        // 获取今天的日期，并设置时间为 00:00:00
        val today = Calendar.getInstance(sdf.timeZone).apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time

        // 获取最早日期的日历对象，同样设置时间为 00:00:00
        val earliestCalendar = Calendar.getInstance(sdf.timeZone).apply {
            // Both dates are set to midnight, so the difference counts calendar days. The same day
            // gives 0 and returns 1, tomorrow returns 2, and yesterday gives -1 and also returns
            // 2. Past and future dates therefore give the same result.
            time = earliestDate
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // 计算天数差
        val dayDifference = TimeUnit.MILLISECONDS.toDays(earliestCalendar.time.time - today.time)

        // 无论在今天之前还是之后，都返回相差天数加一的正数
        return if (dayDifference < 0) {
            (Math.abs(dayDifference) + 1).toInt()
        } else {
            (dayDifference + 1).toInt()
        }
    }

    /**
     * 简化时间字符串的处理
     * @param timeStr 传入的时间字符串，格式为 "HH:mm-HH:mm"
     * @return 简化后的时间字符串
     */
    fun simplifyTimeStr(timeStr: String?): String {
        // A null input returns "". A blank input is returned exactly as given.
        if (timeStr.isNullOrBlank()) return timeStr ?: ""
        return try {
            // The text must contain exactly one '-', otherwise it is returned unchanged. Each side
            // is trimmed and cut to 5 characters, so "08:00:00-17:30:00" becomes "08:00-17:30".
            val (start, end) = timeStr.split("-").takeIf { it.size == 2 }
                ?: return timeStr
            "${start.trim().take(5)}-${end.trim().take(5)}"
        } catch (e: Exception) {
            timeStr
        }
    }

    /**
     * 从标准时间格式("yyyy-MM-dd'T'HH:mm:ss" 或 "yyyy-MM-dd'T'HH:mm:ss:SS")中提取小时分钟时间
     * 例如，"2024-10-26T15:55:31" 会返回 "15:55"
     *
     * @param timeStr 要提取时间的字符串
     * @return 提取出的小时分钟时间
     */
    fun extractHourMinuteByDateFormat(timeStr: String?): String {
        if (timeStr.isNullOrBlank()) return ""
        // The pattern with the trailing ":SS" field is tried first. Input without that field fails
        // there and falls through to the plain pattern. Only the hour and minute are output either
        // way.
        val formats = listOf(
            "yyyy-MM-dd'T'HH:mm:ss:SS",
            "yyyy-MM-dd'T'HH:mm:ss"
        )

        for (pattern in formats) {
            val inputSdf = SimpleDateFormat(pattern, Locale.getDefault())
            try {
                val date = inputSdf.parse(timeStr)
                val outputSdf = SimpleDateFormat("HH:mm", Locale.getDefault())
                return outputSdf.format(date!!)
            } catch (_: Exception) {
                // 失败就在下一轮循环自动尝试下一个格式
            }
        }
        // Reached only when neither pattern parsed.
        return ""
    }

    /**
     * 判断给定日期是今天还是未来日期.
     *
     * @param dateStr 待检查的日期字符串，格式应为 "yyyy-MM-dd"
     * @return 如果日期是今天或未来日期则返回 true，否则返回 false
     */
    fun isTodayOrFuture(dateStr: String): Boolean {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        return try {
            val inputDate = LocalDate.parse(dateStr, formatter)
            // The comparison uses whole days against the device's current date, so today counts as
            // true.
            inputDate >= LocalDate.now()
        } catch (e: DateTimeParseException) {
            // 解析失败返回 false
            false
        }
    }

    /**
     * 解析给定的日期时间字符串，并将其转换为另一种格式。
     *
     * @param dateTimeStr 待解析的日期时间字符串，格式应为 "yyyy-MM-dd HH:mm:ss"
     * @return 解析后的日期字符串，格式为 "yyyy年MM月dd日"。如果解析失败，则返回空字符串。
     */
    fun parseDateTimeToYmd(dateTimeStr: String?): String {
        if (dateTimeStr.isNullOrBlank()) return ""
        // Only the space-separated form is accepted, so "2024-11-20 08:00:00" gives "2024年11月20日"
        // and a 'T'-separated string gives "".
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val outputFormatter = DateTimeFormatter.ofPattern("yyyy年MM月dd日")
        try {
            val dateTime = LocalDateTime.parse(dateTimeStr, formatter)
            return dateTime.format(outputFormatter)
        } catch (e: DateTimeParseException) {
            // 处理解析错误
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 验证目标时间是否晚于当前系统时间，支持 "yyyy-MM-dd HH:mm:ss"（空格分隔）
     * 和 "yyyy-MM-dd'T'HH:mm:ss"（"T" 分隔）两种格式。解析时使用 CHINA 区域设置。
     *
     * @param targetTime 待验证的时间字符串
     * @return true 表示目标时间在当前时间之后；false 表示目标时间早于或等于当前时间，
     * 或者解析失败（捕获到 ParseException）
     */
    fun isTimeAfterNow(targetTime: String?): Boolean {
        if (targetTime.isNullOrBlank()) return false

        // 使用空格分隔的格式
        val formatWithSpace = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).apply {
            // With lenient parsing off, out-of-range fields such as month 13 fail to parse instead
            // of rolling over into the next year.
            isLenient = false
        }
        // 使用 'T' 分隔的格式
        val formatWithT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA).apply {
            isLenient = false
        }

        val formats = listOf(formatWithSpace, formatWithT)
        // The first format that parses wins. If neither parses, the result is false.
        val targetDate = formats.firstNotNullOfOrNull { format ->
            try {
                format.parse(targetTime)
            } catch (_: ParseException) {
                null
            }
        } ?: return false

        // 当前时间
        val currentDate = Date()
        // The check is strictly after, so a time equal to now gives false. The time is read in the
        // device's default zone.
        return targetDate.after(currentDate)
    }

    /**
     * 从 "yyyy-MM-dd‘T’HH:mm:ss" 或 "yyyy-MM-dd HH:mm:ss" 格式的时间字符串中提取时分秒。
     *
     * @param dateTimeStr 输入的时间字符串，必须为上述任一格式
     * @return 提取到的时分秒字符串，格式为 "HH:mm:ss"；输入为空时返回空字符串，解析失败则返回 null
     */
    fun extractHmsFromDateTime(dateTimeStr: String): String? {
        // Empty input returns "" while unparsable input returns null, so callers can tell the two
        // cases apart. The input is trimmed before parsing.
        if (TextUtils.isEmpty(dateTimeStr)) return ""
        // 定义支持的日期时间格式：分别为 ISO 格式和空格分隔格式
        val formatters = listOf(
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH),
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        )
        for (formatter in formatters) {
            try {
                // 尝试解析输入字符串
                val localDateTime = LocalDateTime.parse(dateTimeStr.trim(), formatter)
                // 提取时分秒，并返回格式 "HH:mm:ss"
                return localDateTime.format(DateTimeFormatter.ofPattern("HH:mm:ss"))
            } catch (e: DateTimeParseException) {
                // 当前格式解析失败，继续尝试下一个格式
            }
        }
        // 如果所有格式均解析失败，则返回 null
        return null
    }

    /**
     * 提取字符串时间格式里面的 “年月日” 通过yyyy-MM-dd’T’HH:mm:ss" 或 "yyyy-MM-dd HH:mm:ss"
     * @param dateTimeStr 输入的时间字符串
     * @return 提取到的是2024-11-20格式的时间
     */
    fun extractYmdFromDateTime(dateTimeStr: String): String? {
        // 定义支持的日期时间格式：分别为 ISO 格式和空格分隔格式
        val formatters = listOf(
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH),
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        )

        // There is no empty check here. An empty string fails both patterns and gives null.
        for (formatter in formatters) {
            try {
                val localDateTime = LocalDateTime.parse(dateTimeStr.trim(), formatter)
                // 返回年月日格式
                return localDateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            } catch (_: DateTimeParseException) {
            }
        }
        return null
    }

    /**
     * 计算两个时间之间的差值（减去暂停时间）
     * @param startTime 开始时间（例如 "2025-01-22T18:27:23"）
     * @param endTime 结束时间（例如 "2025-01-22T18:30:23"）
     * @param pauseTime 暂停时间（秒）
     * @return 剩余时间（例如 "0小时2分"）
     */
    fun calculateTimeSubtractPauseTime(startTime: String?, endTime: String?, pauseTime: Long?): String {
        if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) {
            return "--"
        }

        return try {
            val cleanedStart = startTime.trim().replace(" ", "T")
            val cleanedEnd = endTime.trim().replace(" ", "T")

            val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
            val startDateTime = LocalDateTime.parse(cleanedStart, formatter)
            val endDateTime = LocalDateTime.parse(cleanedEnd, formatter)

            if (endDateTime.isBefore(startDateTime)) {
                return "--"
            }

            var totalDurationSeconds = Duration.between(startDateTime, endDateTime).seconds
            // A null pause counts as zero, and only positive pauses are subtracted.
            val subtractPauseTime = pauseTime ?: 0L
            if (subtractPauseTime > 0L) {
                totalDurationSeconds -= subtractPauseTime
            }

            // If the pause brings the total under a minute, or below zero, the result is "--". For
            // example, 18:27:23 to 18:30:23 is 180s, and a pause of 30 leaves 150s, which is 2
            // minutes and shows as "0小时2分".
            if (totalDurationSeconds < 60) {
                return "--"
            }

            val totalMinutes = totalDurationSeconds / 60
            val hours = totalMinutes / 60
            val minutes = totalMinutes % 60

            // The day and hour format matches calculateTimeDifference.
            return if (hours >= 24) {
                val days = hours / 24
                val remainingHours = hours % 24
                "${days}天${remainingHours}小时"
            } else {
                "${hours}小时${minutes}分"
            }
        } catch (e: DateTimeParseException) {
            e.printStackTrace()
            "--"
        } catch (e: Exception) {
            e.printStackTrace()
            "--"
        }
    }

    /**
     * 将秒数转换为小时分钟表示( 例如 1小时2分)
     */
    fun convertSecondsToHoursMinutes(seconds: Long?): String {
        // seconds 为空或不足一分钟时，返回 "--"
        if (seconds == null || seconds / 60 <= 0) {
            // Null, negative and sub-minute inputs all show as "--".
            return "--"
        }

        // For example, 3725s gives 62 minutes, which shows as "1小时2分". 3600s shows as "1小时".
        val totalMinutes = seconds / 60
        val hours = totalMinutes / 60
        val remainingMinutes = totalMinutes % 60

        return when {
            hours > 0 && remainingMinutes > 0 -> "${hours}小时${remainingMinutes}分"
            hours > 0 -> "${hours}小时"
            else -> "${remainingMinutes}分"
        }
    }
}
