/*
 * Loads one doctor's profile by the id in the extras and turns it into the search model that the
 * booking screen starts from. initialize stores the id and the specialty. getDoctorProfile fetches
 * and keeps the profile. clickBookingAppointment reads that kept profile, so it has effect only
 * after a load has succeeded.
 */
package com.caldazo.plus.android.ui.viewprofiledoctor

import android.os.Bundle
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone
import com.caldazo.plus.android.ui.makenewappointment.DiseaseDataRespone
import com.caldazo.plus.android.ui.searchdoctor.showsearchdoctor.DoctorSearchModel
import org.parceler.Parcels

class ViewProfileDoctorPresenter : Presenter<ViewProfileDoctorContract.View>(), ViewProfileDoctorContract.Presenter {

    private var view: ViewProfileDoctorContract.View? = null
    private lateinit var docId: String
    private lateinit var diseaseDataRespone: DiseaseDataRespone
    /**
     * Null until the first successful load; clickBookingAppointment does nothing while it is null.
     */
    private var profileDoctorModel: ProfileDoctorModel? = null

    override fun initialize(extras: Bundle?) {
        super.initialize(extras)
        // Both extras must be present: the !! fails on a missing docId.
        docId = extras!!.getString("docId")!!
        diseaseDataRespone = Parcels.unwrap(extras.getParcelable("diseaseDataRespone"))
    }

    override fun attachView(view: ViewProfileDoctorContract.View) {
        this.view = view
    }

    override fun detachView(view: ViewProfileDoctorContract.View) {
        this.view = null
    }

    override fun destroy() {
        TODO("not implemented")
    }

    override fun getDoctorProfile() {
        view!!.showLoading()
        // A user with no login data is sent with an empty unique id.
        ViewProfileDoctorService().loadApiViewProfileDoctor(docId, MyApplication.loginDataResult?.uniqueId ?: "", {
            view!!.hideLoading()
            profileDoctorModel = it
            view!!.showDoctorProfile(it, diseaseDataRespone)
            // An empty specialty means the profile was opened outside a booking, so it offers one
            if (diseaseDataRespone.diseaseEn.isBlank()) {
                view!!.showBottonBookingAppointment()
            } else {
                view!!.hideBottonBookingAppointment()
            }
        }, {
            view!!.hideLoading()
            ErrorRespone.showDialogError(it!!, {})
        })
    }

    override fun clickBookingAppointment() {
        profileDoctorModel?.let {
            val bundle = Bundle()
            // Only the names, specialties, image and id carry over; the last argument is left
            // null.
            bundle.putParcelable("doctorSearchModel", Parcels.wrap(DoctorSearchModel(it.fnameEn, it.lnameEn, it.fnameTh, it.lnameTh,
                    it.specialityTh, it.specialityEn, it.image, it.drId, null)))
            view!!.gotoBookingAppointment(bundle)
        }
    }
}
