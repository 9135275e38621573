/*
 * Pairs the emergency tab with its presenter, in the same shape as the contact contract:
 * getContract requests the sites and showContract receives them between showLoading and
 * hideLoading.
 */
package com.caldazo.plus.android.ui.emergency

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView
import com.caldazo.plus.android.ui.contact.model.ContactModelResult

interface EmergencyContract {
    interface View : BaseView {
        fun showContract(contactModelResult: ContactModelResult)
        fun showLoading()
        fun hideLoading()
    }

    interface Presenter : BasePresenter<View> {
        fun getContract()
    }
}
