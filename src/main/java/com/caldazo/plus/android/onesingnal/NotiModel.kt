/*
 * Holds one notification's title and detail text in Thai and English, plus a popup flag.
 */
package com.caldazo.plus.android.onesingnal

data class NotiModel(
    var message1Th: String,
    var message1En: String,
    var message2Th: String,
    var message2En: String,
    var popup: Boolean)
