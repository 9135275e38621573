/*
 * One subspecialty description, shown as-is with no language selection.
 */
package com.caldazo.plus.android.ui.viewprofiledoctor

data class Subspecialties(
    var subSpecialtyDesc: String
)
