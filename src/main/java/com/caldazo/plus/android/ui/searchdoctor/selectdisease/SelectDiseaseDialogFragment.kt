/*
 * Dialog that asks the injected presenter for the disease list once started, relabels the first
 * entry as an all-departments choice, and lists the entries through SelectDiseaseAdapter. A tap
 * hands the chosen entry to the callback stored by newInstance and closes the dialog. Injection
 * must run before init attaches the view and startView requests the data.
 */
package com.caldazo.plus.android.ui.searchdoctor.selectdisease

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseDialogFragment
import com.caldazo.plus.android.ui.makenewappointment.DiseaseDataRespone

import kotlinx.android.synthetic.main.dialog_fragment_select_disease.*

import javax.inject.Inject

class SelectDiseaseDialogFragment : BaseDialogFragment(), SelectDiseaseContract.View {

    @Inject
    lateinit var mPresenter: SelectDiseasePresenter

    companion object {
        /**
         * Held in the companion, so one callback is shared by every instance and the most recent
         * newInstance call wins; it must be set before any row is tapped.
         */
        lateinit var clickListener: (DiseaseDataRespone) -> Unit
        fun newInstance(bundle: Bundle,clickListener: (DiseaseDataRespone) -> Unit): SelectDiseaseDialogFragment {
            this.clickListener = clickListener
            val dialogFragment = SelectDiseaseDialogFragment()
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.dialog_fragment_select_disease
    }

    override fun startView() {
        mPresenter.getDisease()
    }

    /**
     * Expects at least one entry, since the first is overwritten in place with a blank code and
     * icon and the all-departments labels in both languages.
     */
    override fun showDisease(diseaseDataRespone: List<DiseaseDataRespone>) {
        // The first entry is shown as the "any department" choice
        diseaseDataRespone[0].iconName = ""
        diseaseDataRespone[0].diseaseCode = ""
        diseaseDataRespone[0].diseaseEn = "Any Department"
        diseaseDataRespone[0].diseaseTh = "ทุกแผนกหรือคลินิก"
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = SelectDiseaseAdapter(diseaseDataRespone){onClickItem(it)}
    }

    private fun onClickItem(diseaseDataRespone: DiseaseDataRespone) {
        val listener = clickListener
        // Swapping in a no-op before calling the saved callback means a second quick tap before
        // dismissal does nothing.
        clickListener = {}
        listener(diseaseDataRespone)
        dismiss()
    }

    override val closesWhenRestored = true

    override fun init() {
        mPresenter.attachView(this)
    }

    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        presenter = mPresenter
    }
}
