/*
 * Retrofit interface for a patient's visit history and per-visit details: the history list, then
 * lab, result, X-ray and prescription data, a checkup report and lab graphs. Most detail calls are
 * keyed by the patient identifier, an episode number, the site and the doctor. The checkup report
 * is keyed only by a path value. Each call returns an RxJava Observable that makes the request on
 * subscription.
 */
package com.caldazo.plus.android.api

import com.caldazo.plus.android.ui.checkupreport.model.CheckUpReportModelResult
import com.caldazo.plus.android.ui.history.HistoryModelResult
import com.caldazo.plus.android.ui.historydetail.labdetail.LabDetailResult
import com.caldazo.plus.android.ui.historydetail.labhistory.LabHistoryModelResult
import com.caldazo.plus.android.ui.historydetail.prescriptionhistory.PrescriptionHistoryModelResult
import com.caldazo.plus.android.ui.historydetail.resulthistory.ResultHistoryModelResult
import com.caldazo.plus.android.ui.historydetail.xrayhistory.XrayModelResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Query keys are sent exactly as written, so the differing spellings uniqueId, UniqueID and
 * UniqueId reach the server unchanged.
 */
interface History {

    // Get History
    @GET("api/v3/GetHistory")
    fun getHistory(@Query(value = "uniqueId") hn: String,
                   @Query(value = "site") branchNo: String): Observable<HistoryModelResult>

    /**
     * Besides the episode and doctor, the lab history call needs the visit date and time; the
     * parameter named Time fills the lowercase `time` key.
     */
    @GET("api/v3/HistoryLab")
    fun getHistorylabs(@Query(value = "UniqueID") hn: String,
                       @Query(value = "episodeNo") episodeNo: String,
                       @Query(value = "site") branchNo: String,
                       @Query(value = "date") date: String,
                       @Query(value = "time") Time: String,
                       @Query(value = "doctorId") doctorId: String): Observable<LabHistoryModelResult>

    /**
     * Result history and prescription history take the same four query values and differ only in
     * path and response type.
     */
    @GET("api/v3/GetHistoryDetail")
    fun getResultHistory(@Query(value = "UniqueID") hn: String,
                         @Query(value = "episodeNo") episodeNo: String,
                         @Query(value = "site") branchNo: String,
                         @Query(value = "doctorId") doctorId: String): Observable<ResultHistoryModelResult>

    /**
     * The X-ray lookup adds the visit date as `episodeDate` alongside the episode number.
     */
    @GET("api/v3/GetHistoryXRay")
    fun getXrayHistory(@Query(value = "UniqueID") hn: String,
                       @Query(value = "episodeNo") episodeNo: String,
                       @Query(value = "episodeDate") episodeDate: String,
                       @Query(value = "site") branchNo: String,
                       @Query(value = "doctorId") doctorId: String): Observable<XrayModelResult>

    @GET("api/v3/GetHistoryPrescription")
    fun getPrescriptionsHistory(@Query(value = "UniqueID") hn: String,
                                @Query(value = "episodeNo") episodeNo: String,
                                @Query(value = "site") branchNo: String,
                                @Query(value = "doctorId") docId: String): Observable<PrescriptionHistoryModelResult>

    /**
     * The argument named phoneNumber is substituted into the {UserGUID} path segment, which
     * Retrofit URL-encodes by default.
     */
    @GET("api/v3/checkupreport/{UserGUID}")
    fun getCheckupreport(@Path("UserGUID") phoneNumber: String): Observable<CheckUpReportModelResult>

    /**
     * Graph data is requested for one test through `testCode`, uses `UniqueId` with a lowercase d,
     * and is parsed as LabDetailResult.
     */
    @GET("api/v3/historygraphs")
    fun getHistorygraphs(@Query(value = "UniqueId") hn: String,
                         @Query(value = "episodeNo") episodeNo: String,
                         @Query(value = "site") branchNo: String,
                         @Query(value = "testCode") testCode: String): Observable<LabDetailResult>
}
