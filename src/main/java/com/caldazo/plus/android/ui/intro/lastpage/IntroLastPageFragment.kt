/*
 * Shows the final intro page and routes the user from it. Sign-up opens the terms dialog, the
 * log-in button opens the login activity, skip goes home, and the language button stores a new
 * language and rebuilds the activity. init uses the lateinit mPresenter, so the Dagger injection
 * in initDragger must already have run. startView then asks the presenter for the page content,
 * which comes back through showView.
 */
package com.caldazo.plus.android.ui.intro.lastpage

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.customview.ButtonWithFont
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.ui.authen.login.LoginActivity
import com.caldazo.plus.android.ui.authen.singup.term.TermDialogFragment
import com.caldazo.plus.android.ui.intro.IntroDataModel
import com.caldazo.plus.android.ui.intro.IntroFragment
import com.caldazo.plus.android.utility.PreferencesMange
import javax.inject.Inject

class IntroLastPageFragment : BaseFragment(), IntroLastPageContract.View {

    @Inject
    lateinit var mPresenter: IntroLastPagePresenter

    override fun setLayoutResourceIdentifier() = R.layout.adapter_intro_lastpage

    override fun init() {
        mPresenter.attachView(this)
        requireView().findViewById<ButtonWithFont>(R.id.buttonAlSingUp).setOnClickListener {
            // The empty lambda passed to newInstance means nothing runs here once the terms dialog
            // is done; the dialog is shown on the parent fragment manager under the tag dialog.
            TermDialogFragment.newInstance {}.show(parentFragmentManager, "dialog")
        }
        requireView().findViewById<ButtonWithFont>(R.id.buttonAlreadyLogin).setOnClickListener {
            // Opens login with null extras; nothing here finishes the activity, so the intro stays
            // underneath.
            startActivityFromFragment(LoginActivity::class.java, null)
        }
        // Later: goes on to home as a guest
        requireView().findViewById<TextView>(R.id.buttonSkip).setOnClickListener {
            gotoHome()
        }
        requireView().findViewById<ButtonWithFont>(R.id.buttonLanguage).setOnClickListener {
            // Offers the two languages in a fixed order, Thai at index 0 and English at index 1;
            // the click's which index maps 0 to the stored value th and any other index to eng.
            AlertDialog.Builder(requireContext())
                    .setItems(arrayOf(getString(R.string.adapter_intro_lastpage_buttonLanguage_th), getString(R.string.adapter_intro_lastpage_buttonLanguage_en))) { _, which ->
                        PreferencesMange().getInstance().setLanguage(if (which == 0) "th" else "eng")
                        // The screen is made again in the new language; the intro then opens on this page
                        IntroFragment.checkChangeLang = 1
                        // The language is saved before the rebuild so the recreated activity can
                        // read the new value.
                        requireActivity().recreate()
                    }
                    .show()
        }
    }

    override fun startView() {
        mPresenter.getView()
    }

    /**
     * Fills mPresenter from the application's Dagger component and hands the same instance to the
     * base fragment through setPresenter.
     */
    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        super.setPresenter(mPresenter)
    }

    // The language button names the language in use
    override fun showView(introDataModel: IntroDataModel) {
        requireView().findViewById<TextViewWithFont>(R.id.textViewTitle).text = introDataModel.title
        // Compares the stored language with th, the value the language dialog saves for Thai; any
        // other stored value, eng included, gives the English label.
        requireView().findViewById<ButtonWithFont>(R.id.buttonLanguage).text = getString(
                if (PreferencesMange().getLanguage() == "th") R.string.adapter_intro_lastpage_buttonLanguage_th
                else R.string.adapter_intro_lastpage_buttonLanguage_en)
    }

    companion object {
        /**
         * The bundle becomes the fragment's arguments, so the page model survives the pager
         * destroying and rebuilding this fragment.
         */
        fun newInstance(bundle: Bundle?): IntroLastPageFragment {
            val fragment = IntroLastPageFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
