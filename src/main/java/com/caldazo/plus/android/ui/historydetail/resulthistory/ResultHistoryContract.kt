/*
 * Declares the screen's two roles: the view exposes loading, result and not-found display hooks,
 * and the presenter exposes one call to fetch the result history.
 */
package com.caldazo.plus.android.ui.historydetail.resulthistory

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView

interface ResultHistoryContract{
    interface View: BaseView{
        fun showResultHistory(result: ResultHistoryModelResult)
        fun showLoading()
        fun hideLoading()
        fun showNotfound()
    }
    interface Presenter: BasePresenter<View>{
        fun getResultHistory()
    }
}
