package com.valrorel.caldazo_plus.ui.pin.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The patient as the host app knows them, handed to MainPinActivity.
 */
@Parcelize
data class UserModelVirtualHospital(
    val firstName: String,
    val lastName: String,
    val birthdate: String,
    val gender: String,
    val phoneNo: String,
    val nationalId: String,
    val serialNo: String,
    val hn: String
) : Parcelable
