/*
 * Extension helpers that format and parse Joda dates by pattern and turn a count of seconds into
 * clock or worded text.
 */
package com.valrorel.caldazo_plus.helper

import java.text.SimpleDateFormat
import java.util.Date

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

// Builds a formatter and reads the current UTC time, but always returns an empty string.
fun DateTimeFormat.secondConvertToString(pattern: String): String {
    val sdf = SimpleDateFormat(pattern)
    val currentLocalTime = DateTime.now(DateTimeZone.UTC)
    return ""
}

fun DateTime.convertToString(pattern: String): String {
    val formatter = DateTimeFormat.forPattern(pattern)
    return this.toString(formatter)
}

/**
 * Text that does not match the pattern throws rather than returning null; the parsed Joda value is
 * converted to java.util.Date.
 */
fun String.convertToDate(pattern: String): Date {
    val inputformatter = DateTimeFormat.forPattern(pattern)
    val dt = inputformatter.parseDateTime(this)
    return dt.toDate()
}


/**
 * Uses integer division, e.g. 3725 gives "01:02:05"; negative parts are clamped to 0, so -5 gives
 * "00:00:00".
 */
fun Int.secondConvertHHMMSS(): String {
    val hr = this / 3600
    val min = (this / 60) % 60
    val sec = this % 60
    return "" + String.format("%02d", if (hr > 0) hr else 0) + ":" + String.format(
        "%02d",
        if (min > 0) min else 0
    ) + ":" + String.format(
        "%02d",
        if (sec > 0) sec else 0
    )
}

/**
 * Omits zero hours and minutes, e.g. 3725 gives "1 hours 2 min 05 second" and 59 gives "59
 * second".
 */
fun Int.secondConvertHHMMSSTH(): String {
    val hr = this / 3600
    val min = (this / 60) % 60
    val sec = this % 60
    return "${if (hr > 0) "${String.format("%d", hr)} hours " else ""}${if (min > 0) "${String.format("%d", min)} min " else ""}" + if (sec >= 0) "${String.format(
        "%02d",
        sec
    )} second" else "${String.format("%d", 0)} second"
}
