/*
 * Publication title in English and Thai; the profile list shows one by language preference.
 */
package com.caldazo.plus.android.ui.viewprofiledoctor

data class Publications(
        var nameEn: String,
        var nameTh: String
)
