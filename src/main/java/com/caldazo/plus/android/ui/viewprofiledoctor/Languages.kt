/*
 * Holds one language name; with no annotation, Gson uses the field name.
 */
package com.caldazo.plus.android.ui.viewprofiledoctor

data class Languages(
        var language:String
)
