/*
 * Pairs the checkup report screen with its presenter: the presenter fetches a report by unique id
 * and hands the result to setCheckupReport, with showLoading and hideLoading around the wait.
 */
package com.caldazo.plus.android.ui.checkupreport

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView
import com.caldazo.plus.android.ui.checkupreport.model.CheckUpReportModelResult

interface CheckUpReportContract {
    interface View : BaseView {
        fun setCheckupReport(checkUpReportModelResult: CheckUpReportModelResult)
        fun showLoading()
        fun hideLoading()
    }

    interface Presenter : BasePresenter<View> {
        fun getCheckupReport(uniqueId: String)
    }
}
