/*
 * Pairs the contact tab with its presenter: getContract fetches the sites and showContract
 * receives them, with showLoading and hideLoading around the request.
 */
package com.caldazo.plus.android.ui.contact

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView
import com.caldazo.plus.android.ui.contact.model.ContactModelResult

interface ContactContract {
    interface View : BaseView {
        fun showContract(contactModelResult: ContactModelResult)
        fun showLoading()
        fun hideLoading()
    }

    interface Presenter : BasePresenter<View> {
        fun getContract()
    }
}
