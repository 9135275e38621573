/*
 * Implements a PIN entry screen that sends digit taps, deletions and a successful biometric check
 * to an injected presenter. The presenter answers through the view contract by redrawing six
 * indicator dots, showing a failure dialog or a progress message, or opening another screen.
 * initDragger injects the presenter and hands it to the base class. init attaches this fragment as
 * the presenter's view and wires the keypad. startView shows or hides the biometric button from a
 * stored preference. Every navigation callback finishes the host activity before starting the next
 * one, so Back does not return to this keypad.
 */
package com.caldazo.plus.android.ui.checkpin

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog

import com.an.biometric.BiometricCallback
import com.an.biometric.BiometricManager
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.ui.authen.forgotpassword.ForgotPasswordActivity
import com.caldazo.plus.android.ui.changeprofile.changepin.ChangePinActivity
import com.caldazo.plus.android.ui.history.HistoryActivity
import com.caldazo.plus.android.ui.myprofile.MyProfileActivity
import com.caldazo.plus.android.ui.payment.PaymentActivity
import com.caldazo.plus.android.ui.webview.WebViewActivity
import com.caldazo.plus.android.utility.Contextor
import com.caldazo.plus.android.utility.PreferencesMange

import javax.inject.Inject

/**
 * The view side of the check-PIN contract. It holds no PIN state of its own, and every keypad
 * event is passed straight to mPresenter.
 */
class CheckPinFragment : BaseFragment(), CheckPinContract.View {

    /**
     * Set only by initDragger through dependency injection. Reading it earlier, for example from
     * init, throws UninitializedPropertyAccessException because it is lateinit.
     */
    @Inject lateinit var mPresenter: CheckPinPresenter

    companion object {
        /**
         * The bundle is stored unchanged as the fragment arguments, and null is allowed.
         * gotoHealthDiary later passes these same arguments to WebViewActivity, so callers that
         * open the diary page must supply what that activity reads.
         */
        fun newInstance(bundle: Bundle?): CheckPinFragment {
            val fragment = CheckPinFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Shows a dialog with one button that only dismisses it. Resetting the entered digits or the
     * dots is left to the presenter. requireContext throws if the fragment is no longer attached
     * when the presenter reports the failure.
     */
    override fun checkPinFail() {
        AlertDialog.Builder(requireContext())
                .setTitle(Contextor.getInstance().context.resources.getString(R.string.app_name))
                .setMessage(getString(R.string.CheckPinFragmentInvalidPin))
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton(getString(R.string.fragment_forgot_password_textInfo_cancel)) {
                    dialog, _ ->
                    dialog.dismiss()
                }
                .show()
    }

    /**
     * Paired with hideLoading. Both call the progress helpers inherited from BaseFragment, so the
     * presenter is expected to call them in matching pairs around its work.
     */
    override fun showLoading() {
        val messageString = getString(R.string.text_please_wait)
        showProgress(messageString)
    }

    override fun hideLoading() {
        dismissProgress()
    }

    /**
     * Each goto method finishes the current activity first. activity?.finish() does nothing when
     * the fragment is detached. The new activity is still started through the fragment afterwards.
     */
    override fun gotoHistory() {
        activity?.finish()
        startActivityFromFragment(HistoryActivity::class.java, null)
    }

    override fun gotoPayment() {
        activity?.finish()
        startActivityFromFragment(PaymentActivity::class.java, null)
    }

    override fun gotoProfile() {
        activity?.finish()
        startActivityFromFragment(MyProfileActivity::class.java, null)
    }

    override fun gotoSetting() {
        activity?.finish()
        // Passes an empty Bundle instead of null, unlike the history, payment and profile routes.
        startActivityFromFragment(ChangePinActivity::class.java, Bundle())
    }

    override fun gotoHealthDiary() {
        activity?.finish()
        // Forwards the arguments given to newInstance, which may be null.
        startActivityFromFragment(WebViewActivity::class.java, arguments)
    }

    override fun startView() {
        // The preference is compared with the exact string "true", so any other stored value hides
        // the biometric button. INVISIBLE keeps the button's space in the layout, while GONE would
        // let the neighbouring views shift.
        if (PreferencesMange().getInstance().getIsTouchID() == "true") {
            requireView().findViewById<RelativeLayout>(R.id.relativeLayoutTouchID).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.relativeLayoutTouchID).visibility = View.INVISIBLE
        }
    }

    override fun init() {
        // The view is attached before any listener is registered, so the first tap reaches a
        // presenter that already holds its view.
        mPresenter.attachView(this)

        // Removing a digit is decided by the presenter, which then calls the matching showSetPin
        // method.
        requireView().findViewById<RelativeLayout>(R.id.relativeDelete).setOnClickListener {
            mPresenter.deletePin()
        }

        /* Pin Position View*/
        requireView().findViewById<TextViewWithFont>(R.id.textView0).setOnClickListener {
            // The digit comes from the key's tag, not from its text or id, so each key's tag in
            // the layout decides what is entered. A missing tag would send the text "null",
            // because Kotlin's toString on a nullable value returns that.
            mPresenter.clickPin(requireView().findViewById<TextViewWithFont>(R.id.textView0).tag.toString())
        }
        requireView().findViewById<TextViewWithFont>(R.id.textView1).setOnClickListener {
            mPresenter.clickPin(requireView().findViewById<TextViewWithFont>(R.id.textView1).tag.toString())
        }
        requireView().findViewById<TextViewWithFont>(R.id.textView2).setOnClickListener {
            mPresenter.clickPin(requireView().findViewById<TextViewWithFont>(R.id.textView2).tag.toString())
        }
        requireView().findViewById<TextViewWithFont>(R.id.textView3).setOnClickListener {
            mPresenter.clickPin(requireView().findViewById<TextViewWithFont>(R.id.textView3).tag.toString())
        }
        requireView().findViewById<TextViewWithFont>(R.id.textView4).setOnClickListener {
            mPresenter.clickPin(requireView().findViewById<TextViewWithFont>(R.id.textView4).tag.toString())
        }
        requireView().findViewById<TextViewWithFont>(R.id.textView5).setOnClickListener {
            mPresenter.clickPin(requireView().findViewById<TextViewWithFont>(R.id.textView5).tag.toString())
        }
        requireView().findViewById<TextViewWithFont>(R.id.textView6).setOnClickListener {
            mPresenter.clickPin(requireView().findViewById<TextViewWithFont>(R.id.textView6).tag.toString())
        }
        requireView().findViewById<TextViewWithFont>(R.id.textView7).setOnClickListener {
            mPresenter.clickPin(requireView().findViewById<TextViewWithFont>(R.id.textView7).tag.toString())
        }
        requireView().findViewById<TextViewWithFont>(R.id.textView8).setOnClickListener {
            mPresenter.clickPin(requireView().findViewById<TextViewWithFont>(R.id.textView8).tag.toString())
        }
        requireView().findViewById<TextViewWithFont>(R.id.textView9).setOnClickListener {
            mPresenter.clickPin(requireView().findViewById<TextViewWithFont>(R.id.textView9).tag.toString())
        }
        // A tap starts a fresh biometric prompt each time. The button can still be tapped only
        // while startView leaves it visible.
        requireView().findViewById<RelativeLayout>(R.id.relativeLayoutTouchID).setOnClickListener {
            openTouchID()
        }
        // Unlike the goto methods, this keeps the PIN screen's activity open underneath. The
        // "page" extra set to "pin" tells ForgotPasswordActivity which flow it was opened from.
        requireView().findViewById<TextViewWithFont>(R.id.textViewForgotPin).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("page", "pin")
            startActivityFromFragment(ForgotPasswordActivity::class.java, bundle)
        }
    }

    /**
     * Only a successful authentication has an effect. Unsupported devices, missing permission,
     * failures, cancellation, help and errors are all ignored without feedback, so the user stays
     * on the keypad and can enter the PIN instead.
     */
    private val biometricCallback: BiometricCallback = object : BiometricCallback {
        override fun onSdkVersionNotSupported() {}

        override fun onBiometricAuthenticationNotSupported() {}

        override fun onBiometricAuthenticationNotAvailable() {}

        override fun onBiometricAuthenticationPermissionNotGranted() {}

        override fun onBiometricAuthenticationInternalError(error: String) {}

        override fun onAuthenticationFailed() {}

        override fun onAuthenticationCancelled() {}

        // Navigation after a successful fingerprint is up to the presenter, just as it is after a
        // correct typed PIN.
        override fun onAuthenticationSuccessful() { mPresenter.clickTouchID() }

        override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence) {}

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {}
    }

    private fun openTouchID() {
        // The manager is rebuilt on every tap. The cast allows a null activity, so a detached
        // fragment passes null to the builder.
        val biometricManager = BiometricManager.BiometricBuilder(activity as Context?)
                .setTitle("Touch ID")
                .setSubtitle("Touch ID")
                .setDescription("Touch ID")
                .setNegativeButtonText("Touch ID")
                .build()
        // The result arrives later through biometricCallback, not as a return value.
        biometricManager.authenticate(biometricCallback)
    }

    /**
     * Each showSetPinN method sets all six dots. The first N get bg_white and the rest get
     * bg_corner_white, so the result does not depend on the previous state and the same calls work
     * for adding and for deleting. For example, showSetPin0 clears all six dots.
     */
    override fun showSetPin0() {
        requireView().findViewById<ImageView>(R.id.imagePin1).setBackgroundResource(R.drawable.bg_corner_white)
        requireView().findViewById<ImageView>(R.id.imagePin2).setBackgroundResource(R.drawable.bg_corner_white)
        requireView().findViewById<ImageView>(R.id.imagePin3).setBackgroundResource(R.drawable.bg_corner_white)
        requireView().findViewById<ImageView>(R.id.imagePin4).setBackgroundResource(R.drawable.bg_corner_white)
        requireView().findViewById<ImageView>(R.id.imagePin5).setBackgroundResource(R.drawable.bg_corner_white)
        requireView().findViewById<ImageView>(R.id.imagePin6).setBackgroundResource(R.drawable.bg_corner_white)
    }

    override fun showSetPin1() {
        requireView().findViewById<ImageView>(R.id.imagePin1).setBackgroundResource(R.drawable.bg_white)
        requireView().findViewById<ImageView>(R.id.imagePin2).setBackgroundResource(R.drawable.bg_corner_white)
        requireView().findViewById<ImageView>(R.id.imagePin3).setBackgroundResource(R.drawable.bg_corner_white)
        requireView().findViewById<ImageView>(R.id.imagePin4).setBackgroundResource(R.drawable.bg_corner_white)
        requireView().findViewById<ImageView>(R.id.imagePin5).setBackgroundResource(R.drawable.bg_corner_white)
        requireView().findViewById<ImageView>(R.id.imagePin6).setBackgroundResource(R.drawable.bg_corner_white)
    }

    /**
     * Two digits entered: dots 1 and 2 are filled, dots 3 to 6 stay outlined.
     */
    override fun showSetPin2() {
        requireView().findViewById<ImageView>(R.id.imagePin1).setBackgroundResource(R.drawable.bg_white)
        requireView().findViewById<ImageView>(R.id.imagePin2).setBackgroundResource(R.drawable.bg_white)
        requireView().findViewById<ImageView>(R.id.imagePin3).setBackgroundResource(R.drawable.bg_corner_white)
        requireView().findViewById<ImageView>(R.id.imagePin4).setBackgroundResource(R.drawable.bg_corner_white)
        requireView().findViewById<ImageView>(R.id.imagePin5).setBackgroundResource(R.drawable.bg_corner_white)
        requireView().findViewById<ImageView>(R.id.imagePin6).setBackgroundResource(R.drawable.bg_corner_white)
    }

    override fun showSetPin3() {
        requireView().findViewById<ImageView>(R.id.imagePin1).setBackgroundResource(R.drawable.bg_white)
        requireView().findViewById<ImageView>(R.id.imagePin2).setBackgroundResource(R.drawable.bg_white)
        requireView().findViewById<ImageView>(R.id.imagePin3).setBackgroundResource(R.drawable.bg_white)
        requireView().findViewById<ImageView>(R.id.imagePin4).setBackgroundResource(R.drawable.bg_corner_white)
        requireView().findViewById<ImageView>(R.id.imagePin5).setBackgroundResource(R.drawable.bg_corner_white)
        requireView().findViewById<ImageView>(R.id.imagePin6).setBackgroundResource(R.drawable.bg_corner_white)
    }

    /**
     * Four digits entered: dots 1 to 4 are filled, dots 5 and 6 stay outlined.
     */
    override fun showSetPin4() {
        requireView().findViewById<ImageView>(R.id.imagePin1).setBackgroundResource(R.drawable.bg_white)
        requireView().findViewById<ImageView>(R.id.imagePin2).setBackgroundResource(R.drawable.bg_white)
        requireView().findViewById<ImageView>(R.id.imagePin3).setBackgroundResource(R.drawable.bg_white)
        requireView().findViewById<ImageView>(R.id.imagePin4).setBackgroundResource(R.drawable.bg_white)
        requireView().findViewById<ImageView>(R.id.imagePin5).setBackgroundResource(R.drawable.bg_corner_white)
        requireView().findViewById<ImageView>(R.id.imagePin6).setBackgroundResource(R.drawable.bg_corner_white)
    }

    override fun showSetPin5() {
        requireView().findViewById<ImageView>(R.id.imagePin1).setBackgroundResource(R.drawable.bg_white)
        requireView().findViewById<ImageView>(R.id.imagePin2).setBackgroundResource(R.drawable.bg_white)
        requireView().findViewById<ImageView>(R.id.imagePin3).setBackgroundResource(R.drawable.bg_white)
        requireView().findViewById<ImageView>(R.id.imagePin4).setBackgroundResource(R.drawable.bg_white)
        requireView().findViewById<ImageView>(R.id.imagePin5).setBackgroundResource(R.drawable.bg_white)
        requireView().findViewById<ImageView>(R.id.imagePin6).setBackgroundResource(R.drawable.bg_corner_white)
    }

    /**
     * All six dots are filled, the highest count this view can show.
     */
    override fun showSetPin6() {
        requireView().findViewById<ImageView>(R.id.imagePin1).setBackgroundResource(R.drawable.bg_white)
        requireView().findViewById<ImageView>(R.id.imagePin2).setBackgroundResource(R.drawable.bg_white)
        requireView().findViewById<ImageView>(R.id.imagePin3).setBackgroundResource(R.drawable.bg_white)
        requireView().findViewById<ImageView>(R.id.imagePin4).setBackgroundResource(R.drawable.bg_white)
        requireView().findViewById<ImageView>(R.id.imagePin5).setBackgroundResource(R.drawable.bg_white)
        requireView().findViewById<ImageView>(R.id.imagePin6).setBackgroundResource(R.drawable.bg_white)
    }

    /**
     * Needs an attached activity whose application is MyApplication. Otherwise the cast fails
     * before injection. mPresenter is set by inject and only then passed to the base class, so the
     * order of these two lines matters.
     */
    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        super.setPresenter(mPresenter)
    }

    /**
     * The layout must contain every id looked up here, including textView0 to textView9, imagePin1
     * to imagePin6, relativeDelete, relativeLayoutTouchID and textViewForgotPin.
     */
    override fun setLayoutResourceIdentifier() = R.layout.fragment_pin_check
}
