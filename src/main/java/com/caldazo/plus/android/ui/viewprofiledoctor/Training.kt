/*
 * Training name in English and Thai; the profile list shows one by language preference.
 */
package com.caldazo.plus.android.ui.viewprofiledoctor

data class Training(
        var trainingNameEn: String,
        var trainingNameTh: String
)
