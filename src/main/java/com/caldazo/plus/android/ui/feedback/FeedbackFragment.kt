/*
 * Backs the feedback screen as the view side of a presenter contract, and leaves all decisions to
 * the injected presenter. initDragger injects the presenter and hands it to the base class, and
 * init attaches this view and wires the submit and six branch buttons to presenter calls.
 * startView then asks for the toolbar title, sets up the two text fields and selects the first
 * branch through the presenter. The showSelect methods repaint all six branch buttons each time,
 * so exactly one stays highlighted. showPopupThankyou opens a dialog whose button closes the host
 * activity.
 */
package com.caldazo.plus.android.ui.feedback

import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.customview.dialog.ShowMessageDialogFragment
import com.caldazo.plus.android.utility.Utility
import kotlinx.android.synthetic.main.fragment_feedback.*
import javax.inject.Inject

/**
 * Holds no selection or form state of its own; the presenter decides which branch is chosen and
 * which show method runs.
 */
class FeedbackFragment : BaseFragment(), FeedbackContact.View {

    /**
     * Filled only by the injection in initDragger; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPresenter: FeedbackPresenter

    /**
     * No code here hides these views again, so once shown they stay visible for the life of the
     * view.
     */
    override fun showVip() {
        textViewBranch.visibility = View.VISIBLE
        linearLayoutBranch.visibility = View.VISIBLE

        textViewTopic.visibility = View.VISIBLE
        editTextTopic.visibility = View.VISIBLE
        checkBox.visibility = View.VISIBLE
    }

    /**
     * Resets every branch button, not just the new one, so no record of the old selection is
     * needed; for example, after Thonburi and then Sukhumvit, Thonburi goes back to gray and black
     * text.
     */
    override fun showSelectSukhumvit() {
        buttonSukhumvit.setBackgroundResource(R.drawable.bg_gradient_select)
        buttonSrinakarin.setBackgroundResource(R.drawable.bg_corner_gray)
        buttonChinaTown.setBackgroundResource(R.drawable.bg_corner_gray)
        buttonThonburi.setBackgroundResource(R.drawable.bg_corner_gray)
        buttonChomburi.setBackgroundResource(R.drawable.bg_corner_gray)
        buttonSriracha.setBackgroundResource(R.drawable.bg_corner_gray)

        buttonSukhumvit.setTextColor(Color.WHITE)
        buttonSrinakarin.setTextColor(Color.BLACK)
        buttonChinaTown.setTextColor(Color.BLACK)
        buttonThonburi.setTextColor(Color.BLACK)
        buttonChomburi.setTextColor(Color.BLACK)
        buttonSriracha.setTextColor(Color.BLACK)
    }

    /**
     * Same pattern as the other select methods, with Srinakarin as the only gradient button with
     * white text.
     */
    override fun showSelectSrinakarin() {
        buttonSukhumvit.setBackgroundResource(R.drawable.bg_corner_gray)
        buttonSrinakarin.setBackgroundResource(R.drawable.bg_gradient_select)
        buttonChinaTown.setBackgroundResource(R.drawable.bg_corner_gray)
        buttonThonburi.setBackgroundResource(R.drawable.bg_corner_gray)
        buttonChomburi.setBackgroundResource(R.drawable.bg_corner_gray)
        buttonSriracha.setBackgroundResource(R.drawable.bg_corner_gray)


        buttonSukhumvit.setTextColor(Color.BLACK)
        buttonSrinakarin.setTextColor(Color.WHITE)
        buttonChinaTown.setTextColor(Color.BLACK)
        buttonThonburi.setTextColor(Color.BLACK)
        buttonChomburi.setTextColor(Color.BLACK)
        buttonSriracha.setTextColor(Color.BLACK)
    }

    /**
     * Highlights ChinaTown and returns the other five buttons to the gray style.
     */
    override fun showSelectChinaTown() {
        buttonSukhumvit.setBackgroundResource(R.drawable.bg_corner_gray)
        buttonSrinakarin.setBackgroundResource(R.drawable.bg_corner_gray)
        buttonChinaTown.setBackgroundResource(R.drawable.bg_gradient_select)
        buttonThonburi.setBackgroundResource(R.drawable.bg_corner_gray)
        buttonChomburi.setBackgroundResource(R.drawable.bg_corner_gray)
        buttonSriracha.setBackgroundResource(R.drawable.bg_corner_gray)

        buttonSukhumvit.setTextColor(Color.BLACK)
        buttonSrinakarin.setTextColor(Color.BLACK)
        buttonChinaTown.setTextColor(Color.WHITE)
        buttonThonburi.setTextColor(Color.BLACK)
        buttonChomburi.setTextColor(Color.BLACK)
        buttonSriracha.setTextColor(Color.BLACK)
    }

    /**
     * Highlights Thonburi and returns the other five buttons to the gray style.
     */
    override fun showSelectThonburi() {
        buttonSukhumvit.setBackgroundResource(R.drawable.bg_corner_gray)
        buttonSrinakarin.setBackgroundResource(R.drawable.bg_corner_gray)
        buttonChinaTown.setBackgroundResource(R.drawable.bg_corner_gray)
        buttonThonburi.setBackgroundResource(R.drawable.bg_gradient_select)
        buttonChomburi.setBackgroundResource(R.drawable.bg_corner_gray)
        buttonSriracha.setBackgroundResource(R.drawable.bg_corner_gray)

        buttonSukhumvit.setTextColor(Color.BLACK)
        buttonSrinakarin.setTextColor(Color.BLACK)
        buttonChinaTown.setTextColor(Color.BLACK)
        buttonThonburi.setTextColor(Color.WHITE)
        buttonChomburi.setTextColor(Color.BLACK)
        buttonSriracha.setTextColor(Color.BLACK)
    }

    /**
     * Highlights Chomburi and returns the other five buttons to the gray style.
     */
    override fun showSelectChomburi() {
        buttonSukhumvit.setBackgroundResource(R.drawable.bg_corner_gray)
        buttonSrinakarin.setBackgroundResource(R.drawable.bg_corner_gray)
        buttonChinaTown.setBackgroundResource(R.drawable.bg_corner_gray)
        buttonThonburi.setBackgroundResource(R.drawable.bg_corner_gray)
        buttonChomburi.setBackgroundResource(R.drawable.bg_gradient_select)
        buttonSriracha.setBackgroundResource(R.drawable.bg_corner_gray)

        buttonSukhumvit.setTextColor(Color.BLACK)
        buttonSrinakarin.setTextColor(Color.BLACK)
        buttonChinaTown.setTextColor(Color.BLACK)
        buttonThonburi.setTextColor(Color.BLACK)
        buttonChomburi.setTextColor(Color.WHITE)
        buttonSriracha.setTextColor(Color.BLACK)
    }

    /**
     * Highlights Sriracha and returns the other five buttons to the gray style.
     */
    override fun showSelectSriracha() {
        buttonSukhumvit.setBackgroundResource(R.drawable.bg_corner_gray)
        buttonSrinakarin.setBackgroundResource(R.drawable.bg_corner_gray)
        buttonChinaTown.setBackgroundResource(R.drawable.bg_corner_gray)
        buttonThonburi.setBackgroundResource(R.drawable.bg_corner_gray)
        buttonChomburi.setBackgroundResource(R.drawable.bg_corner_gray)
        buttonSriracha.setBackgroundResource(R.drawable.bg_gradient_select)

        buttonSukhumvit.setTextColor(Color.BLACK)
        buttonSrinakarin.setTextColor(Color.BLACK)
        buttonChinaTown.setTextColor(Color.BLACK)
        buttonThonburi.setTextColor(Color.BLACK)
        buttonChomburi.setTextColor(Color.BLACK)
        buttonSriracha.setTextColor(Color.WHITE)
    }

    override fun showPopupThankyou() {
        // The keys textTitle, text and textButton must match the keys the dialog reads, or it
        // shows no text.
        val bundle = Bundle()
        bundle.putString(
            "textTitle",
            getString(R.string.FeedbackFragmentshowPopupThankyouTextTitle)
        )
        bundle.putString(
            "text",
            getString(R.string.FeedbackFragmentshowPopupThankyouTextDetail)
        )
        bundle.putString(
            "textButton",
            getString(R.string.FeedbackFragmentshowPopupThankyoutextButton)
        )

        // The lambda runs from the dialog's button, so closing the screen waits for the user to
        // press it.
        ShowMessageDialogFragment.newInstance(
            bundle
        ) {
            clickDone()
        }.show(parentFragmentManager, "dialog")

        // Runs right after show() is called, not after the dialog closes; the topic field and
        // checkbox keep their values.
        editTextMessage.setText("")
    }

    private fun clickDone() {
        // Does nothing if the fragment is already detached, because activity is then null.
        activity?.finish()
    }

    override fun showMsg() {
        // Shows a fixed failure text; the cause is not passed in, so every failure looks the same
        // to the user.
        Utility.ShowMsg(activity, getString(R.string.FeedbackFragmentMsgFail))
    }

    override fun showLoading() {
        showProgress(getString(R.string.text_please_wait))
    }

    override fun hideLoading() {
        dismissProgress()
    }

    override fun showTitle(title: String) {
        // Hands the toolbar views to the base class with the title the presenter supplied.
        setUpToolbar(toolBar, imageHome, textViewToolbarTitle, title)
    }

    override fun startView() {
        // requireActivity throws IllegalStateException if the fragment is not attached when
        // startView runs.
        mPresenter.getTitle(requireActivity())

        //init view
        editTextMessage.imeOptions = EditorInfo.IME_ACTION_DONE
        // Setting the raw type changes only what the keyboard is told, so the Done action can
        // appear in place of a newline key.
        editTextMessage.setRawInputType(InputType.TYPE_CLASS_TEXT)

        editTextTopic.imeOptions = EditorInfo.IME_ACTION_DONE
        editTextTopic.setRawInputType(InputType.TYPE_CLASS_TEXT)

        // Goes through the presenter rather than calling showSelectSukhumvit directly, so the
        // presenter's chosen branch and the highlighted button start out in step.
        mPresenter.clickSelectSukhumvit()

    }

    override fun init() {
        // Attaches before any listener is set, so a click never reaches a presenter without a
        // view.
        mPresenter.attachView(this)

        buttonSubmit.setOnClickListener {
            // Sends the topic and checkbox value even when showVip never ran and those views are
            // not shown.
            mPresenter.sentFeedback(
                editTextTopic.getTextDataNotNull(null),
                editTextMessage.getTextDataNotNull(null),
                checkBox.isChecked
            )
        }

        buttonSukhumvit.setOnClickListener {
            mPresenter.clickSelectSukhumvit()
        }
        buttonSrinakarin.setOnClickListener {
            mPresenter.clickSelectSrinakarin()
        }
        buttonChinaTown.setOnClickListener {
            mPresenter.clickSelectChinaTown()
        }
        buttonThonburi.setOnClickListener {
            mPresenter.clickSelectThonburi()
        }
        buttonChomburi.setOnClickListener {
            mPresenter.clickSelecttChomburi()
        }
        buttonSriracha.setOnClickListener {
            mPresenter.clickSelectSriracha()
        }
    }

    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        // Passes the injected presenter to the base class, so it must come after inject.
        super.setPresenter(mPresenter)
    }

    override fun setLayoutResourceIdentifier(): Int {
        // The layout supplies every synthetic view id used above, so renaming one there breaks
        // these references.
        return R.layout.fragment_feedback
    }

    companion object {
        /**
         * A null bundle is allowed and leaves the fragment with no arguments.
         */
        fun newInstance(bundle: Bundle?): FeedbackFragment {
            val fragment = FeedbackFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
