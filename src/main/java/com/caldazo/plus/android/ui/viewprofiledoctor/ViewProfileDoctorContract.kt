/*
 * Links the doctor profile screen to its presenter. getDoctorProfile fills showDoctorProfile
 * between showLoading and hideLoading and decides whether the booking button shows.
 * clickBookingAppointment hands a Bundle to gotoBookingAppointment.
 */
package com.caldazo.plus.android.ui.viewprofiledoctor

import android.os.Bundle
import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView
import com.caldazo.plus.android.ui.makenewappointment.DiseaseDataRespone

interface ViewProfileDoctorContract {
    interface View : BaseView {
        fun gotoBookingAppointment(bundle: Bundle)
        fun showBottonBookingAppointment()
        fun hideBottonBookingAppointment()
        fun showLoading()
        fun hideLoading()
        fun showDoctorProfile(profileDoctorModel: ProfileDoctorModel, diseaseDataRespone: DiseaseDataRespone)
    }

    interface Presenter : BasePresenter<View> {
        fun getDoctorProfile()
        fun clickBookingAppointment()
    }
}
