/*
 * String helpers for the PIN screen: one strips characters, the other normalises a date.
 */
@file:JvmName("MainPinPresenterKt")

package com.valrorel.caldazo_plus.ui.pin

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Drops every run outside Thai characters, ASCII letters and digits, spaces included, e.g. "AB-12
 * c" becomes "AB12c".
 */
fun String.RegexSpacChar() : String = (this.replace("[^ก-๙a-zA-Z0-9]+".toRegex(),""))


// Parses the string with the first matching input format and reformats it as yyyy-MM-dd
fun String.convertData(): String {
    val formats = arrayListOf("dd-MM-yyyy", "yyyy-MM-dd")
    val output = SimpleDateFormat("yyyy-MM-dd")
    var date: Date? = null
    if (formats.size > 0) {
        var i = 0
        while (i < formats.size) {
            try {
                val format = SimpleDateFormat(formats[i])
                // Strict parsing rejects out-of-range fields, e.g. "05-03-2021" becomes
                // "2021-03-05".
                format.isLenient = false
                date = format.parse(this)
                break
            } catch (e: ParseException) {
                i++
            }

        }
    }
    return output.format(date)
}
