/*
 * Non-cancelable two-button dialog that shows email, name, ID number and date of birth, each after
 * its label, and runs one of two caller callbacks. newInstance stores the callbacks in the
 * companion, shared by all instances, and the bundle as arguments. The injected presenter reads
 * the four values from those arguments. startView asks it to push them into setText. onStart
 * widens the window and sets its background drawable.
 */
package com.caldazo.plus.android.customview.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseDialogFragment
import com.caldazo.plus.android.customview.ButtonWithFont
import com.caldazo.plus.android.customview.TextViewWithFont
import javax.inject.Inject

class ShowMessageButtonTwoVerticalDialogFragment :
    BaseDialogFragment(),
    ShowMessageButtonTwoVerticalContract.View {
    @Inject
    lateinit var mPresenter: ShowMessageButtonTwoVerticalPresenter

    companion object {
        /**
         * Companion fields are shared, so creating another instance before a click replaces the
         * callbacks of one already on screen.
         */
        lateinit var clickListener: () -> Unit
        lateinit var clickListenerTwo: () -> Unit

        fun newInstance(
            bundle: Bundle,
            clickListener: () -> Unit,
            clickListenerTwo: () -> Unit
        ): ShowMessageButtonTwoVerticalDialogFragment {
            this.clickListener = clickListener
            this.clickListenerTwo = clickListenerTwo
            val fragmentDialogShowMessage = ShowMessageButtonTwoVerticalDialogFragment()
            fragmentDialogShowMessage.arguments = bundle
            return fragmentDialogShowMessage
        }
    }

    override fun startView() {
        isCancelable = false
        this.mPresenter.getMessage()
    }

    override fun onStart() {
        super.onStart()
        // Full screen width with height following content; dialog!! assumes the fragment has built
        // its dialog by onStart.
        this.dialog!!.window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        this.dialog!!.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.dialog_insert
            )
        )
    }

    override fun init() {
        mPresenter.attachView(this)
        (requireView().findViewById(R.id.buttonOne) as ButtonWithFont).setOnClickListener {
            // The callback is copied before both fields are reset to no-ops, so it still runs once
            // and the companion stops holding the caller's lambdas.
            val listener = clickListener
            clickListener = {}
            clickListenerTwo = {}
            listener()
            dismiss()
        }
        (requireView().findViewById(R.id.buttonTwo) as ButtonWithFont).setOnClickListener {
            val listener = clickListenerTwo
            clickListener = {}
            clickListenerTwo = {}
            listener()
            dismiss()
        }
    }

    /**
     * Each line is built as "label : value"; a null value is concatenated as the text "null", so a
     * missing name shows "<name label> : null".
     */
    @SuppressLint("SetTextI18n")
    override fun setText(
        textEmail: String?,
        textName: String?,
        textIDNumber: String?,
        textDateOfBirth: String?
    ) {
        (requireView().findViewById(R.id.textViewEmail) as TextViewWithFont).text = getString(R.string.textUsername) + " : " + textEmail
        (requireView().findViewById(R.id.textViewName) as TextViewWithFont).text = getString(R.string.fragment_register_Name) + " : " + textName
        (requireView().findViewById(R.id.textViewIDNumber) as TextViewWithFont).text = getString(R.string.fragment_register_ID_Number) + " : " + textIDNumber
        (requireView().findViewById(R.id.textViewDateOfBirth) as TextViewWithFont).text = getString(R.string.fragment_my_profile_date_of_birth) + " : " + textDateOfBirth
    }

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.dialog_fragment_show_two_button_vertical_message
    }

    /**
     * Requires MyApplication as the application object; the injected presenter is exposed through
     * the base presenter field.
     */
    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        presenter = this.mPresenter
    }
}
