/*
 * The view exposes loading state and result display, and the presenter exposes a single request,
 * getLabDetail.
 */
package com.caldazo.plus.android.ui.historydetail.labdetail

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView

interface LabDetailContract {
    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun showLabDetail(result: LabDetailResult)
    }

    interface Presenter : BasePresenter<View> {
        fun getLabDetail()
    }
}
