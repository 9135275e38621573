/*
 * Declares how the X-ray history screen and its presenter work together: the presenter loads a
 * visit's images, passes the visit date with them, and bundles a tapped image for a dialog.
 */
package com.caldazo.plus.android.ui.historydetail.xrayhistory

import android.os.Bundle

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView

interface XrayHistoryContract {
    interface View : BaseView {
        fun showDialogImage(bundle: Bundle)
        fun showNotfound()
        fun showLoading()
        fun hideLoading()
        fun showXrayHistory(date: String, result: XrayModelResult)
    }

    interface Presenter : BasePresenter<View> {
        fun getXrayHistory()
        fun clickImage(xrayModel: XrayModel)
    }
}
