/*
 * Screen for changing the user's email: it is injected with a ChangeProfilePresenter, sets up the
 * toolbar and two buttons, and passes the typed email to the presenter on submit. The presenter
 * reports back through showLoading, hideLoading and upDateProfileSuccess, and success closes the
 * host activity.
 */
package com.caldazo.plus.ui.changeprofile.changephone

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.customview.ButtonWithFont
import com.caldazo.plus.android.customview.EditTextWithFont
import com.caldazo.plus.android.ui.changeprofile.ChangeProfileContract
import com.caldazo.plus.android.ui.changeprofile.ChangeProfilePresenter
import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 * Use the [ChangeEmailFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ChangeEmailFragment : BaseFragment(),ChangeProfileContract.View {


    /**
     * Set by initDragger through the application component; because it is lateinit, reading it
     * before that injection throws.
     */
    @Inject
    lateinit var mPresenter: ChangeProfilePresenter


    override fun showLoading() {
        showProgress(getString(R.string.text_please_wait))
    }

    override fun hideLoading() {
        dismissProgress()
    }


    /**
     * Success finishes the whole host activity, not just this fragment.
     */
    override fun upDateProfileSuccess() {
        activity?.finish()
    }

    override fun init() {
        // Attaching lets the presenter call back into this view, so mPresenter must already have
        // been injected by initDragger when init runs.
        mPresenter.attachView(this)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolBar)
        val imageBack = requireView().findViewById<ImageView>(R.id.imageHome)
        val toolbarTitle = requireView().findViewById<TextView>(R.id.textViewToolbarTitle)
        setUpToolbar(toolbar,imageBack,toolbarTitle,"Change Email")
        requireView().findViewById<ButtonWithFont>(R.id.buttonSubmit).setOnClickListener {
            // The field is read when the button is clicked, so the latest edit is sent.
            val text = requireView().findViewById<EditTextWithFont>(R.id.editTextEmail).getTextDataNotNull(null)
            mPresenter.changeEmail(text)
        }
        requireView().findViewById<ButtonWithFont>(R.id.buttonCancel).setOnClickListener {
            activity?.finish()
        }
    }

    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        // Passes the presenter to the base class only after injection has filled it.
        super.setPresenter(mPresenter)
    }

    override fun startView() {
    }

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.fragment_change_email
    }


    companion object {

        /**
         * The bundle may be null; it is stored unchanged as the fragment's arguments.
         */
        fun newInstance(bundle: Bundle?): ChangeEmailFragment {
            val fragment = ChangeEmailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
