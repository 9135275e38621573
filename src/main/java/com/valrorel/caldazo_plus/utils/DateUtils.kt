/*
 * Builds the choices for a birth date picker (gender, day, month and year) and converts years
 * between the Buddhist Era, offset by 543, and Christian years according to the device language.
 * Month names come from the month string array. Their one-based positions there serve as the month
 * numbers for the conversions and the day count.
 */
package com.valrorel.caldazo_plus.utils

import android.content.Context

import com.valrorel.caldazo_plus.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateUtils {
    fun getGender(context : Context): List<String> {
        val genderList : MutableList<String> = mutableListOf()
        genderList.addAll(context.resources.getStringArray(R.array.gender))
        return genderList
    }

    /**
     * Always returns "1" to "31". getNumberOfDaysInMonth gives the real month length.
     */
    fun getDay(): List<String> {
        val dayList = mutableListOf<String>()
        for (i in 1..31) {
            dayList.add("$i")
        }
        return dayList
    }

    fun getMonth(context : Context): List<String> {
        val monthList : MutableList<String> = mutableListOf()
        monthList.addAll(context.resources.getStringArray(R.array.month))
        return monthList
    }

    /**
     * Lists Buddhist years from 120 to 7 years before the current one, oldest first, 114 entries
     * in all. For example, a Christian year of 2000 becomes 2543, so the list runs from 2423 to
     * 2536.
     */
    fun getBuddhistYear(): List<String> {
        val year = SimpleDateFormat("yyyy", Locale("th")).format(Calendar.getInstance().time).toInt()
        var thaiYear = year + 543
        val yearList = mutableListOf<String>()
        for (i in thaiYear - 120 .. thaiYear - 7) {
            yearList.add(i.toString())
        }
        return yearList
    }

    fun getChristianYear(): List<String> {
        val year = SimpleDateFormat("yyyy", Locale("en")).format(Calendar.getInstance().time).toInt()
        var thaiYear = year
        val yearList = mutableListOf<String>()
        for (i in thaiYear - 120 .. thaiYear - 7) {
            yearList.add(i.toString())
        }
        return yearList
    }

    private fun convertToBuddhistYear(year: String): String {
        var thaiYear = year.toInt() + 543
        return thaiYear.toString()
    }

    private fun convertToChristianYear(year: String): String {
        var eurpYear = year.toInt() - 543
        return eurpYear.toString()
    }

    /**
     * A Thai default language keeps the year as given. Any other language adds 543, so 1990
     * becomes 2533.
     */
    fun convertToBuddhistYearFromLanguage(year: String): String {
        return when(Locale.getDefault().language) {
            Locale("th").language -> {
                year
            }
            else -> {
                convertToBuddhistYear(year)
            }
        }
    }

    /**
     * The reverse of the method above: Thai keeps the Buddhist year, and other languages subtract
     * 543, so 2533 becomes 1990.
     */
    fun convertYearFromLanguage(buddhistYear: String): String {
        return when(Locale.getDefault().language) {
            Locale("th").language -> {
                buddhistYear
            }
            else -> {
                convertToChristianYear(buddhistYear)
            }
        }
    }

    private fun convertMonthNameToMonthNumber(context: Context, monthName: String): Int {
        // indexOf gives -1 for a name not in the array, so an unknown name returns 0.
        return context.resources.getStringArray(R.array.month).indexOf(monthName) + 1
    }

    fun convertMonthNumberToMonthName(context: Context, monthNumber: String): String {
        // monthNumber is one-based, so "1" reads index 0. A non-numeric value or one outside the
        // array's range throws.
        return context.resources.getStringArray(R.array.month)[monthNumber.toInt() - 1]
    }

    fun convertToBirthDatePattern(context: Context, day: String, month: String, year: String): String {
        val monthNumber = DateUtils.convertMonthNameToMonthNumber(context, month)
        // The month number is not zero-padded. For example, day 5 in the third listed month of
        // 2540 gives 5/3/2540.
        return "$day/$monthNumber/$year"
    }

    fun getNumberOfDaysInMonth(context: Context, month: String, year: String): Int {
        val cal = Calendar.getInstance()
        // Start from the first day so the chosen month does not roll over
        cal.set(Calendar.DAY_OF_MONTH, 1)
        // The year is always read as Buddhist. For example, 2543 becomes 2000, so February gives
        // 29 days.
        cal.set(Calendar.YEAR, year.toInt()-543)
        cal.set(Calendar.MONTH, convertMonthNameToMonthNumber(context, month) - 1)
        val days = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        return days
    }
}
