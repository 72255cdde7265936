/*
 * Converts between date strings, epoch-millisecond timestamps and Calendar objects using shared
 * SimpleDateFormat and DateTimeFormatter fields. Two day formats recur: a "yyyy年MM月dd日" one and a
 * dashed "yyyy-MM-dd" one, each with its own today, previous-day and next-day helpers. Other
 * helpers build month ranges and relative dates. Failure handling differs by method: some return
 * 0, null or false on bad input, while others let the parse exception propagate.
 */
package com.brarenia.xunjiestar.utils

import android.text.TextUtils
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    private val dateFormat = SimpleDateFormat("yyyy年MM月dd日")
    /**
     * The renamed JVM getter lets this property coexist with the explicit getDateFormat2 function
     * below; both would otherwise compile to the same method name.
     */
    @get:JvmName("dateFormat2Value") val dateFormat2 = SimpleDateFormat("yyyy-MM-dd")
    fun getDateFormat2() = dateFormat2

    var SDF_YYYYMMDDHHMMSS = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    /**
     * Same renaming as dateFormat2, so getSDF_YYYYMMDD can exist beside the property.
     */
    @get:JvmName("sdfYyyyMmDd") var SDF_YYYYMMDD = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    fun getSDF_YYYYMMDD() = SDF_YYYYMMDD
    var SDF_HHMMSS = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    var DTF_YYYYMMDDHHMMSS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    var DTF_HHMMSS = DateTimeFormatter.ofPattern("HH:mm:ss")
    var DTF_HHMM = DateTimeFormatter.ofPattern("HH:mm")
    var DTF_YYYYMMDD = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    var DTF_MMDDHHMM = DateTimeFormatter.ofPattern("MM-dd HH:mm")


    /**
     * 输入时间字符串，得到时间戳
     */
    fun getTimeStampFromDate(time: String?, sdf: SimpleDateFormat = SDF_YYYYMMDDHHMMSS): Long {
        // A null or unparseable time yields 0 instead of throwing. SimpleDateFormat.parse reads
        // from the start of the string and ignores trailing text.
        return try {
            val date = sdf.parse(time)
            date?.time ?: 0 // Convert Date to timestamp or return 0 if null
        } catch (e: Exception) {
            0  // Return 0 in case of an exception
        }
    }

    /**
     * 时间戳转时间字符串
     */
    fun getDateFromTimeStamp(timeStamp: Long, sdf: SimpleDateFormat = SDF_YYYYMMDDHHMMSS): String {
        // Formats in the formatter's time zone, which is the device default for the shared fields.
        return sdf.format(Date(timeStamp))
    }

    fun getCurrentStamp(): Long {
        return System.currentTimeMillis()
    }

    /**
     * True only when date1 is strictly earlier, so equal days give false. Unparseable input throws
     * ParseException to the caller.
     */
    fun compareDate(date1: String, date2: String, sdf: SimpleDateFormat = SDF_YYYYMMDD): Boolean {
        return sdf.parse(date1).before(sdf.parse(date2))
    }

    fun isBeforeToday(dateStr: String): Boolean {
        val sdf =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // today is reparsed from today's formatted string, so it is local midnight. The check is
        // therefore by day only: today's date gives false, yesterday's gives true.
        return try {
            val date = sdf.parse(dateStr)
            val today = sdf.parse(sdf.format(Date()))
            date != null && date.before(today)
        } catch (e: Exception) {
            e.printStackTrace()
            false // 如果解析失败，返回false
        }
    }

    fun getCalendar(dateStr: String?): Calendar {
        // Throws ParseException unless dateStr matches "yyyy年MM月dd日". The Calendar is set to local
        // midnight of that day.
        val newStr = dateFormat.parse(dateStr)
        val calendar = Calendar.getInstance()
        calendar.time = newStr
        return calendar
    }

    fun getCalendar2(dateStr: String?): Calendar {
        // Same as getCalendar, but for the dashed "yyyy-MM-dd" form.
        val newStr = dateFormat2.parse(dateStr)
        val calendar = Calendar.getInstance()
        calendar.time = newStr
        return calendar
    }

    fun formatDateTime(input: String?, dtf: DateTimeFormatter = DTF_YYYYMMDDHHMMSS): String {
        if (TextUtils.isEmpty(input)) {
            return ""
        }
        // ISO_DATE_TIME accepts an optional offset or zone, but LocalDateTime keeps the wall-clock
        // fields as written and applies no offset. Malformed input throws DateTimeParseException.
        val localDateTime = LocalDateTime.parse(input, DateTimeFormatter.ISO_DATE_TIME)
        return localDateTime.format(dtf)
    }

    fun processTime(time: String?): String {
        if (time.isNullOrEmpty()) {
            return ""
        }
        // Only strings containing "T" are treated as ISO and reformatted, into "yyyy-MM-dd
        // HH:mm:ss". Anything else is returned unchanged.
        return if (time.contains("T")) {
            formatDateTime(time)
        } else {
            time
        }
    }

    fun getCurrentDate(): String {
        val timeMillis = System.currentTimeMillis()
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return formatter.format(Date(timeMillis))
    }

    fun getHoursAndMinutes(timeString: String?): String {
        if (timeString.isNullOrEmpty()) {
            return ""
        }
        val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val outputFormatter = DateTimeFormatter.ofPattern("HH:mm")

        // Input must match "yyyy-MM-dd HH:mm:ss" exactly, otherwise this throws. Seconds are
        // dropped from the result.
        val dateTime = LocalDateTime.parse(timeString, inputFormatter)
        return dateTime.format(outputFormatter)
    }

    fun getCurrentDate2(dateStr: String?): String {
        var date2 = ""
        if (dateStr != null) {
            // Converts the 年月日 form to the dashed form. Null input gives "", while a mismatched
            // string throws from parse.
            val date: Date? = dateFormat.parse(dateStr)
            if (date != null) {
                date2 = dateFormat2.format(date)
            }
        }
        return date2
    }


    fun getTodayDate(): String {
        val now = Date()
        return dateFormat.format(now)
    }

    fun getTodayDate2(): String {
        val now = Date()
        return dateFormat2.format(now)
    }

    fun getPreviousDay(dateStr: String?): String? {
        return try {
            val date = dateFormat.parse(dateStr)
            val calendar = Calendar.getInstance()
            calendar.time = date
            // Calendar.add carries across month and year ends: the 1st of a month becomes the last
            // day of the previous month. Any failure, including a null input, prints the stack
            // trace and returns null.
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            dateFormat.format(calendar.time)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getPreviousDay2(dateStr: String?): String? {
        return try {
            val date = dateFormat2.parse(dateStr)
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            dateFormat2.format(calendar.time)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    fun getPreviousDay3(): String? {
        return try {
            val date = Date()
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            // Yesterday in the dashed format, computed from the current time.
            dateFormat2.format(calendar.time)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getNextDay(dateStr: String?): String? {
        return try {
            val date = dateFormat.parse(dateStr)
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            dateFormat.format(calendar.time)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getNextDay2(dateStr: String?): String? {
        return try {
            val date = dateFormat2.parse(dateStr)
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            dateFormat2.format(calendar.time)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getFirstAndLastDayOfCurrentMonth(): String {
        val calendar = Calendar.getInstance()
        // Setting day 1 before adding the month keeps the step from overflowing. Going forward one
        // month and back one day lands on this month's last day, e.g. the 28th in a non-leap
        // February.
        calendar[Calendar.DAY_OF_MONTH] = 1
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val firstDayOfMonth = dateFormat.format(calendar.time)
        calendar.add(Calendar.MONTH, 1)
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        val lastDayOfMonth = dateFormat.format(calendar.time)
        return "$firstDayOfMonth 至 $lastDayOfMonth"
    }
    fun getThreeMonthAgo(): String {
        // minusMonths clamps to the last valid day, so the 31st of May gives the 28th or 29th of
        // February.
        return LocalDate.now().minusMonths(3).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
    }
    fun getSevenDayAgo(): String {
        return LocalDate.now().minusDays(7).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
    }

    fun getFirstAndLastDayOfLastMonth(): String {
        val calendar = Calendar.getInstance()
        // Calendar clamps when stepping back from the 31st of March to February. Day 1 is set
        // afterwards, so the start is still February 1st.
        calendar.add(Calendar.MONTH, -1)
        calendar[Calendar.DATE] = 1
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val firstDayOfMonth = dateFormat.format(calendar.time)
        calendar.add(Calendar.MONTH, 1)
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        val lastDayOfMonth = dateFormat.format(calendar.time)
        return "$firstDayOfMonth 至 $lastDayOfMonth"
    }

    fun formatDate(dateString: String): String? {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("M月d日 HH:mm", Locale.getDefault())

        return try {
            // The input pattern has no fraction or zone, but trailing text such as ".123Z" is
            // ignored by parse. The output drops leading zeros from month and day, as in "3月5日
            // 10:15".
            inputFormat.parse(dateString)?.let { date ->
                outputFormat.format(date)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
