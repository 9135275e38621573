/*
 * Doctor search result entry, filled by Gson from the JSON keys named in the annotations and made
 * Parcelable by hand so it can travel in a Bundle or Intent. writeToParcel and createFromParcel
 * must handle the nine fields in the same order, since a Parcel is read back by position.
 */
package com.caldazo.plus.android.ui.searchdoctor.showsearchdoctor

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DoctorSearchModel(
		@SerializedName("fnameEn")
		var fnameEn: String?,
		@SerializedName("lnameEn")
		var lnameEn: String,
		@SerializedName("fnameTh")
		var fnameTh: String,
		@SerializedName("lnameTh")
		var lnameTh: String,
		@SerializedName("specialityTh")
		var specialityTh: String?,
		@SerializedName("specialityEn")
		var specialityEn: String?,
		@SerializedName("image")
		var image: String?,
		@SerializedName("drId")
		var drId: String?,
		@SerializedName("BRANCH")
		var BRANCH: String?) : Parcelable{

	/**
	 * Writes fields in constructor order; adding a field means adding it here and in
	 * createFromParcel at the same position.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(fnameEn)
		parcel.writeString(lnameEn)
		parcel.writeString(fnameTh)
		parcel.writeString(lnameTh)
		parcel.writeString(specialityTh)
		parcel.writeString(specialityEn)
		parcel.writeString(image)
		parcel.writeString(drId)
		parcel.writeString(BRANCH)
	}

	/**
	 * Zero: no file descriptors are written.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<DoctorSearchModel> {
		override fun createFromParcel(parcel: Parcel): DoctorSearchModel {
			return DoctorSearchModel(
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString())
		}

		override fun newArray(size: Int): Array<DoctorSearchModel?> {
			return arrayOfNulls(size)
		}
	}


}
