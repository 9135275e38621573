package com.valrorel.caldazo_plus.api

import com.valrorel.caldazo_plus.ui.devicepair.model.PairingResponseModel
import com.valrorel.caldazo_plus.ui.devicepair.model.PayloadResponseModel
import com.valrorel.caldazo_plus.ui.videocall.model.DoctorConnectResponseModel
import com.valrorel.caldazo_plus.ui.videocall.model.DoctorJoinCompleteModel
import com.valrorel.caldazo_plus.ui.videocall.model.DoctorJoinRequestModel
import com.valrorel.caldazo_plus.ui.videocall.model.DoctorResponseModel
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The Tyto device service: the patient's device by HN, and the visit that joins the device to the
 * doctor.
 */
interface TytoService {

    @GET("patients/{HN}")
    fun hnMobile(@Path("HN") hn: String): Observable<Response<PayloadResponseModel>>

    /** A pairing code for the patient's device, put in the QR code the device reads. */
    @POST("patients/{identifier}/pairing")
    fun postPairingRequest(@Path("identifier") identifier: String): Observable<Response<PairingResponseModel>>

    @PUT("visits/join")
    fun putJoin(@Body body: DoctorJoinRequestModel): Observable<Response<DoctorResponseModel>>

    @PUT("visits/{identifier}/complete")
    fun putJoinComplete(@Path("identifier") identifier: String?, @Body body: DoctorJoinCompleteModel): Observable<Response<DoctorConnectResponseModel>>

    @GET("visits/{identifier}")
    fun getStatusTytoConnect(@Path("identifier") identifier: String?): Observable<Response<DoctorConnectResponseModel>>
}
