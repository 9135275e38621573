/*
 * Settings screen that implements SettingPageContract.View and routes its actions through the
 * injected SettingPagePresenter. initDragger must inject mPresenter before init or startView touch
 * it, since the field is lateinit. init attaches the view and wires the toolbar, switches and
 * change-password and change-PIN links. startView then shows the language and Touch ID state and
 * asks the presenter for the notification state. Choosing a language stores it and relaunches the
 * app. Deleting the account goes through a confirm dialog and mPresenter.terminateAccount, then
 * terminateaccountSuccess sends the user to the splash screen.
 */
package com.caldazo.plus.android.ui.settingpage

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.customview.dialog.ShowMessageDialogFragment
import com.caldazo.plus.android.ui.changeprofile.changepin.ChangePinActivity
import com.caldazo.plus.android.ui.splashscreen.SplashScreenActivity
import com.caldazo.plus.android.utility.Contextor
import com.caldazo.plus.android.utility.PreferencesMange
import com.caldazo.plus.ui.changeprofile.changephone.ChangePasswordActivity
import java.util.Locale
import javax.inject.Inject

class SettingPageFragment: BaseFragment(), SettingPageContract.View {
    /**
     * Set by initDragger through the app component; reading it earlier throws because it is
     * lateinit.
     */
    @Inject lateinit var mPresenter : SettingPagePresenter

    companion object {
        fun newInstance() = SettingPageFragment()
    }

    /**
     * Every view callback here uses view!!, so it throws if called when the fragment has no view.
     */
    override fun showNotiOpen() {
        view!!.findViewById<Switch>(R.id.switchNoti).setChecked(true)
    }

    override fun showNotiClose() {
        view!!.findViewById<Switch>(R.id.switchNoti).setChecked(false)
    }

    override fun hideNoti() {
        // Hides the whole notification row, not just its switch.
        view!!.findViewById<RelativeLayout>(R.id.textViewNotiAll).visibility = View.GONE
    }

    /**
     * Shows a success message; the lambda passed to the dialog runs its button action.
     */
    override fun terminateaccountSuccess() {
        // The account is gone and logged out, so its button goes back to the start.
        val delNameDialog = ShowMessageDialogFragment.newInstance(Bundle().apply {
            putString("textTitle"
                , getString(R.string.SummaryAppointmentFragmentConfirmSummarySuccessTitle))
            putString("text",getString(R.string.textTerminateAccountDetail))
            putString("textButton"
                , getString(R.string.SummaryAppointmentFragmentConfirmSummarySuccessTextButton))
            putInt("imageIcon", R.drawable.ic_letter)
        }) {
            val intent = Intent(activity, SplashScreenActivity::class.java)
            // CLEAR_TASK with NEW_TASK drops the current back stack, so Back cannot return to this
            // screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
        delNameDialog.show(parentFragmentManager, "dialog")
    }

    override fun startView() {



        // A stored language wins; only when none is stored does the device locale decide, so a
        // Thai device with no preference gets Thai. setThai and setEng also store their choice, so
        // after the first run the preference is always set. Any stored value other than "th", such
        // as "eng", gives English.
        if(PreferencesMange().getLanguage().isNullOrEmpty()){
            if(Locale.getDefault().language.equals("th", ignoreCase = true)){
                setThai()

            }else{
                setEng()
            }
        }else{
            if(PreferencesMange().getLanguage()=="th"){
                setThai()
            }else{
                setEng()

            }
        }


        view!!.findViewById<TextViewWithFont>(R.id.textViewLanguage).setOnClickListener{
            val builder= AlertDialog.Builder(requireContext())
            // Item order must match the when below: index 0 is Thai, 1 is English.
            builder.setItems(arrayOf(getString(R.string.adapter_intro_lastpage_buttonLanguage_th) ,getString(R.string.adapter_intro_lastpage_buttonLanguage_en))) { dialog, which ->
                // The 'which' argument contains the index position
                // of the selected item
                when (which) {
                    0 -> {
                        setThai()
                    }
                    1 -> {
                        setEng()

                    }
                }
                // Runs for both choices, so the app restarts even if the language did not change.
                activity?.finish()
                val intent: Intent? = requireActivity()
                    .packageManager
                    .getLaunchIntentForPackage(requireActivity().packageName)
                // Relaunch the app from its launch intent on a cleared task
                intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // NO_HISTORY keeps the relaunched activity out of the history stack once the user
                // leaves it.
                intent?.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
            val dialog: AlertDialog = builder.create()
            dialog.show()
        }


        // Deletion is never direct; it always passes through the confirm dialog.
        view!!.findViewById<TextViewWithFont>(R.id.textViewDeleteAccount).setOnClickListener{
            showAletConfirm()
        }
        // Touch ID is kept as the string "true" or "false"; an unset or other value shows the
        // switch off.
        view!!.findViewById<Switch>(R.id.switchTouchID).setChecked(PreferencesMange().getIsTouchID()=="true")


        // The notification switch is not set here; it waits for the presenter's result.
        mPresenter.getNotiStatus()
    }

    /**
     * Confirm dismisses the dialog, then calls mPresenter.terminateAccount; Cancel only dismisses.
     */
    private fun showAletConfirm() {
        AlertDialog.Builder(requireContext())
            .setTitle(Contextor.getInstance().getContext().getResources().getString(R.string.app_name))
            .setMessage(getString(R.string.textTerminateAccountDetail))
            .setIcon(R.mipmap.ic_launcher)
            .setPositiveButton(getString(R.string.fragment_feedback_Submit),
                DialogInterface.OnClickListener { di, _ ->
                    di.dismiss()

                    mPresenter.terminateAccount()
                }
            )
            .setNegativeButton(getString(R.string.fragment_forgot_password_textInfo_cancel)
                , DialogInterface.OnClickListener { di, _ -> di.dismiss() }).show()
    }

    /**
     * Stores "eng", not "en"; startView only tests for "th", so this still reads as English.
     */
    private fun setEng(){
        PreferencesMange().getInstance().setLanguage("eng")
        view!!.findViewById<TextViewWithFont>(R.id.textViewLanguage).setText(getString(R.string.adapter_intro_lastpage_buttonLanguage_en))
    }

    /**
     * Stores the Thai code and sets the label.
     */
    private fun setThai(){
        PreferencesMange().getInstance().setLanguage("th")

        view!!.findViewById<TextViewWithFont>(R.id.textViewLanguage).setText(getString(R.string.adapter_intro_lastpage_buttonLanguage_th))

    }

    /**
     * attachView comes first so the presenter has its view before any listener below can call it.
     * The !! on the toolbar views throws if the layout lacks those ids.
     */
    override fun init() {

        mPresenter.attachView(this)

        val toolbarLayout = view?.findViewById<Toolbar>(R.id.toolBar)
        val imageHome = view?.findViewById<ImageView>(R.id.imageHome)
        val textViewToolbarTitle = view?.findViewById<TextView>(R.id.textViewToolbarTitle)

        setUpToolbar(toolbarLayout!!,imageHome!!,textViewToolbarTitle!!, getString(R.string.toolbar_title_setting))

        // The checked state is sent as the string "1" or "0".
        view!!.findViewById<Switch>(R.id.switchNoti).setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                mPresenter.setNoti("1")
            }else{
                mPresenter.setNoti("0")
            }
        }

        view!!.findViewById<TextViewWithFont>(R.id.textViewChangePassword).setOnClickListener{
            startActivityFromFragment(ChangePasswordActivity::class.java,null)
        }
        view!!.findViewById<TextViewWithFont>(R.id.textViewChangePin).setOnClickListener {
            val bundle = Bundle()
            // Passes page=Setting to ChangePinActivity.
            bundle.putString("page","Setting")
            startActivityFromFragment(ChangePinActivity::class.java,bundle)
        }


        // Touch ID is saved only to local preferences; the presenter is not told.
        view!!.findViewById<Switch>(R.id.switchTouchID).setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked) {
                PreferencesMange().setIsTouchID("true")
            }else{
                PreferencesMange().setIsTouchID("false")
            }
        }
    }
    override fun messageError() {

    }

    override fun setLayoutResourceIdentifier(): Int  = R.layout.fragment_setting_page

    /**
     * Needs the fragment attached: a null activity makes the cast to MyApplication throw. The
     * presenter is handed to BaseFragment after injection.
     */
    override fun initDragger() {
        (activity?.applicationContext as MyApplication).getAppComponent().inject(this)
        super.setPresenter(mPresenter)
    }
}
