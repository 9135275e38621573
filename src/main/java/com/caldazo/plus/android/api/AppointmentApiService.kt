/*
 * Retrofit interface for doctor, disease, schedule, favourite and booking endpoints, each
 * returning an RxJava Observable that makes the request when subscribed. Every GET here sends the
 * branch as the `site` query value, and most also identify the user through `UniqueID`. The two
 * favourite calls and the booking call instead send a request model as the body, serialised by
 * whatever converter the Retrofit instance uses.
 */
package com.caldazo.plus.android.api

import com.caldazo.plus.android.ui.bookingappointmentdoctor.AppointmentLisDataModel
import com.caldazo.plus.android.ui.bookingappointmentdoctor.FavoriteModelRequest
import com.caldazo.plus.android.ui.bookingappointmentdoctor.FavoriteRespone
import com.caldazo.plus.android.ui.favorites.FavoriteDoctorResult
import com.caldazo.plus.android.ui.makenewappointment.DiseaseAllRespone
import com.caldazo.plus.android.ui.myappointment.MyAppointmentModelResult
import com.caldazo.plus.android.ui.searchdoctor.showsearchdoctor.DoctorSearchResult
import com.caldazo.plus.android.ui.selectdoctorfromsearch.DoctorSearchSelectModel
import com.caldazo.plus.android.ui.summaryappointment.ConfirmAppointmentModelRequest
import com.caldazo.plus.android.ui.summaryappointment.ConfirmAppointmentModelResult
import com.caldazo.plus.android.ui.viewprofiledoctor.ProfileDoctorModel
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths have no leading slash and no host, so each one resolves against the Retrofit base URL.
 */
interface AppointmentApiService {
  @GET("api/v3/GetDoctorProfileImage")
  fun getDoctorProfile(@Query("doctorId") docId: String, @Query("UniqueID") uniqueID: String, @Query("site") branchNo: String): Observable<ProfileDoctorModel>
  
  @GET("api/v1/GetDiseaseList")
  fun getDisease(@Query("site") branchNo: String): Observable<DiseaseAllRespone>
  
  /**
   * Uses the same path as getDisease but adds a `type` query value, so the server receives both
   * `type` and `site`.
   */
  @GET("api/v1/GetDiseaseList")
  fun getDiseaseVH(@Query("type") type: String, @Query("site") branchNo: String): Observable<DiseaseAllRespone>
  
  @GET("api/v3/GetDoctorDate")
  fun getDoctorDate(@Query("doctorId") doctorId: String, @Query("UniqueID") uniqueID: String, @Query("site") branchNo: String): Observable<DoctorSearchSelectModel>
  
  /**
   * Query keys are sent exactly as written, including the capitalised `Time` next to the lowercase
   * `date`.
   */
  @GET("api/v3/GetDateAppointmentListImage")
  fun getAppointmentList(@Query("specialityCode") specialityCode: String, @Query("date") date: String, @Query("Time") time: String, @Query("site") branchNo: String, @Query("UniqueID") uniqueID: String): Observable<AppointmentLisDataModel>
  
  @GET("api/v3/GetSearchDoctor")
  fun getSearchDoctor(@Query("drName") search: String, @Query("group") group: String, @Query("site") branchNo: String): Observable<DoctorSearchResult>
  
  /**
   * The parameter named phoneno is what fills the `UniqueID` query value.
   */
  @GET("api/v3/GetSchedule")
  fun getschedule(@Query("UniqueID") phoneno: String, @Query("site") branchNo: String): Observable<MyAppointmentModelResult>
  
  /**
   * Takes the same FavoriteModelRequest and returns the same FavoriteRespone as removeFavorites.
   */
  @POST("api/v3/AddFavorites")
  fun addFavorites(@Body favoriteModelRequest: FavoriteModelRequest): Observable<FavoriteRespone>
  
  @HTTP(path = "api/v3/DeleteFavorites", method = "DELETE", hasBody = true)
  fun removeFavorites(@Body favoriteModelRequest: FavoriteModelRequest): Observable<FavoriteRespone>
  
  @GET("api/v3/FavoritesList")
  fun getFavorites(@Query("UniqueID") uniqueID: String, @Query("site") branchNo: String): Observable<FavoriteDoctorResult>
  
  /**
   * Booking uses the api/v1 prefix, while the search, schedule and favourite calls use api/v3.
   */
  @POST("api/v1/SetAppointment")
  fun setAppointment(@Body confirmAppointmentModelRequest: ConfirmAppointmentModelRequest): Observable<ConfirmAppointmentModelResult>
}
