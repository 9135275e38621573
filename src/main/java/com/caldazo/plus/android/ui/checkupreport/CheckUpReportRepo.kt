/*
 * Fetches a user's check-up report result through the History API and hands either the result or
 * the error to the given callbacks.
 */
package com.caldazo.plus.android.ui.checkupreport

import com.caldazo.plus.android.api.History
import com.caldazo.plus.android.service.RetrofitService
import com.caldazo.plus.android.ui.checkupreport.model.CheckUpReportModelResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CheckUpReportRepo {
  fun getCheckupreport(
    userGuid: String,
    handleResponse: (CheckUpReportModelResult) -> Unit,
    handleError: (Throwable) -> Unit
  ) {
    // The request runs on the IO scheduler and both callbacks run on the main thread. The
    // subscription is not kept.
    RetrofitService().getInstance().retrofit().create(History::class.java)
      .getCheckupreport(userGuid)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io())
      .subscribe(
        { result -> handleResponse(result) },
        { e -> handleError(e) }
      )
  }
}
