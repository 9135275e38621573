/*
 * Builds the phone-number-change screen: newInstance attaches the caller's bundle as arguments,
 * the base class receives the layout id, and init finds the toolbar views and passes them to
 * setUpToolbar with the title Change Phone Number.
 */
package com.caldazo.plus.android.ui.changeprofile.changephone

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment

class ChangePhoneFragment : BaseFragment() {
    companion object {
        fun newInstance(bundle: Bundle?): ChangePhoneFragment {
            val changePhoneNumberGuide = ChangePhoneFragment()
            changePhoneNumberGuide.arguments = bundle
            return changePhoneNumberGuide
        }
    }
    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.fragment_change_phone_number
    }

    /**
     * requireView throws IllegalStateException when no view exists yet, so init must run only
     * after the layout has been inflated.
     */
    override fun init() {
        val toolbar: Toolbar = requireView().findViewById(R.id.toolBar)
        val imageHome: ImageView = requireView().findViewById(R.id.imageHome)
        val title: TextView = requireView().findViewById(R.id.textViewToolbarTitle)
        this.setUpToolbar(toolbar, imageHome, title, "Change Phone Number")
    }

    override fun initDragger() {}

    override fun startView() {}
}
