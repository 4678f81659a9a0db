/*
 * Formats, parses and compares dates with Calendar and SimpleDateFormat in the default time zone.
 * The shared MM/dd/yyyy dateFormat serves both reformatStringToDate and getDate, so each single
 * date getDate prints matches what reformatStringToDate parses. The other helpers build their own
 * formatters on each call.
 */
package com.lantazo.presentation.util

import android.text.TextUtils
import com.lantazo.presentation.util.ext.dateToNotNull
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateTimeHelper {

    private var dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())

    /**
     * Takes epoch milliseconds and falls back to the current time when the value is null.
     */
    fun convertDate(date: Long?): String =
        SimpleDateFormat("MM-dd-yyyy", Locale.US)
            .format(Date(date ?: System.currentTimeMillis()))

    /**
     * Null or empty text gives the current moment; any other text must begin with MM/dd/yyyy or
     * parse throws ParseException.
     */
    fun reformatStringToDate(dateString: String?): Date {
        val oldDate = if (TextUtils.isEmpty(dateString)) {
            Date()
        } else {
            dateFormat.parse(dateString)
        }
        return oldDate
    }

    fun getCurrentHour(): Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

    fun getCurrentMonthDays(): Int = Calendar.getInstance().getActualMaximum(Calendar.DATE)

    /**
     * Sums the lengths of this month and the next two, e.g. starting in January 2024 gives 31 + 29
     * + 31 = 91.
     */
    fun getThreeMonthsDays(): Int {
        val calendar = Calendar.getInstance()

        val from = calendar[Calendar.MONTH]
        val currentMonthDays = Calendar.getInstance().getActualMaximum(Calendar.DATE)

        // Start from the first day so moving the month never rolls over into the one after it
        calendar[Calendar.DAY_OF_MONTH] = 1

        calendar[Calendar.YEAR] = calendar[Calendar.YEAR]
        // Calendar is lenient by default, so month 12 rolls into the next year.
        calendar[Calendar.MONTH] = from + 1
        val to = calendar.getActualMaximum(Calendar.DATE)

        calendar[Calendar.YEAR] = calendar[Calendar.YEAR]
        // The day is still 1, so adding a month reaches the month after next without clamping.
        calendar.add(Calendar.MONTH, 1)
        val nextTo = calendar.getActualMaximum(Calendar.DATE)

        return currentMonthDays + to + nextTo
    }

    fun isSameDay(date1: Date, date2: Date): Boolean {
        val cal1 = Calendar.getInstance()
        cal1.time = date1
        val cal2 = Calendar.getInstance()
        cal2.time = date2
        return isSameDay(cal1, cal2)
    }

    /**
     * Matching era, year and day of year ignores the time of day.
     */
    private fun isSameDay(cal1: Calendar, cal2: Calendar) =
        cal1[Calendar.ERA] == cal2[Calendar.ERA] &&
                cal1[Calendar.YEAR] == cal2[Calendar.YEAR] &&
                cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]

    /**
     * Pages 1 and 2 give a range ending today and starting one or three months back, with
     * Calendar.add clamping the day, e.g. 05/31 starts at 04/30; page 0 and any other page give
     * only today.
     */
    fun getDate(page: Int): String {
        when (page) {
            0 -> {
                val endCalendar = Calendar.getInstance()
                val date = endCalendar.time
                return dateFormat.format(date)
            }
            1 -> {
                val endCalendar = Calendar.getInstance()
                val date = endCalendar.time
                endCalendar.add(Calendar.MONTH, -1)
                return "${dateFormat.format(endCalendar.time)} - ${dateFormat.format(date)}"
            }
            2 -> {
                val endCalendar = Calendar.getInstance()
                val date = endCalendar.time
                endCalendar.add(Calendar.MONTH, -3)
                return "${dateFormat.format(endCalendar.time)} - ${dateFormat.format(date)}"
            }
        }
        val endCalendar = Calendar.getInstance()
        val date = endCalendar.time
        return dateFormat.format(date)
    }

    /**
     * The text must be space-separated and the result runs from 1 to 12, e.g. "03 15 2024" gives
     * 3.
     */
    fun currentMonth(dateString: String?): Int {
        val date = SimpleDateFormat("MM dd yyyy", Locale.US)
            .parse(dateString)
        val month = SimpleDateFormat("MM", Locale.US).format(date)
        return month.toInt()
    }

    /**
     * The timestamp is read as seconds and converted to milliseconds for the Date.
     */
    fun getRoundDate(timestamp : Long?): Date = Date(TimeUnit.SECONDS.toMillis(timestamp.dateToNotNull()))
}
