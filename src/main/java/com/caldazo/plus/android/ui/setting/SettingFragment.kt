/*
 * Shows the settings menu and routes each row tap. A profile tap goes through SettingPresenter,
 * which answers with either a login prompt or a PIN check before the profile. The policy, settings
 * and logout rows act directly. init needs mPresenter, so the injection in initDragger has to have
 * run first. Logout clears the stored user data and the cached login result, then restarts the
 * task at the login screen.
 */
package com.caldazo.plus.android.ui.setting

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar

import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.ui.authen.login.LoginActivity
import com.caldazo.plus.android.ui.authen.singup.term.TermActivity
import com.caldazo.plus.android.ui.checkpin.CheckPinActivity
import com.caldazo.plus.android.ui.intro.IntroDataModel
import com.caldazo.plus.android.ui.intro.lastpage.IntroLastPageActivity
import com.caldazo.plus.android.ui.settingpage.SettingPageActivity
import com.caldazo.plus.android.utility.Contextor
import com.caldazo.plus.android.utility.PreferencesMange

import javax.inject.Inject

import org.parceler.Parcels

class SettingFragment : BaseFragment(), SettingContract.View {


    @Inject
    lateinit var mPresenter: SettingPresenter

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.fragment_setting
    }

    override fun showPleaseLogin() {
        AlertDialog.Builder(requireContext())
            .setTitle(Contextor.getInstance().context.getResources().getString(R.string.app_name))
            .setMessage(getString(R.string.PleaseLoginTextMsg))
            .setIcon(R.mipmap.ic_launcher)
            .setPositiveButton(getString(R.string.PleaseLoginTextLogin)) { dialog: DialogInterface, _ ->
                dialog.dismiss()
                // The prompt opens the intro's last page rather than the login screen. The model
                // carries an image, a title, an empty third value and an item layout.
                val introData = IntroDataModel(
                    com.caldazo.plus.android.R.drawable.mobile_intro,
                    requireActivity().getString(com.caldazo.plus.android.R.string.IntroPresenterPage5Title),
                    "",
                    com.caldazo.plus.android.R.layout.adapter_intro
                )
                val bundle = Bundle()
                // Parceler wraps the model so it can go into the Bundle, and the receiving screen
                // must read it under the same key.
                bundle.putParcelable("introDataModel", Parcels.wrap(introData))
                startActivityFromFragment(IntroLastPageActivity::class.java, bundle)


            }
            .setNegativeButton(getString(R.string.fragment_forgot_password_textInfo_cancel)) { dialog: DialogInterface, _ ->
                dialog.dismiss()
            }
            .show()

    }

    override fun startView() {
        val textViewVersion = requireView().findViewById<TextViewWithFont>(R.id.textViewVersion)
        textViewVersion.setText("version 2.1.5")


    }


    override fun initDragger() {
        // The activity must be attached here. If it is null, the cast to MyApplication fails.
        val mApplication: MyApplication = activity?.applicationContext as MyApplication
        mApplication.appComponent.inject(this)

        // Hands the injected presenter to the base class, in addition to the field set by inject.
        super.setPresenter(mPresenter)
    }


    override fun init() {
        // Attaching first gives the presenter a view before any listener below can call
        // clickProfile, which dereferences the view with !!.
        mPresenter.attachView(this)

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolBar)
        val imageHome = requireView().findViewById<ImageView>(R.id.imageHome)
        val textViewToolbarTitle = requireView().findViewById<TextView>(R.id.textViewToolbarTitle)
        val title = getString(R.string.toolbar_title_setting)
        setUpToolbar(toolbar, imageHome, textViewToolbarTitle, title)

        val relativeLayoutDetails =
            requireView().findViewById<RelativeLayout>(R.id.relativeLayoutDetails)
        // Profile access is left to the presenter, which checks whether a user id is stored.
        relativeLayoutDetails.setOnClickListener(View.OnClickListener { mPresenter.clickProfile() })

        val relativeLayoutPolicy =
            requireView().findViewById<RelativeLayout>(R.id.relativeLayoutPolicy)
        relativeLayoutPolicy.setOnClickListener {
            startActivityFromFragment(TermActivity::class.java, null)
        }

        val relativeLayoutSetting =
            requireView().findViewById<RelativeLayout>(R.id.relativeLayoutSetting)
        relativeLayoutSetting.setOnClickListener {
            startActivityFromFragment(SettingPageActivity::class.java, null)
        }

        val relativeLayoutLogout =
            requireView().findViewById<RelativeLayout>(R.id.relativeLayoutLogout)
        relativeLayoutLogout.setOnClickListener {
            // Each line builds a PreferencesMange to reach its shared instance. The four removals
            // clear the user id, both unique ids and the guardian entry.
            PreferencesMange().getInstance().removeUserguId()
            PreferencesMange().getInstance().removeUniqueID()
            PreferencesMange().getInstance().removeUniqueIDGuardian()
            PreferencesMange().getInstance().removeGuardian()
            // Nulling the in-memory login result keeps it in step with the cleared preferences.
            MyApplication.loginDataResult = null

            val intent = Intent(activity, LoginActivity::class.java)
            // NEW_TASK together with CLEAR_TASK finishes every activity in the current task, so
            // Back cannot return here after logout.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }

    }


    override fun goProfile() {
        val bundle = Bundle()
        // The extra tags the PIN check with page "Profile" as its destination.
        bundle.putString("page", "Profile")
        startActivityFromFragment(CheckPinActivity::class.java, bundle)
    }




    companion object {


        fun newInstance(): SettingFragment {
            return SettingFragment()
        }
    }
}
