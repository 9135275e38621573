/*
 * Drives a PIN entry screen with a ten-key pad, a delete key, a forgot-PIN link and six indicator
 * dots. Click listeners pass each tap to ChangePinPresenter, and the ChangePinContract.View
 * callbacks implemented here update the screen: the title moves between the current, new and
 * confirm steps, the dots fill to match the digit count, and a progress dialog or message appears.
 * On success the host activity closes, and forgot-PIN opens ForgotPasswordActivity. initDragger
 * has to run before init, because init reads the injected presenter and attaches this fragment to
 * it.
 */
package com.caldazo.plus.ui.changeprofile.changephone

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.customview.EditTextWithFont
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.ui.authen.forgotpassword.ForgotPasswordActivity
import com.caldazo.plus.android.ui.changeprofile.changepin.ChangePinPresenter
import com.caldazo.plus.android.utility.Utility

import javax.inject.Inject

/**
 * Holds no PIN digits itself. Every callback below reaches its widgets through view!!, so each one
 * throws if it is called before the fragment's view exists or after it is gone.
 */
class ChangePinFragment : BaseFragment(), ChangePinContract.View {

    /**
     * Filled only by initDragger. Because the property is lateinit, reading it earlier throws
     * UninitializedPropertyAccessException rather than returning null.
     */
    @Inject
    lateinit var mPresenter: ChangePinPresenter

    /**
     * Moves input focus forward once the focused box holds text, so that typing steps through a
     * row of one-character boxes.
     */
    var textWatcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Uses whatever view currently has focus, not the watcher's source. That view must be
            // a TextView and the fragment must be attached to an activity, or the cast or the !!
            // throws.
            val view: TextView = activity!!.currentFocus as TextView
            if (view.length() > 0) {
                // focusSearch can return null, for example on the rightmost box, and then the safe
                // call leaves focus where it is.
                view.focusSearch(View.FOCUS_RIGHT)?.requestFocus()
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                       after: Int) {
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * Adds the key "page" with the value "pin" to the Bundle the caller passed in, changing that
     * object, and then hands it to ForgotPasswordActivity.
     */
    override fun showFOrgotPin(bundle: Bundle) {
        bundle.putString("page", "pin")
        startActivityFromFragment(ForgotPasswordActivity::class.java, bundle)

    }

    override fun showMsg(text: String) {
        Utility.ShowMsg(activity, text)
    }

    /**
     * setConfirmPin, setNewPin and startView all write to the same title view, so whichever the
     * presenter calls last decides which step the user sees.
     */
    override fun setConfirmPin() {
        view!!.findViewById<TextViewWithFont>(R.id.textViewTitlePin).setText(getString(R.string.PinFragmentTextViewTitlePin))
    }

    override fun setNewPin() {
        view!!.findViewById<TextViewWithFont>(R.id.textViewTitlePin).setText(getString(R.string.PinFragmentTextViewTitleNewPin))
    }

    /**
     * The safe call means a success that arrives after the fragment has left its activity closes
     * nothing.
     */
    override fun changePinSuccess() {
        this.activity?.finish()
    }

    override fun changePinFail(msg: String) {
        // The presenter starts again from the current PIN
        startView()
        // The message appears after the title has already gone back to the current-PIN step.
        Utility.ShowMsg(context, msg)
    }

    override fun showLoading() {
        showProgress(getString(R.string.text_please_wait))
    }

    override fun hideLoading() {
        dismissProgress()
    }

    override fun startView() {
        view!!.findViewById<TextViewWithFont>(R.id.textViewTitlePin).setText(getString(R.string.PinFragmentTextViewTitleCurrentPin))
    }

    /**
     * Attaches the view before setting any listeners, so a tap always reaches a presenter that
     * already has its view.
     */
    override fun init() {
        mPresenter.attachView(this)
        view!!.findViewById<RelativeLayout>(R.id.relativeDelete).setOnClickListener {
            mPresenter.deletePin()
        }
        // Each key sends its layout tag as a string, not its label or id. A key with no tag would
        // send the text "null", because Kotlin's toString on a null Any? returns that word.
        this.view!!.findViewById<TextViewWithFont>(R.id.textView0).setOnClickListener {
            mPresenter.clickPin(view!!.findViewById<TextViewWithFont>(R.id.textView0).tag.toString())
        }

        this.view!!.findViewById<TextViewWithFont>(R.id.textView1).setOnClickListener {
            mPresenter.clickPin(view!!.findViewById<TextViewWithFont>(R.id.textView1).tag.toString())
        }

        this.view!!.findViewById<TextViewWithFont>(R.id.textView2).setOnClickListener {
            mPresenter.clickPin(view!!.findViewById<TextViewWithFont>(R.id.textView2).tag.toString())
        }

        this.view!!.findViewById<TextViewWithFont>(R.id.textView3).setOnClickListener {
            mPresenter.clickPin(view!!.findViewById<TextViewWithFont>(R.id.textView3).tag.toString())
        }

        this.view!!.findViewById<TextViewWithFont>(R.id.textView4).setOnClickListener {
            mPresenter.clickPin(view!!.findViewById<TextViewWithFont>(R.id.textView4).tag.toString())
        }
        this.view!!.findViewById<TextViewWithFont>(R.id.textView5).setOnClickListener {
            mPresenter.clickPin(view!!.findViewById<TextViewWithFont>(R.id.textView5).tag.toString())
        }
        this.view!!.findViewById<TextViewWithFont>(R.id.textView6).setOnClickListener {
            mPresenter.clickPin(view!!.findViewById<TextViewWithFont>(R.id.textView6).tag.toString())
        }
        this.view!!.findViewById<TextViewWithFont>(R.id.textView7).setOnClickListener {
            mPresenter.clickPin(view!!.findViewById<TextViewWithFont>(R.id.textView7).tag.toString())
        }
        this.view!!.findViewById<TextViewWithFont>(R.id.textView8).setOnClickListener {
            mPresenter.clickPin(view!!.findViewById<TextViewWithFont>(R.id.textView8).tag.toString())
        }
        this.view!!.findViewById<TextViewWithFont>(R.id.textView9).setOnClickListener {
            mPresenter.clickPin(view!!.findViewById<TextViewWithFont>(R.id.textView9).tag.toString())
        }
        // Only notifies the presenter. The presenter is expected to call showFOrgotPin back with
        // the bundle to open.
        this.view!!.findViewById<TextViewWithFont>(R.id.textViewForgotPin).setOnClickListener {
            mPresenter.clickFOrgotPin()
        }
    }

    /**
     * showSetPin0 through showSetPin6 share one rule: showSetPinN gives the first N dots bg_white
     * and the rest bg_corner_white. This one clears all six.
     */
    override fun showSetPin0() {
        this.view!!.findViewById<ImageView>(R.id.imagePin1).setBackgroundResource(R.drawable.bg_corner_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin2).setBackgroundResource(R.drawable.bg_corner_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin3).setBackgroundResource(R.drawable.bg_corner_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin4).setBackgroundResource(R.drawable.bg_corner_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin5).setBackgroundResource(R.drawable.bg_corner_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin6).setBackgroundResource(R.drawable.bg_corner_white)
    }

    /**
     * For example, after one digit dot 1 is filled and dots 2 to 6 stay outlined. Each method sets
     * all six dots, so the display never depends on which method ran before it.
     */
    override fun showSetPin1() {
        this.view!!.findViewById<ImageView>(R.id.imagePin1).setBackgroundResource(R.drawable.bg_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin2).setBackgroundResource(R.drawable.bg_corner_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin3).setBackgroundResource(R.drawable.bg_corner_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin4).setBackgroundResource(R.drawable.bg_corner_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin5).setBackgroundResource(R.drawable.bg_corner_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin6).setBackgroundResource(R.drawable.bg_corner_white)
    }

    override fun showSetPin2() {
        this.view!!.findViewById<ImageView>(R.id.imagePin1).setBackgroundResource(R.drawable.bg_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin2).setBackgroundResource(R.drawable.bg_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin3).setBackgroundResource(R.drawable.bg_corner_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin4).setBackgroundResource(R.drawable.bg_corner_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin5).setBackgroundResource(R.drawable.bg_corner_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin6).setBackgroundResource(R.drawable.bg_corner_white)
    }

    override fun showSetPin3() {
        this.view!!.findViewById<ImageView>(R.id.imagePin1).setBackgroundResource(R.drawable.bg_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin2).setBackgroundResource(R.drawable.bg_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin3).setBackgroundResource(R.drawable.bg_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin4).setBackgroundResource(R.drawable.bg_corner_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin5).setBackgroundResource(R.drawable.bg_corner_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin6).setBackgroundResource(R.drawable.bg_corner_white)
    }

    override fun showSetPin4() {
        this.view!!.findViewById<ImageView>(R.id.imagePin1).setBackgroundResource(R.drawable.bg_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin2).setBackgroundResource(R.drawable.bg_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin3).setBackgroundResource(R.drawable.bg_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin4).setBackgroundResource(R.drawable.bg_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin5).setBackgroundResource(R.drawable.bg_corner_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin6).setBackgroundResource(R.drawable.bg_corner_white)
    }

    override fun showSetPin5() {
        this.view!!.findViewById<ImageView>(R.id.imagePin1).setBackgroundResource(R.drawable.bg_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin2).setBackgroundResource(R.drawable.bg_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin3).setBackgroundResource(R.drawable.bg_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin4).setBackgroundResource(R.drawable.bg_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin5).setBackgroundResource(R.drawable.bg_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin6).setBackgroundResource(R.drawable.bg_corner_white)
    }

    /**
     * This is the full state, with all six dots set to bg_white.
     */
    override fun showSetPin6() {
        this.view!!.findViewById<ImageView>(R.id.imagePin1).setBackgroundResource(R.drawable.bg_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin2).setBackgroundResource(R.drawable.bg_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin3).setBackgroundResource(R.drawable.bg_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin4).setBackgroundResource(R.drawable.bg_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin5).setBackgroundResource(R.drawable.bg_white)
        this.view!!.findViewById<ImageView>(R.id.imagePin6).setBackgroundResource(R.drawable.bg_white)
    }

    /**
     * The application context must be a MyApplication, or the cast throws. Injection has to come
     * before super.setPresenter, because that line reads the lateinit presenter.
     */
    override fun initDragger() {
        (this.activity?.applicationContext as MyApplication).appComponent.inject(this)
        super.setPresenter(mPresenter)
    }

    /**
     * Joins what getTextDataNotNull(null) gives for editTextCurrentPin1 through
     * editTextCurrentPin6. The order follows the numbered ids, not the order in which focus moved.
     */
    private fun getCurrentPin(): String {
        return StringBuilder()
                .append(this@ChangePinFragment.view!!.findViewById<EditTextWithFont>(R.id.editTextCurrentPin1).getTextDataNotNull(null))
                .append(this@ChangePinFragment.view!!.findViewById<EditTextWithFont>(R.id.editTextCurrentPin2).getTextDataNotNull(null))
                .append(this@ChangePinFragment.view!!.findViewById<EditTextWithFont>(R.id.editTextCurrentPin3).getTextDataNotNull(null))
                .append(this@ChangePinFragment.view!!.findViewById<EditTextWithFont>(R.id.editTextCurrentPin4).getTextDataNotNull(null))
                .append(this@ChangePinFragment.view!!.findViewById<EditTextWithFont>(R.id.editTextCurrentPin5).getTextDataNotNull(null))
                .append(this@ChangePinFragment.view!!.findViewById<EditTextWithFont>(R.id.editTextCurrentPin6).getTextDataNotNull(null)).toString()
    }

    /**
     * Builds the new PIN in the same way as getCurrentPin, from the six editTextNewPin boxes in id
     * order 1 to 6.
     */
    private fun getNewPin(): String {
        return StringBuilder()
                .append(this@ChangePinFragment.view!!.findViewById<EditTextWithFont>(R.id.editTextNewPin1).getTextDataNotNull(null))
                .append(this@ChangePinFragment.view!!.findViewById<EditTextWithFont>(R.id.editTextNewPin2).getTextDataNotNull(null))
                .append(this@ChangePinFragment.view!!.findViewById<EditTextWithFont>(R.id.editTextNewPin3).getTextDataNotNull(null))
                .append(this@ChangePinFragment.view!!.findViewById<EditTextWithFont>(R.id.editTextNewPin4).getTextDataNotNull(null))
                .append(this@ChangePinFragment.view!!.findViewById<EditTextWithFont>(R.id.editTextNewPin5).getTextDataNotNull(null))
                .append(this@ChangePinFragment.view!!.findViewById<EditTextWithFont>(R.id.editTextNewPin6).getTextDataNotNull(null)).toString()
    }

    /**
     * Builds the confirmation in the same way, from the six editTextConfirmPin boxes. A caller can
     * compare it with getNewPin because both use the same box order.
     */
    private fun getConfirmPin(): String {
        return StringBuilder()
                .append(this@ChangePinFragment.view!!.findViewById<EditTextWithFont>(R.id.editTextConfirmPin1).getTextDataNotNull(null))
                .append(this@ChangePinFragment.view!!.findViewById<EditTextWithFont>(R.id.editTextConfirmPin2).getTextDataNotNull(null))
                .append(this@ChangePinFragment.view!!.findViewById<EditTextWithFont>(R.id.editTextConfirmPin3).getTextDataNotNull(null))
                .append(this@ChangePinFragment.view!!.findViewById<EditTextWithFont>(R.id.editTextConfirmPin4).getTextDataNotNull(null))
                .append(this@ChangePinFragment.view!!.findViewById<EditTextWithFont>(R.id.editTextConfirmPin5).getTextDataNotNull(null))
                .append(this@ChangePinFragment.view!!.findViewById<EditTextWithFont>(R.id.editTextConfirmPin6).getTextDataNotNull(null)).toString()
    }

    /**
     * Supplies the layout resource for this fragment. All the ids looked up above, such as the
     * keys, the dots and the title, must exist in fragment_pin.
     */
    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.fragment_pin
    }

    companion object {

        /**
         * Stores the given bundle as the fragment's arguments without copying or checking it. A
         * null bundle leaves the fragment with no arguments.
         */
        fun newInstance(bundle: Bundle?): ChangePinFragment {
            val fragment = ChangePinFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


}
