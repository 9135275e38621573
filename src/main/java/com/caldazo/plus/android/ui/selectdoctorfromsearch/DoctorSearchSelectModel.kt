/*
 * Holds one doctor's schedule lookup response, which Gson fills from the JSON keys given in each
 * @SerializedName. It pairs English and Thai name and speciality fields with optional message,
 * telephone and Favorites fields, a record count and a list of dated schedule entries. Each Data
 * entry pairs a date with its TimeDoctorModel slots. getTimeDate pulls out only the dates, so a
 * caller can list them and then find a date's slots in data at the same position.
 */
package com.caldazo.plus.android.ui.selectdoctorfromsearch

import com.google.gson.annotations.SerializedName
import com.caldazo.plus.android.ui.bookingappointmentdoctor.TimeDoctorModel

data class DoctorSearchSelectModel (
    @SerializedName("status")                       var status:                 String,
    @SerializedName("drId")                         var drId:                   String,
    @SerializedName("fnameEn")                      var fnameEn:                String,
    @SerializedName("lnameEn")                      var lnameEn:                String,
    @SerializedName("fnameTh")                      var fnameTh:                String,
    @SerializedName("lnameTh")                      var lnameTh:                String,
    @SerializedName("specialityEn")                 var specialityEn:           String,
    @SerializedName("specialityTh")                 var specialityTh:           String,
    @SerializedName("image")                        var image:                  String,
    @SerializedName("Favorites")                    var Favorites:              String?,
    @SerializedName("messageEn")                    var messageEn:              String?,
    @SerializedName("telephoneEn")                  var telephoneEn:            String?,
    @SerializedName("messageTh")                    var messageTh:              String?,
    @SerializedName("telephoneTh")                  var telephoneTh:            String?,
    @SerializedName("recordcount")                  var recordcount:            Int,
    @SerializedName("data")                         var data:                   List<Data>
) {

    /**
     * Returns one date per schedule entry, in response order, so index i matches data[i]; the list
     * is empty when the doctor has no schedule.
     */
    fun getTimeDate(): ArrayList<String> {
        val dateNews = arrayListOf<String>()

        // An empty schedule skips the loop and returns the empty list built above.
        if(data.isNotEmpty()){
            data.forEach {
                dateNews.add(it.date)
            }
        }

        return dateNews
    }

    /**
     * One schedule entry: the date string exactly as the response sends it, with that date's time
     * slots in response order.
     */
    data class Data(
    @SerializedName("date")                         var date:                   String,
    @SerializedName("time")                         var time:                   List<TimeDoctorModel>
    )
}
