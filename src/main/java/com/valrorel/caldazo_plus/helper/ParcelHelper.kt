/*
 * Reads the next string from a Parcel, giving an empty string instead of null.
 */
package com.valrorel.caldazo_plus.helper

import android.os.Parcel

fun Parcel.orEmpty(): String = this.readString().orEmpty()
