package com.brarenia.commonlibrary.utils

import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * Date and time helpers for the server's strings ("yyyy-MM-dd HH:mm:ss", also with a 'T', with
 * minutes only, or a bare date) and the pickers' dates ("yyyy-MM-dd") and months ("yyyy-MM").
 * Unparsable input is shown unchanged by the format functions and counts as invalid in the checks.
 */
object TimeUtil {

    private val DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    private val MONTH = DateTimeFormatter.ofPattern("yyyy-MM")
    private val DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    private val DATE_TIME_MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
    private val SLASH_DATE_TIME_MINUTES = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")
    private val MONTH_DAY = DateTimeFormatter.ofPattern("MM-dd")
    private val SHORT_TIME = DateTimeFormatter.ofPattern("MM-dd HH:mm")
    private val TIME_MINUTES = DateTimeFormatter.ofPattern("HH:mm")

    /** Parses a date-time or a bare date (taken as its start of day); null when it is neither. */
    private fun parse(text: String?): LocalDateTime? {
        val s = text?.trim()?.replace('T', ' ')?.replace('/', '-') ?: return null
        if (s.length < 10) return null
        return try {
            if (s.length == 10) {
                LocalDate.parse(s, DATE).atStartOfDay()
            } else {
                val date = LocalDate.parse(s.substring(0, 10), DATE)
                // Drops fractions of a second and a zone suffix, e.g. "10:20:30.000+08:00".
                val time = s.substring(11).take(8)
                date.atTime(LocalTime.parse(if (time.length == 5) "$time:00" else time))
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun format(text: String?, formatter: DateTimeFormatter): String =
        if (text.isNullOrBlank()) "" else parse(text)?.format(formatter) ?: text

    /** e.g. "2024-05-01T08:30:00" → "2024/05/01 08:30". */
    fun formatDateTime(time: String?): String = format(time, SLASH_DATE_TIME_MINUTES)

    /** e.g. "2024-05-01T08:30:00" → "2024-05-01 08:30". */
    fun formatDateTimeToHyphen(time: String?): String = format(time, DATE_TIME_MINUTES)

    /** e.g. "2024-05-01T08:30:00" → "2024-05-01 08:30:00". */
    fun formatDateTimeV2(time: String?): String = format(time, DATE_TIME)

    /** e.g. "2024-05-01 08:30:00" → "05-01 08:30". */
    fun formatToShortTime(time: String?): String = format(time, SHORT_TIME)

    /** e.g. "2024-05-01 08:30:00" → "2024-05-01". */
    fun formatToDate(time: String?): String = format(time, DATE)

    /** e.g. "2024-05-01 08:30:00" → "05-01". */
    fun formatMonthAndDay(time: String?): String = format(time, MONTH_DAY)

    /** e.g. "2024-05-01 08:30:00" → "08:30". */
    fun extractTimeFromDate(time: String?): String = format(time, TIME_MINUTES)

    /** Whole minutes from start to end; 0 when either cannot be parsed. */
    fun calculateTimeDurationInMinutes(startTime: String?, endTime: String?): Long {
        val start = parse(startTime) ?: return 0
        val end = parse(endTime) ?: return 0
        return Duration.between(start, end).toMinutes()
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    fun getCurrentDateTime(): String = LocalDateTime.now().format(DATE_TIME)

    /** Today as "yyyy-MM-dd". */
    fun getCurrentDate(): String = LocalDate.now().format(DATE)

    @get:JvmName("currentDateValue")
    val currentDate: String
        get() = getCurrentDate()

    /** Yesterday as "yyyy-MM-dd". */
    val yesterdayDate: String
        get() = LocalDate.now().minusDays(1).format(DATE)

    /** This month as "yyyy-MM". */
    fun getCurrentMonth(): String = YearMonth.now().format(MONTH)

    @get:JvmName("currentMonthValue")
    val currentMonth: String
        get() = getCurrentMonth()

    /** Last month as "yyyy-MM". */
    fun getPreviousMonth(): String = YearMonth.now().minusMonths(1).format(MONTH)

    fun getFirstDayOfMonth(): String = YearMonth.now().atDay(1).format(DATE)

    fun getLastDayOfMonth(): String = YearMonth.now().atEndOfMonth().format(DATE)

    fun getFirstDayOfPreviousMonth(): String = YearMonth.now().minusMonths(1).atDay(1).format(DATE)

    fun getLastDayOfPreviousMonth(): String = YearMonth.now().minusMonths(1).atEndOfMonth().format(DATE)

    /** Whether end is on or after start; false when either cannot be parsed. */
    fun isEndDateGreaterThanStartDate(startDate: String?, endDate: String?): Boolean {
        val start = parse(startDate) ?: return false
        val end = parse(endDate) ?: return false
        return !end.isBefore(start)
    }

    /** Days from start to end (negative when end is earlier); 0 when either cannot be parsed. */
    fun getDayDifference(startDate: String?, endDate: String?): Long {
        val start = parse(startDate) ?: return 0
        val end = parse(endDate) ?: return 0
        return ChronoUnit.DAYS.between(start.toLocalDate(), end.toLocalDate())
    }

    /** Whether end lies more than three calendar months after start. */
    fun isDateRangeOverThreeMonths(startDate: String?, endDate: String?): Boolean {
        val start = parse(startDate) ?: return false
        val end = parse(endDate) ?: return false
        return end.toLocalDate().isAfter(start.toLocalDate().plusMonths(3))
    }

    /** Whether the date is later than today. */
    fun isDateAfterToday(date: String?): Boolean =
        parse(date)?.toLocalDate()?.isAfter(LocalDate.now()) ?: false

    /** Whether the date is today or later (a date in the past is not valid for scheduling). */
    fun isDateValid(date: String?): Boolean =
        parse(date)?.toLocalDate()?.let { !it.isBefore(LocalDate.now()) } ?: false

    /**
     * Whether a service time is not in the past: a date-time must not be before the current
     * minute, a bare date not before today.
     */
    fun isServiceTimeValid(time: String?): Boolean {
        val parsed = parse(time) ?: return false
        return if (time!!.trim().length == 10) {
            !parsed.toLocalDate().isBefore(LocalDate.now())
        } else {
            !parsed.isBefore(LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES))
        }
    }
}
