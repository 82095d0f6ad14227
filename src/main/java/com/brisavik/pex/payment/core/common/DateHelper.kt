/*
 * Date utilities built on Calendar and SimpleDateFormat with the locale from LocaleSingleton. They
 * parse and format dates, measure differences in days, hours and coarse units, and turn weekday
 * numbers into fixed wording. They also check whether the device clock falls inside a time and
 * weekday window, and compute ages. The formatting helpers that catch exceptions return an empty
 * string on failure instead of throwing.
 */
package com.brisavik.pex.payment.core.common

import android.content.Context
import com.brisavik.pex.payment.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

/**
 * Helpers for [Date] handling of values
 */
object DateHelper {

    const val DAY = 0
    const val HOUR = 1

    fun getToday(): Date {
        return Calendar.getInstance().time
    }

    /**
     * The three dash-separated parts are reversed, turning yyyy-MM-dd into dd/MM/yyyy. Fewer than
     * three parts throws an index exception.
     */
    fun getDateApi(date: String): String {
        val dateSplit = date.split("-".toRegex()).toTypedArray()
        return dateSplit[2] + "/" + dateSplit[1] + "/" + dateSplit[0]
    }

    /**
     * The first two slash-separated parts are swapped, so "a/b/c" becomes "b/a". A single part
     * throws, which is caught and gives "".
     */
    fun convertDate(date: String?): String {
        var strData = ""
        try {
            val mes = date?.split("/")
            strData = "${mes?.get(1)}/${mes?.get(0)}"
        } catch (e: Exception) {
        }
        return strData
    }

    /**
     * Non-lenient parsing makes out-of-range fields such as month 13 throw ParseException instead
     * of rolling into the next year.
     */
    fun getParsedDate(date: String?, format: String?): Date = SimpleDateFormat(format, LocaleSingleton.instance.locale).apply {
            isLenient = false
        }.parse(date)

    fun getDateInFormat(date: Date?, format: String?): String =
        SimpleDateFormat(format, LocaleSingleton.instance.locale).format(date)

    /**
     * Negative days move backwards, and the calendar carries the change across month and year
     * boundaries.
     */
    fun putDaysInDate(date: Date?, days: Int): Date {
        val cal = GregorianCalendar(LocaleSingleton.instance.locale)
        cal.time = date
        cal.add(Calendar.DATE, days)

        return cal.time
    }

    /**
     * Both dates are truncated to local midnight, so the result counts calendar days of d1 minus
     * d2. It is negative when d1 is earlier, and the quotient is rounded to the nearest whole day.
     */
    fun diffInDays(d1: Date?, d2: Date?): Long {
        val date1 : Calendar = Calendar.getInstance()
        date1.time = d1
        date1.set(Calendar.MILLISECOND, 0)
        date1.set(Calendar.SECOND, 0)
        date1.set(Calendar.MINUTE, 0)
        date1.set(Calendar.HOUR_OF_DAY, 0)

        val date2 : Calendar = Calendar.getInstance()
        date2.time = d2
        date2.set(Calendar.MILLISECOND, 0)
        date2.set(Calendar.SECOND, 0)
        date2.set(Calendar.MINUTE, 0)
        date2.set(Calendar.HOUR_OF_DAY, 0)

        val diff = date1.timeInMillis - date2.timeInMillis
        // Rounding absorbs 23- or 25-hour daylight-saving days: a 23-hour gap gives 0.958, which
        // rounds to 1.
        return Math.round(diff / (24 * 60 * 60 * 1000.0  ))
    }

    /**
     * Months count as 30 days and years as 365, and the largest nonzero unit wins. 400 days gives
     * "1y", 45 days gives "1m", and 20 hours gives "20h". Past dates give "0d".
     */
    fun diffInDate(futureDate : Date): String {
            val currentDate = Date()
            val diff = futureDate.time - currentDate.time
            val hours = TimeUnit.MILLISECONDS.toHours(diff)
            val days = TimeUnit.MILLISECONDS.toDays(diff)
            val  months = days / 30
            val  years = days / 365

            val result =
            if (years > 0){
                "${years}y"
            }else if (months > 0) {
                "${months}m"
            } else if (days > 0) {
                "${days}d"
            } else if (hours > 0) {
                "${hours}h"
            }else {
                "0d"
            }
            return result
    }

    /**
     * The elapsed time since validateDate is negated and split into whole days and leftover hours,
     * both truncated toward zero. A date 50 hours ahead gives 2 for DAY and 2 for HOUR. Any other
     * result value throws.
     */
    fun daysRemaingToday(validateDate: Date, result: Int): Long {
        val current = Calendar.getInstance().timeInMillis
        val date = validateDate.time

        val diff = current - date

        val hourMillis = 60 * 60 * 1000L
        val dayMillis = hourMillis * 24

        val remaingDays = -1L * (diff / dayMillis)
        val remaingHours = -1L * (diff % dayMillis / hourMillis)

        return when (result) {
            DAY -> remaingDays
            HOUR -> remaingHours
            else -> throw kotlin.IllegalStateException("Invalid result parameter, chose between day or hour")
        }
    }

    /**
     * weekDay is used directly as the array index, with no offset applied.
     */
    fun getWeekDayName(context: Context, weekDay: Int): String {
        val array: Array<String> = context.resources.getStringArray(R.array.weekdays)
        return array[weekDay]
    }

    fun dateWithHours(date: String?): String {
        // The input must match yyyy-MM-dd HH:mm:ss, the pattern formatDate parses with.
        return formatDate(date, "dd/MM/yy 'às' HH:mm")

    }

    fun formatDate(date: String?, format: String?): String {
        var strData = ""
        try {
            strData = getDateInFormat(getParsedDate(date, "yyyy-MM-dd HH:mm:ss"), format)
        } catch (e: Exception) {
        }
        return strData
    }

    fun currentDateAndHour(): String {
        var strData = ""
        try {
            strData = getDateInFormat(Calendar.getInstance().time, "yyyy-MM-dd HH:mm")
        } catch (e: Exception) {
        }
        return strData
    }

    fun getDayRange(daysWeek : String): String {
        val diasSemana = daysWeek.split(",".toRegex()).toTypedArray()
        var day: String

        if (diasSemana.size > 1) {
            day = "de ${getDayFromNumber(diasSemana[0])}"
        }else{
            day = "toda ${getDayFromNumber(diasSemana[0])}"
        }

        if (diasSemana.size > 1) {
            if (diasSemana.size == 7){
                day = "todos os dias"
            }else{
                day += " a ${getDayFromNumber(diasSemana[diasSemana.size - 1])}"
            }
        }

        return day
    }

    private fun getDayFromNumber(day: String): String {
        return when (day) {
            "1" -> "Domingo"
            "2" -> "Segunda"
            "3" -> "Terça"
            "4" -> "Quarta"
            "5" -> "Quinta"
            "6" -> "Sexta"
            "7" -> "Sábado"
            else -> "Todos os dias"
        }
    }

    /**
     * Both time bounds are inclusive to the minute, so 09:00–18:00 accepts 18:00 but rejects
     * 18:01. The weekday check uses Calendar.DAY_OF_WEEK numbering, Sunday 1 to Saturday 7. A
     * window that crosses midnight or wraps the week never matches.
     */
    fun checkValidPeriod(
        timeFrom: String,
        timeTo: String,
        dayFrom: Int,
        dayTo: Int
    ): Boolean {
        val calendar = Calendar.getInstance()

        val initTime = timeFrom.split(":".toRegex()).toTypedArray()
        val finalTime = timeTo.split(":".toRegex()).toTypedArray()

        val dayCurrent = calendar[Calendar.DAY_OF_WEEK]
        val hourCurrent = calendar[Calendar.HOUR_OF_DAY]
        val minuteCurrent = calendar[Calendar.MINUTE]

        return if (hourCurrent < initTime[0].toInt()) {
            false
          } else if (hourCurrent == initTime[0].toInt() && minuteCurrent < initTime[1].toInt()) {
            false
        } else if (hourCurrent > finalTime[0].toInt()) {
            false
        } else if (hourCurrent == finalTime[0].toInt() && minuteCurrent > finalTime[1].toInt()) {
            false
        } else {
            dayCurrent >= dayFrom && dayCurrent <= dayTo
        }
    }

    /**
     * The first and last characters are taken as the day numbers, so "2,3,4,5,6" becomes 2 to 6.
     */
    fun checkValidPeriod(timeFrom: String, timeTo: String, daysList: String): Boolean {
        val dayFrom: Int = daysList.substring(0, 1).toInt()
        val dayTo: Int = daysList.substring(daysList.length - 1).toInt()
        return checkValidPeriod(timeFrom, timeTo, dayFrom, dayTo)
    }

    fun getAge(birthday: Date?): Int {
        return getAge(birthday, Calendar.getInstance().time)
    }

    /**
     * A null dateCompare leaves the calendar at the current time. The year difference drops by one
     * when the comparison date is earlier in the year than the birthday's month and day.
     */
    fun getAge(birthday: Date?, dateCompare: Date?): Int {

        val dateToCompare = Calendar.getInstance()
        dateCompare?.let { dateToCompare.time = it }

        val birthdayCalender = Calendar.getInstance()

        birthdayCalender.time = birthday
        var age = dateToCompare[Calendar.YEAR] - birthdayCalender[Calendar.YEAR]
        val month =
            dateToCompare[Calendar.MONTH] - birthdayCalender[Calendar.MONTH]
        val day = dateToCompare[Calendar.DATE] - birthdayCalender[Calendar.DATE]
        if (month < 0 || month == 0 && day < 0) {
            --age
        }
        return age
    }
}
