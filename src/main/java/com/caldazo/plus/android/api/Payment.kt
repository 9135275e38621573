/*
 * Retrofit interface for payment history, payment logging and bill printing. The list and bill
 * calls each put one argument into a path segment, while logging posts a model as the body.
 */
package com.caldazo.plus.android.api

import com.caldazo.plus.android.ui.payment.PaymentListModelResult
import com.caldazo.plus.android.ui.paymentgateway.LogPaymentModel
import com.caldazo.plus.android.ui.paymentgateway.LogPaymentResult
import com.caldazo.plus.android.ui.paymentgateway.PrintBillModel
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface Payment {

    // Get History Payment
    @GET("api/v1/GetPaymentList/{uniqueId}")
    fun getPaymentList(
        @Path("uniqueId" ) hn: String): Observable<PaymentListModelResult>

    /**
     * Sends LogPaymentModel as the request body and emits LogPaymentResult.
     */
    @POST("api/v1/logs/payment")
    fun logPayment(@Body logPaymentModel: LogPaymentModel): Observable<LogPaymentResult>

    /**
     * The episode number fills the {episode} segment, so a bill is fetched for a single visit
     * rather than for the whole patient.
     */
    @GET("api/v1/printbill/{episode}")
    fun getPrintbill(
        @Path("episode" ) episodeNo: String): Observable<PrintBillModel>
}
