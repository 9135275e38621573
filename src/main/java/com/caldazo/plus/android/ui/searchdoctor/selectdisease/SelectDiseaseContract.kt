/*
 * Declares the department picker: the presenter hands the view the list of departments to show, as
 * it received them.
 */
package com.caldazo.plus.android.ui.searchdoctor.selectdisease

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView
import com.caldazo.plus.android.ui.makenewappointment.DiseaseDataRespone

interface SelectDiseaseContract {
    interface View : BaseView {
        fun showDisease(diseaseDataRespone: List<DiseaseDataRespone>)
    }

    interface Presenter : BasePresenter<View> {
        fun getDisease()
    }
}
