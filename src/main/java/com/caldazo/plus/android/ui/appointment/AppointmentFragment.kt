/*
 * Renders the appointment menu and sends each tap to the injected AppointmentPresenter, which
 * answers through the View methods to navigate, show dialogs or toggle the progress indicator.
 * init depends on initDragger having already injected mPresenter, because it attaches this
 * fragment as the presenter's view before wiring the toolbar and menu listeners. Most screens are
 * opened with startActivityFromFragment and an optional Bundle. The virtual hospital path instead
 * builds an explicit Intent that carries a UserModelVirtualHospital.
 */
package com.caldazo.plus.android.ui.appointment

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar

import com.valrorel.caldazo_plus.ui.pin.MainPinActivity
import com.valrorel.caldazo_plus.ui.pin.model.UserModelVirtualHospital
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.customview.EditTextWithFont
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.ui.appointment.selectappointment.SelectAppointmentDialogFragment
import com.caldazo.plus.android.ui.bookingappointment.BookingAppointmentActivity
import com.caldazo.plus.android.ui.favorites.FavoritesActivity
import com.caldazo.plus.android.ui.intro.IntroDataModel
import com.caldazo.plus.android.ui.intro.lastpage.IntroLastPageActivity
import com.caldazo.plus.android.ui.makenewappointment.MakeNewAppointmentActivity
import com.caldazo.plus.android.ui.myappointment.MyAppointmentActivity
import com.caldazo.plus.android.ui.myprofile.MyProfileModel
import com.caldazo.plus.android.ui.searchdoctor.SearchDoctorActivity
import com.caldazo.plus.android.utility.Contextor

import javax.inject.Inject

import org.parceler.Parcels

class AppointmentFragment : BaseFragment(), AppointmentContract.View{
    /**
     * Because this is lateinit, reading it before initDragger has injected it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPresenter:AppointmentPresenter

    override fun gotoBookingAppointment() {
        val bundle = Bundle()
        bundle.putString("page","page")
        startActivityFromFragment(BookingAppointmentActivity::class.java,bundle)
    }

    override fun showListAppointment() {

        // The dialog reports the tapped option index: 0 asks the presenter to book an appointment
        // and 1 to make a new one. Any other index is ignored.
        val dialog = SelectAppointmentDialogFragment.newInstance { onClickIndex ->
            when (onClickIndex) {
                0 -> {
                    mPresenter.bookingAppointment()
                }
                1 -> {
                    mPresenter.openMakeNewAppointment()
                }
            }
        }
        dialog.show(parentFragmentManager, "dialog")

    }

    override fun showSearchDoctor() {

    }

    override fun gotoVirtualhospital(myProfileModel: MyProfileModel) {
        val intent = Intent()
        // idCard is force-unwrapped, so a profile with a null idCard throws NullPointerException
        // here before anything starts. Gender, serialNo and hn are always sent as empty strings.
        intent.putExtra(
                "bundle_user_model_virtualhospital",
                UserModelVirtualHospital(
                        firstName = myProfileModel.firstName,
                        lastName = myProfileModel.lastName,
                        birthdate = myProfileModel.birthday,
                        gender = "",
                        phoneNo = myProfileModel.telephone,
                        nationalId = myProfileModel.idCard!!,
                        serialNo = "",
                        hn = ""
                )
        )
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        intent.setClass(requireContext(), MainPinActivity::class.java)
        startActivity(intent)
    }

    override fun startView() {

    }

    override fun hideLoading() {
        dismissProgress()
    }

    override fun gotoMakeNewAppointment(bundle:Bundle?) {
        startActivityFromFragment(MakeNewAppointmentActivity::class.java,bundle)
    }

    override fun gotoMyAppointment() {
        startActivityFromFragment(MyAppointmentActivity::class.java,null)
    }

    override fun gotoFavoriteDoctor() {
        startActivityFromFragment(FavoritesActivity::class.java,null)
    }

    override fun showLoading() {
        val msg = getString(R.string.text_please_wait)
        showProgress(msg)
    }

    /**
     * Confirming the login prompt opens IntroLastPageActivity with the fifth intro page model.
     * Cancelling only closes the dialog.
     */
    override fun showPleaseLogin() {
        AlertDialog.Builder(requireContext())
            .setTitle(Contextor.getInstance().context.resources.getString(R.string.app_name))
            .setMessage(getString(R.string.PleaseLoginTextMsg))
            .setIcon(R.mipmap.ic_launcher)
            .setPositiveButton(getString(R.string.PleaseLoginTextLogin)) { dialog, _ ->
                dialog.dismiss()
                // Builds the fifth intro page from the intro image, its title, an empty body and
                // the intro adapter layout.
                val title5 =
                    Contextor.getInstance().context.getString(R.string.IntroPresenterPage5Title)
                val introDataModel5 = IntroDataModel(
                    R.drawable.mobile_intro,
                    title5,
                    "",
                    R.layout.adapter_intro
                )
                val bundle = Bundle()
                // Parceler wraps the model so it can travel as a Parcelable, and the receiver has
                // to unwrap it under the key "introDataModel".
                bundle.putParcelable("introDataModel", Parcels.wrap(introDataModel5))
                startActivityFromFragment(IntroLastPageActivity::class.java,bundle)
            }
            .setNegativeButton(getString(R.string.fragment_forgot_password_textInfo_cancel)) { dialogInterface, _ ->
                dialogInterface.dismiss()

            }
            .show()
    }

    /**
     * Each lookup uses requireView, which throws if the view has not been created yet. attachView
     * runs first, so the view is set before any listener can reach the presenter.
     */
    override fun init() {
        mPresenter.attachView(this)
        val toolbar: Toolbar = requireView().findViewById(R.id.toolBar)
        val imageHome: ImageView = requireView().findViewById(R.id.imageHome)
        val textViewToolbarTitle: TextView = requireView().findViewById(R.id.textViewToolbarTitle)
        val textToolbarTitle = getString(R.string.toolbar_title_appointment)
        setUpToolbar(toolbar,imageHome,textViewToolbarTitle,textToolbarTitle)

        // Each menu item delegates to the presenter, whose reply arrives through a View method.
        // Only the search field below starts its activity directly.
        requireView().findViewById<TextViewWithFont>(R.id.textViewMakeNewAppointment).setOnClickListener {
            mPresenter.openListAppointment()
        }

        requireView().findViewById<TextViewWithFont>(R.id.textViewVirtualAppointment).setOnClickListener {
            mPresenter.clickVirtualHospital()
        }

        requireView().findViewById<TextViewWithFont>(R.id.textViewMyAppointment).setOnClickListener {
            mPresenter.openMyAppointment()
        }

        requireView().findViewById<TextViewWithFont>(R.id.textViewFavoriteAppointment).setOnClickListener {
            mPresenter.openFavoriteDoctor()
        }

        requireView().findViewById<EditTextWithFont>(R.id.editTextSearchDoctor).setOnClickListener {
            startActivityFromFragment(SearchDoctorActivity::class.java,null)
        }
    }

    /**
     * Casts the application context to MyApplication to reach its Dagger component. The cast
     * throws if the fragment has no activity.
     */
    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        // This has to follow the inject call above, because mPresenter is lateinit and passing it
        // any earlier would throw.
        super.setPresenter(mPresenter)

    }

    /**
     * A purely informational dialog whose only button, labelled with the cancel text, just
     * dismisses it.
     */
    override fun msgDialogWithoutHn() {
        AlertDialog.Builder(requireContext())
                .setTitle(Contextor.getInstance().context.resources.getString(R.string.app_name))
                .setMessage(getString(R.string.msgDialogWithoutHn))
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton(getString(R.string.fragment_forgot_password_textInfo_cancel)) { dialog, _ ->
                    dialog.dismiss()

                }
                .show()
    }

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.fragment_appointment
    }

    companion object {
        /**
         * Takes no arguments, so the fragment carries no argument Bundle.
         */
        fun newInstance(): AppointmentFragment {
            return AppointmentFragment()
        }
    }
}
