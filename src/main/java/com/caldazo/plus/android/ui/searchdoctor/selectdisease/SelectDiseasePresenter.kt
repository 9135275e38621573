/*
 * Reads the department list from the screen's extras and hands it, unchanged, to the view each
 * time getDisease is called.
 */
package com.caldazo.plus.android.ui.searchdoctor.selectdisease

import android.os.Bundle
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.ui.makenewappointment.DiseaseAllRespone

class SelectDiseasePresenter : Presenter<SelectDiseaseContract.View>(), SelectDiseaseContract.Presenter {

    private var view: SelectDiseaseContract.View? = null
    private lateinit var diseaseAllRespone: DiseaseAllRespone

    override fun initialize(extras: Bundle?) {
        super.initialize(extras)
        // Throws unless the extras carry "diseaseAllRespone", as
        // SearchDoctorPresenter.clickDisease puts it; that list starts with a blank row, which
        // therefore reaches the view first.
        diseaseAllRespone = extras!!.getParcelable("diseaseAllRespone")!!
    }

    override fun attachView(view: SelectDiseaseContract.View) {
        this.view = view
    }

    override fun detachView(view: SelectDiseaseContract.View) {
        this.view = null
    }

    override fun destroy() {
        TODO("not implemented")
    }

    override fun getDisease() {
        view!!.showDisease(diseaseAllRespone.data)
    }
}
