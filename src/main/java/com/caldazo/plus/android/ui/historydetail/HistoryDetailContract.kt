/*
 * Pairs the history detail view and presenter: the presenter pushes its HistoryModel to the view
 * and builds the Bundles the view uses to open a doctor profile or booking.
 */
package com.caldazo.plus.android.ui.historydetail

import android.os.Bundle

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView
import com.caldazo.plus.android.ui.history.HistoryModel

interface HistoryDetailContract {
    interface View : BaseView{
        fun setProfile(historyModel: HistoryModel)

        fun gotoViewProfile(bundle: Bundle)

        fun gotoMakeAppointment(bundle: Bundle)
    }
    interface Presenter : BasePresenter<View>{
        fun getProfile()

        fun clickViewProfile()

        fun clickMakeAppointment()
    }
}
