/*
 * Shows the sign-up step where the user picks a country and types a phone number. Countries arrive
 * from the presenter in showCountry and fill both the country field and the dial-code label. The
 * verify button passes that label's text and the typed number to the presenter, which answers with
 * showPhoneInvalid or getOtpSuccess; getOtpSuccess opens EnterOtpActivity with the presenter's
 * bundle. mPresenter is only set once initDragger has injected it.
 */
package com.caldazo.plus.android.ui.authen.singup.enterphone

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.customview.ButtonWithFont
import com.caldazo.plus.android.customview.EditTextWithFont
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.ui.authen.singup.enterotp.EnterOtpActivity
import com.caldazo.plus.android.utility.Utility
import java.util.ArrayList
import javax.inject.Inject

class EnterPhoneFragment : BaseFragment(), EnterPhoneContract.View {

    @Inject
    lateinit var mPresenter: EnterPhonePresenter

    /**
     * Empty until showCountry runs, so tapping the country field before then opens a dialog with
     * no items.
     */
    private var countries = ArrayList<CountryCodeModelRespone>()

    override fun setLayoutResourceIdentifier() = R.layout.fragment_enter_your_phone

    override fun init() {
        mPresenter.attachView(this)
        setUpToolbarWithOutHome(requireView().findViewById(R.id.toolBar), requireView().findViewById(R.id.imageHome),
                requireView().findViewById(R.id.textViewToolbarTitle), getString(R.string.toolbar_title_enter_phone))
        // The country field is picked from the list, not typed
        val editTextCountry = requireView().findViewById<EditTextWithFont>(R.id.edit_text_country)
        // Stops typing into the field, so taps go to the click listener below.
        editTextCountry.isFocusable = false
        editTextCountry.setOnClickListener {
            AlertDialog.Builder(requireContext())
                    .setItems(countries.map { it.name }.toTypedArray()) { _, which -> selectCountry(countries[which]) }
                    .show()
        }
        // The dial code is read from the label, so what is sent is the text selectCountry last set
        // there.
        requireView().findViewById<ButtonWithFont>(R.id.button_verify_otp).setOnClickListener {
            mPresenter.getOtp(requireView().findViewById<TextViewWithFont>(R.id.tvCountryCode).text.toString(),
                    requireView().findViewById<EditTextWithFont>(R.id.edit_text_phone_number).text.toString())
        }
    }

    override fun startView() {
        mPresenter.getCountry()
    }

    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        super.setPresenter(mPresenter)
    }

    private fun selectCountry(country: CountryCodeModelRespone) {
        requireView().findViewById<EditTextWithFont>(R.id.edit_text_country).setText(country.name)
        // Both fields change together, so the shown name matches the code the verify button sends.
        requireView().findViewById<TextViewWithFont>(R.id.tvCountryCode).text = country.dialCode
    }

    override fun showLoading() {
        showProgress(getString(R.string.text_please_wait))
    }

    override fun hideLoading() {
        dismissProgress()
    }

    // The first country of the list is the one chosen until another is picked
    override fun showCountry(countryCodeModelRespone: ArrayList<CountryCodeModelRespone>) {
        countries = countryCodeModelRespone
        // An empty list selects nothing and leaves the label's earlier text.
        if (countries.isNotEmpty()) selectCountry(countries[0])
    }

    override fun showPhoneInvalid() {
        Utility.ShowMsg(activity, getString(R.string.EnterPhoneFragmentPhoneInvalid))
    }

    override fun getOtpSuccess(bundle: Bundle) {
        startActivityFromFragment(EnterOtpActivity::class.java, bundle)
    }

    companion object {
        fun newInstance(): EnterPhoneFragment {
            return EnterPhoneFragment()
        }
    }
}
