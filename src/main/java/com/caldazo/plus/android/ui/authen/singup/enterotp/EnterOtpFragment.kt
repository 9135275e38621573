/*
 * Drives a six-box OTP entry screen: the user types one character per box, the boxes are joined
 * and sent to EnterOtpPresenter, and the presenter answers through the EnterOtpContract.View
 * methods to show the phone number, dialogs and progress, clear the boxes or open registration.
 * Focus movement between boxes comes from one TextWatcher and one key listener shared by all six
 * fields, both acting on whatever view currently has focus in the activity. Injection in
 * initDragger has to happen before init or startView run, because both use the lateinit presenter.
 */
package com.caldazo.plus.android.ui.authen.singup.enterotp

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.ui.authen.singup.register.RegisterActivity
import com.caldazo.plus.android.utility.Utility
import kotlinx.android.synthetic.main.fragment_enter_otp.*
import java.util.Objects
import javax.inject.Inject

class EnterOtpFragment : BaseFragment(), EnterOtpContract.View {
    @Inject
    lateinit var mPresenter: EnterOtpPresenter
    /**
     * ให้ใส่ Layout
     *
     * @return :ชื่อ Xml
     */
    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.fragment_enter_otp
    }
    val sb = StringBuilder()
    /**
     * Backspace on an empty box moves focus to the view found to its left. For any other key, when
     * the focused box already holds one character, focus goes to the view found left of the box
     * after the first empty one, or stays on box six when only that box is empty. The event action
     * is not checked, so this runs on both key down and key up; returning false leaves the key
     * unconsumed, so the EditText still applies it.
     */
    var inputBlack = View.OnKeyListener { v, keyCode, event ->

        val editText = Objects.requireNonNull(activity?.currentFocus, "null cannot be cast to non-null type android.widget.TextView") as TextView
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            Log.e("inputBlack","inputBlack")

            //this is for backspace
            if (editText.length() == 0) {
                editText.focusSearch(View.FOCUS_LEFT)?.requestFocus()
            }
        } else if (editText.length() == 1) {
            //this is for edittext
            if (editTextOtp1.text!!.isEmpty()) {
            editTextOtp2.focusSearch(View.FOCUS_LEFT)?.requestFocus()
        }
            else if (editTextOtp2.text!!.isEmpty()) {
                editTextOtp3.focusSearch(View.FOCUS_LEFT)?.requestFocus()
            }
            else if (editTextOtp3.text!!.isEmpty()) {
                editTextOtp4.focusSearch(View.FOCUS_LEFT)?.requestFocus()
            }
            else if (editTextOtp4.text!!.isEmpty()) {
                editTextOtp5.focusSearch(View.FOCUS_LEFT)?.requestFocus()
            }
            else if (editTextOtp5.text!!.isEmpty()) {
                editTextOtp6.focusSearch(View.FOCUS_LEFT)?.requestFocus()
            }
            else if (editTextOtp6.text!!.isEmpty()) {
                editTextOtp6.requestFocus()
            }

        }
        false
    }
    var textWatcher: TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            Log.e("beforeTextChanged","inputBlack")
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // The activity check avoids dereferencing a null host. It reads the focused view
            // rather than s, so it relies on the changed box being the focused one; any change
            // that leaves that box non-empty moves focus to the view found to its right, so typing
            // one digit advances to the next box.
            if(activity!=null) {
                val editText =
                    Objects.requireNonNull(activity!!.currentFocus, "null cannot be cast to non-null type android.widget.TextView") as TextView
                Log.e("onTextChanged", "inputBlack")
                if (editText.length() > 0) {
                    val view1: View? = editText.focusSearch(View.FOCUS_RIGHT)
                    view1?.requestFocus()
                }
            }
        }

        override fun afterTextChanged(s: Editable) {
            Log.e("afterTextChanged","inputBlack")
        }
    }
    /**
     * อ้างอิง Control ,Add Event,ตั้งค่าเต้น,Toolbar
     */
    override fun init() {
        mPresenter.attachView(this)
        setUpToolbarWithOutHome(
            toolBar,
            imageHome,
            textViewToolbarTitle,
            getString(R.string.toolbar_title_enter_otp)
        )
        // Appends the six boxes in order 1 to 6, so boxes reading 1, 2, 3, 4, 5, 6 give "123456".
        // No length check happens here, so a partly filled code also reaches checkOtp.
        buttonConfirmOtp.setOnClickListener {
            val otpSb=StringBuilder().append(editTextOtp1.getTextDataNotNull(null))
                .append(editTextOtp2.getTextDataNotNull(null))
                .append(editTextOtp3.getTextDataNotNull(null))
                .append(editTextOtp4.getTextDataNotNull(null))
                .append(editTextOtp5.getTextDataNotNull(null))
                .append(editTextOtp6.getTextDataNotNull(null))
                .toString()
            mPresenter.checkOtp(otpSb,requireActivity())
        }
        textViewOtpAgain.setOnClickListener {
            mPresenter.getOtpAgain()
        }
        // Every box shares the same watcher and key listener, and both work on the focused view
        // rather than on the box that raised the event.
        editTextOtp1.addTextChangedListener(textWatcher)
        editTextOtp2.addTextChangedListener(textWatcher)
        editTextOtp3.addTextChangedListener(textWatcher)
        editTextOtp4.addTextChangedListener(textWatcher)
        editTextOtp5.addTextChangedListener(textWatcher)
        editTextOtp6.addTextChangedListener(textWatcher)
        editTextOtp1.setOnKeyListener(inputBlack)
        editTextOtp2.setOnKeyListener(inputBlack)
        editTextOtp3.setOnKeyListener(inputBlack)
        editTextOtp4.setOnKeyListener(inputBlack)
        editTextOtp5.setOnKeyListener(inputBlack)
        editTextOtp6.setOnKeyListener(inputBlack)
    }

    /**
     * start View
     */
    override fun startView() {
        // The phone number comes back through showPhone.
        mPresenter.getPhone()
    }

    /**
     * Component
     */
    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        // Injection just above fills the lateinit mPresenter from the application's component, so
        // it has to come before this hand-off to the base fragment; the cast fails if there is no
        // host activity or the application isn't MyApplication.
        super.setPresenter(mPresenter)
    }

    /**
     * @param bundle
     * เอา Instance เข้ามา
     */
    companion object {

        /**
         * A null bundle leaves the fragment with no arguments; the activity passes its intent
         * extras straight through.
         */
        fun newInstance(bundle: Bundle?): EnterOtpFragment {
            val f = EnterOtpFragment()
            f.arguments = bundle
            return f
        }
    }

    /**
     * @param string: เบอร์โทร
     * แสดงเบอโทร
     */
    override fun showPhone(string: String) {
        textViewPhone.text = string
    }

    /**
     * ยืนยัน otp สำเร็จ
     */
    override fun getCheckOtpSuccess(bundle: Bundle) {
        // Called by the presenter after a successful check; the bundle it built is passed on to
        // RegisterActivity.
        startActivityFromFragment(RegisterActivity::class.java, bundle)
    }

    /**
     * clear ค่า otp ทั้งหมด
     */
    override fun showOTPSuccess() {

        // Each setText fires the shared watcher, which moves focus right if the focused box is
        // still non-empty at that moment.
        editTextOtp1.setText("")
        editTextOtp2.setText("")
        editTextOtp3.setText("")
        editTextOtp4.setText("")
        editTextOtp5.setText("")
        editTextOtp6.setText("")
    }
    /**
     *@param string:ข้อความที่ต้องการแสดง
     * ข้อความแบบ dialog
     */
    override fun showMsg(string: String) {
        Utility.ShowMsg(activity, string)
    }

    /**
     * loading
     */
    override fun showLoading() {
        showProgress(getString(R.string.text_please_wait))
    }

    /**
     * ยกเลิก loading
     */
    override fun hideLoading() {
        dismissProgress()
    }

}
