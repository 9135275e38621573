/*
 * Contract for the booked appointments list: the presenter fetches the appointments, and the view
 * shows a loader, the list, or an empty state.
 */
package com.caldazo.plus.android.ui.myappointment

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView

interface MyAppointmentContract {
    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun showNotFoundData()
        fun showMyAppointment(listMyAppointmentModel: List<MyAppointmentModel>)
    }

    interface Presenter : BasePresenter<View> {
        fun getMyAppointment()
    }
}
