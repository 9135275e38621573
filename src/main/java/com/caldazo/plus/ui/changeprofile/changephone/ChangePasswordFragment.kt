/*
 * Change-password screen: once injected, it attaches to ChangePasswordPresenter, sets up the
 * toolbar, and on submit sends the current, new and confirm fields to changePassword. The
 * presenter answers through showLoading, hideLoading, changePasswordSuccess, which finishes the
 * activity, and changePasswordFail, which shows the message. Each of the three password fields
 * also gets a touch listener that toggles its text visibility when its end icon is tapped.
 */
package com.caldazo.plus.ui.changeprofile.changephone

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.customview.ButtonWithFont
import com.caldazo.plus.android.customview.EditTextWithFont
import com.caldazo.plus.android.utility.Utility
import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 * Use the [ChangePasswordFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ChangePasswordFragment : BaseFragment(), ChangePasswordContract.View {

    /**
     * Injected in initDragger; init calls attachView on it, so injection must happen first.
     */
    @Inject
    lateinit var mPresenter: ChangePasswordPresenter

    override fun init() {
        mPresenter.attachView(this)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolBar)
        val imageBack = requireView().findViewById<ImageView>(R.id.imageHome)
        val toolbarTitle = requireView().findViewById<TextView>(R.id.textViewToolbarTitle)
        setUpToolbar(toolbar,imageBack,toolbarTitle,getString(R.string.toolbar_title_change_password))
        requireView().findViewById<ButtonWithFont>(R.id.buttonCancle).setOnClickListener {
            activity?.finish()
        }
        requireView().findViewById<ButtonWithFont>(R.id.buttonSubmit).setOnClickListener {

            // Each field is read at click time and given its own string resource. No check happens
            // here: the three values go straight to the presenter along with the activity.
            mPresenter.changePassword(requireActivity(),requireView().findViewById<EditTextWithFont>(R.id.editTextCurrentPassword).getTextDataNotNull(getString(R.string.ChangePasswordFragmentInputCurrent)),
                    requireView().findViewById<EditTextWithFont>(R.id.editTextNewPassword).getTextDataNotNull(getString(R.string.ChangePasswordFragmentInputNew)),
                    requireView().findViewById<EditTextWithFont>(R.id.editTextConfirmNewPassword).getTextDataNotNull(getString(R.string.ChangePasswordFragmentInputConfirm))

                )
        }
        // All three password fields get the same visibility toggle.
        showHindPassword(requireView().findViewById(R.id.editTextCurrentPassword))
        showHindPassword(requireView().findViewById(R.id.editTextNewPassword))
        showHindPassword(requireView().findViewById(R.id.editTextConfirmNewPassword))
    }

    // Tapping the right-hand drawable toggles between visible and hidden password text
    private fun showHindPassword(editTextWithFont: EditTextWithFont){
        // Only ACTION_UP is handled, so each tap triggers the toggle once and not on both press
        // and release.
        editTextWithFont.setOnTouchListener(object  : View.OnTouchListener{
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // compoundDrawables[2] is the right-hand drawable, and the hit area runs from the
                // right edge back by that drawable's width. Example: a field 600px wide with a
                // 48px icon reacts to taps at x >= 552.
                if (event.action == MotionEvent.ACTION_UP &&
                        event.x >= editTextWithFont.width - editTextWithFont.compoundDrawables[2].bounds.width()) {
                    // Toggles between two fixed input types; any other starting value becomes
                    // 0x00000091 on the first tap.
                    if (editTextWithFont.inputType == 0x00000091){
                        editTextWithFont.inputType = 0x00000081
                    }else{
                        editTextWithFont.inputType = 0x00000091
                    }
                    // Returning true consumes the tap, so the EditText's own touch handling does
                    // not run for it.
                    return true;
                }
                // Other touches go on to the normal EditText handling.
                return false;
            }

        })


    }
    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        super.setPresenter(mPresenter)

    }

    override fun changePasswordSuccess() {
        activity?.finish()
    }

    override fun changePasswordFail(msg: String) {
        // The presenter's message is shown as it is, and the screen stays open for another try.
        Utility.ShowMsg(context,msg)
    }

    override fun showLoading() {
        showProgress(getString(R.string.text_please_wait))
    }

    override fun hideLoading() {
        dismissProgress()
    }

    override fun startView() {

    }

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.fragment_change_your_password
    }

    companion object {

        fun newInstance(): ChangePasswordFragment {
            return ChangePasswordFragment()
        }
    }
}
