package com.valrorel.caldazo_plus.api

import com.valrorel.caldazo_plus.ui.pin.loginstep.model.BaseResponseModel
import com.valrorel.caldazo_plus.ui.pin.loginstep.model.LoginModelData
import com.valrorel.caldazo_plus.ui.pin.model.RegisterHNModelData
import com.valrorel.caldazo_plus.ui.videocall.model.TransectionModelData
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * The hospital server. Paths are relative to RemoteConfig.serverBaseAPI (BuildConfig.PATH_API),
 * uploadImage to RemoteConfig.serverBaseApiV2 (BuildConfig.PATH_API_v2).
 */
interface Service {

    /** The patient's record by national id, without a PIN; HashedPassword is empty until a PIN is set. */
    @FormUrlEncoded
    @POST("token")
    fun getTokenWithOutPin(@Field("Ndid") ndid: String, @Field("DeviceId") deviceId: String): Single<Response<LoginModelData>>

    /** Finds the patient's HN in the hospital records and makes the record the token call reads. */
    @FormUrlEncoded
    @POST("patient")
    fun checkPatient(
        @Field("Ndid") ndid: String,
        @Field("FirstName") firstName: String,
        @Field("LastName") lastName: String,
        @Field("Birthday") birthday: String,
        @Field("MobileNo") mobileNo: String,
        @Field("DeviceId") deviceId: String
    ): Single<Response<RegisterHNModelData>>

    @FormUrlEncoded
    @POST("pin")
    fun setupPin(@Field("HN") hn: String, @Field("Pin") pin: String, @Field("DeviceId") deviceId: String): Single<Response<LoginModelData>>

    @FormUrlEncoded
    @POST("pin/login")
    fun loginPin(@Field("HN") hn: String, @Field("Pin") pin: String, @Field("DeviceId") deviceId: String): Single<Response<LoginModelData>>

    /** Puts the patient in the queue of the hospital site; the answer is the new transaction. */
    @FormUrlEncoded
    @POST("queue")
    fun createQueue(@Field("HN") hn: String, @Field("HospitalId") hospitalId: Int): Single<Response<TransectionModelData>>

    @GET("queue/{transactionId}")
    fun checkQueueWorker(@Path("transactionId") transactionId: Int): Single<Response<TransectionModelData>>

    @FormUrlEncoded
    @POST("queue/{transactionId}/status")
    fun changeStatus(@Path("transactionId") transactionId: Int, @Field("Status") status: Int): Single<Response<TransectionModelData>>

    /** More consultation time; the answer carries the new TransactionTimeLeft. */
    @POST("queue/{transactionId}/extend")
    fun extendTime(@Path("transactionId") transactionId: Int): Single<Response<TransectionModelData>>

    @POST("queue/{transactionId}/cancel")
    fun cancelQueue(@Path("transactionId") transactionId: Int): Single<Response<TransectionModelData>>

    @FormUrlEncoded
    @POST("queue/{transactionId}/review")
    fun review(@Path("transactionId") transactionId: Int, @Field("Rating") rating: Int, @Field("Comment") comment: String): Single<Response<BaseResponse>>

    @Multipart
    @POST("upload")
    fun uploadImage(@Part file: MultipartBody.Part): Single<Response<BaseResponseModel>>
}
