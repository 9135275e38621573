/*
 * Drives a PIN entry screen with ten digit keys, a delete key and six progress dots, acting as the
 * view half of a presenter pair. Taps are not interpreted here: each is forwarded to PinPresenter,
 * which calls back into this fragment to repaint the dots, retitle the screen, show progress, or
 * open a welcome or touch ID dialog. The presenter must be injected in initDragger before init
 * attaches it and wires the listeners, because the click lambdas read it. Finishing paths, whether
 * PIN success or a welcome dialog's button, end in gotoHome.
 */
package com.caldazo.plus.android.ui.authen.pin

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.customview.dialog.ShowMessageDialogFragment
import com.caldazo.plus.android.ui.authen.touchid.TouchIDDialogFragment
import com.caldazo.plus.android.utility.Utility
import javax.inject.Inject
import jp.wasabeef.glide.transformations.BlurTransformation

class PinFragment : BaseFragment(),PinContract.View {

    /**
     * Filled by appComponent.inject in initDragger; as a lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPresenter: PinPresenter

    override fun showMsg(string: String) {
        Utility.ShowMsg(activity,string)
    }

    /**
     * Only changes the title text; the dots are reset separately when the presenter calls
     * showSetPin0.
     */
    override fun setConfirmPin() {
        // Uses view!!, so a call arriving before the view exists or after it is destroyed throws a
        // NullPointerException rather than being ignored.
        view!!.findViewById<TextViewWithFont>(R.id.textViewTitlePin).text = getString(R.string.PinFragmentTextViewTitlePin)
    }

    /**
     * Draws into imageBar through Glide with BlurTransformation at radius 22; requireContext and
     * requireView make this throw if the fragment is detached or has no view.
     */
    override fun startView() {
        Glide.with(requireContext())
            .load("")
            .apply(RequestOptions.bitmapTransform(BlurTransformation(22)))
            .into(requireView().findViewById(R.id.imageBar))
    }

    override fun setLayoutResourceIdentifier() = R.layout.fragment_pin

    /**
     * attachView runs first so that presenter callbacks triggered by the first tap already have a
     * view to reach.
     */
    override fun init() {
        mPresenter.attachView(this)

        // The delete key sends no value; the presenter decides which dot to clear and calls the
        // matching showSetPin method.
        requireView().findViewById<RelativeLayout>(R.id.relativeDelete).setOnClickListener {
            mPresenter.deletePin()
        }

        // Each key sends its view tag, not its visible text, so the digit the presenter receives
        // is whatever tag the layout gives that key; a key without a tag would send the string
        // "null", because Kotlin's toString on a null Any? returns that.
        requireView().findViewById<TextViewWithFont>(R.id.textView0).setOnClickListener {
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
    }

    /**
     * Resolves the application's component by casting applicationContext to MyApplication, which
     * throws if the activity is gone or the application is another type. After injection, the same
     * presenter instance is handed to the base class.
     */
    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        super.setPresenter(mPresenter)
    }

    /**
     * The bundle is not read here; success goes straight to gotoHome, the same end point as the
     * welcome dialogs.
     */
    override fun setPinSuccess(bundle: Bundle) {
        gotoHome()
    }

    /**
     * The message shown is the "please wait" string resource; hideLoading dismisses the same
     * progress UI.
     */
    override fun showLoading() {
        showProgress(getString(R.string.text_please_wait))
    }

    override fun hideLoading() {
        dismissProgress()
    }

    /**
     * The seven showSetPinN methods form one scale: N dots, counted from imagePin1, get bg_white
     * and the rest get bg_corner_white. Every method sets all six dots, so the result does not
     * depend on what was drawn before. For example, going from four digits back to three after a
     * delete needs showSetPin3 to reset imagePin4, which it does.
     */
    override fun showSetPin0() {
        requireView().findViewById<ImageView>(R.id.imagePin1).setBackgroundResource(R.drawable.bg_corner_white)
        requireView().findViewById<ImageView>(R.id.imagePin2).setBackgroundResource(R.drawable.bg_corner_white)
        requireView().findViewById<ImageView>(R.id.imagePin3).setBackgroundResource(R.drawable.bg_corner_white)
        requireView().findViewById<ImageView>(R.id.imagePin4).setBackgroundResource(R.drawable.bg_corner_white)
        requireView().findViewById<ImageView>(R.id.imagePin5).setBackgroundResource(R.drawable.bg_corner_white)
        requireView().findViewById<ImageView>(R.id.imagePin6).setBackgroundResource(R.drawable.bg_corner_white)
    }

    /**
     * One digit entered: imagePin1 filled, imagePin2 to imagePin6 outlined.
     */
    override fun showSetPin1() {
        requireView().findViewById<ImageView>(R.id.imagePin1).setBackgroundResource(R.drawable.bg_white)
        requireView().findViewById<ImageView>(R.id.imagePin2).setBackgroundResource(R.drawable.bg_corner_white)
        requireView().findViewById<ImageView>(R.id.imagePin3).setBackgroundResource(R.drawable.bg_corner_white)
        requireView().findViewById<ImageView>(R.id.imagePin4).setBackgroundResource(R.drawable.bg_corner_white)
        requireView().findViewById<ImageView>(R.id.imagePin5).setBackgroundResource(R.drawable.bg_corner_white)
        requireView().findViewById<ImageView>(R.id.imagePin6).setBackgroundResource(R.drawable.bg_corner_white)
    }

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
     * Four digits: imagePin1 to imagePin4 filled, imagePin5 and imagePin6 outlined.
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
     * All six dots filled; this is the top of the scale.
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
     * The bundle keys textTitle, text, textButton and imageIcon are the ones handed to
     * ShowMessageDialogFragment. Its callback routes through partItemClickDone to gotoHome. The
     * tag "dialog" is shared with the other two dialogs here.
     */
    override fun showWelcomeWithHn() {
        val bundle = Bundle()
        bundle.putString("textTitle",getString(R.string.showWelcomeWithHnTextTitle))
        bundle.putString("text",getString(R.string.showWelcomeWithHnText))
        bundle.putString("textButton",getString(R.string.showWelcomeWithHnTextTextButton))
        bundle.putInt("imageIcon",R.drawable.ic_success)
        ShowMessageDialogFragment.newInstance(bundle) {
            partItemClickDone()
        }.show(parentFragmentManager,"dialog")
    }

    /**
     * Shared completion callback for both welcome dialogs, so both leave the screen the same way.
     */
    private fun partItemClickDone() {
        gotoHome()
    }

    /**
     * Same shape as showWelcomeWithHn, with the same icon and callback; only the three string
     * resources differ.
     */
    override fun showWelcomeWithOutHn() {
        val bundle = Bundle()
        bundle.putString("textTitle",getString(R.string.showWelcomeWithOutHnTextTitle))
        bundle.putString("text",getString(R.string.showWelcomeWithOutHnText))
        bundle.putString("textButton",getString(R.string.showWelcomeWithOutHnTextButton))
        bundle.putInt("imageIcon",R.drawable.ic_success)
        ShowMessageDialogFragment.newInstance(bundle) {
            partItemClickDone()
        }.show(parentFragmentManager,"dialog")
    }

    /**
     * Both callbacks given to TouchIDDialogFragment call clickTouchID, so either choice in the
     * dialog returns control to the presenter, which decides what follows.
     */
    override fun showTouchIDIsEnable() {
        TouchIDDialogFragment.newInstance({ mPresenter.clickTouchID() }) {
            mPresenter.clickTouchID()
        }.show(parentFragmentManager,"dialog")
    }

    companion object {
        /**
         * The bundle is stored as the fragment's arguments rather than in a constructor, so the
         * framework keeps it when it recreates the fragment.
         */
        fun newInstance(bundle: Bundle) = PinFragment().apply {
            arguments = bundle
        }
    }
}
