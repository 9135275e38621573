/*
 * Pairs the lab history view with its presenter: the presenter loads the history and handles test
 * row clicks, then has the view show results, a not-found state, a Thai/English error or the
 * detail screen.
 */
package com.caldazo.plus.android.ui.historydetail.labhistory

import android.os.Bundle

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView

interface LabHistoryContract {
    interface View: BaseView{
        fun setLabHistory(result: LabHistoryModelResult)
        fun showNotfound()
        fun gotoLabDetail(bundle: Bundle)
        fun showMsgDialogError(msgTh: String, msgEn: String)
    }

    interface Presenter : BasePresenter<View>{
        fun getLabHistory()
        fun clickItemLabDetail(testData: TestData)
    }
}
