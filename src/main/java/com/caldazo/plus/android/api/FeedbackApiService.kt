/*
 * Retrofit interface with one POST that sends a feedback request model as the body to
 * api/v1/emailfeedback and emits the server's reply.
 */
package com.caldazo.plus.android.api

import com.caldazo.plus.android.ui.feedback.FeedBackModelRequest
import com.caldazo.plus.android.ui.feedback.FeedbackModelRespone
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface FeedbackApiService {
  
  @POST("api/v1/emailfeedback")
  fun getFeedback(@Body feedBackModelRequest: FeedBackModelRequest): Observable<FeedbackModelRespone>
}
