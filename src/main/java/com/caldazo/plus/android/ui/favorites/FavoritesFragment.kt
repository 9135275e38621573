/*
 * Shows the user's favorite doctors as a list and opens a bottom sheet of actions for any row. It
 * is the View side of FavoritesContract, driven by an injected FavoritesPresenter. The presenter
 * answers through showDoctor, notFoundDoctor and the goto methods, and a successful removal
 * triggers a fresh fetch.
 */
package com.caldazo.plus.android.ui.favorites

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.customview.ButtonWithFont
import com.caldazo.plus.android.ui.searchdoctor.showsearchdoctor.DoctorSearchModel
import com.caldazo.plus.android.ui.selectdoctorfromsearch.SelectDoctorFromSearchActivity
import com.caldazo.plus.android.ui.viewprofiledoctor.ViewProfileDoctorActivity

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_favorite.*

class FavoritesFragment : BaseFragment(), FavoritesContract.View {

    // Because this is lateinit, initDragger must have run before init or startView touch it;
    // otherwise access throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mPresenter: FavoritesPresenter

    companion object {
        fun newInstance(): FavoritesFragment {
            return FavoritesFragment()
        }
    }

    // This only hides the list; no empty-state view is shown here.
    override fun notFoundDoctor() {
        recyclerView.visibility = View.GONE
    }

    override fun showDialogLoading() {
        showProgress(getString(R.string.text_please_wait))
    }

    override fun hideDialogLoading() {
        dismissProgress()
    }

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.fragment_favorite
    }

    override fun startView() {
        mPresenter.getFavorites()
    }

    override fun init() {
        mPresenter.attachView(this)
        // requireView throws if called before the fragment's view exists, so init must run after
        // inflation.
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolBar)
        val imageHome = requireView().findViewById<ImageView>(R.id.imageHome)
        val textViewToolbarTitle = requireView().findViewById<TextView>(R.id.textViewToolbarTitle)

        setUpToolbar(toolbar,
                imageHome,
                textViewToolbarTitle,
                getString(R.string.toolbar_title_favorite_doctor))
    }

    // The application context is cast to MyApplication to reach its component; the injected
    // presenter is then handed to the base class.
    override fun initDragger() {
        (activity?.applicationContext as MyApplication)
                .appComponent.inject(this)
        super.setPresenter(mPresenter)
    }

    // A new layout manager and adapter are set on every call, so a reload after removal replaces
    // the whole list.
    override fun showDoctor(favoriteDoctorResult: FavoriteDoctorResult) {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = FavoriteAdapter(favoriteDoctorResult.Data,
                { onClickItem(it) },
                { onClickItemMore(it) })
    }

    private fun onClickItem(doctorSearchModel: DoctorSearchModel) {
        showBottomSheet(doctorSearchModel)
    }

    // The more icon and a tap on the row both open the same sheet.
    private fun onClickItemMore(doctorSearchModel: DoctorSearchModel) {
        showBottomSheet(doctorSearchModel)
    }

    private fun showBottomSheet(doctorSearchModel: DoctorSearchModel) {
        // The sheet is inflated with a null parent because the dialog supplies its own container
        // when setContentView is called.
        val sheetView = layoutInflater.inflate(R.layout.bottom_sheet_favorite, null)
        val mBottomSheetDialog = BottomSheetDialog(requireContext())
        // The transparent window background lets the sheet layout's own background and shape show
        // through.
        mBottomSheetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mBottomSheetDialog.setContentView(sheetView)
        mBottomSheetDialog.show()

        val buttonMackNewAppointment = sheetView.findViewById<ButtonWithFont>(R.id.buttonMackNewAppointment)
        val buttonRemoveFavorite = sheetView.findViewById<ButtonWithFont>(R.id.buttonRemove)
        val buttonCancel = sheetView.findViewById<ButtonWithFont>(R.id.buttonCancel)

        buttonMackNewAppointment.setOnClickListener {
            mPresenter.makeNewAppointment(doctorSearchModel)
        }
        // The sheet is dismissed before removal is requested, and the result returns through
        // removeFavSuccess.
        buttonRemoveFavorite.setOnClickListener {
            mBottomSheetDialog.dismiss()
            mPresenter.removeFavorites(doctorSearchModel)

        }
        buttonCancel.setOnClickListener {
            mBottomSheetDialog.dismiss()
        }
    }

    override fun gotoViewProfileWithAppointment(bundle: Bundle) {
        startActivityFromFragment(ViewProfileDoctorActivity::class.java, bundle)
    }

    override fun gotoMackNewAppointment(bundle: Bundle) {
        startActivityFromFragment(SelectDoctorFromSearchActivity::class.java, bundle)
    }

    // After a removal the whole list is fetched again rather than edited in place.
    override fun removeFavSuccess() {
        mPresenter.getFavorites()
    }

    // Left empty; loading feedback goes through showDialogLoading and hideDialogLoading instead.
    override fun hideLoading() {

    }

    override fun showLoading() {

    }


}
