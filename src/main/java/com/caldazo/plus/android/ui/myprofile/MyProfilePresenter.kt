/*
 * Loads the account owner's profile, keeps it, and reuses the kept copy for the avatar upload and
 * the e-card site choice. uploadImage and clickECardSelection do nothing until getProfile has
 * succeeded at least once. logOut only clears stored ids and tells the view.
 */
package com.caldazo.plus.android.ui.myprofile

import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone
import com.caldazo.plus.android.ui.changeprofile.ChangeProfileModelRequest
import com.caldazo.plus.android.ui.changeprofile.ChangeProfileService
import com.caldazo.plus.android.utility.PreferencesMange

class MyProfilePresenter : Presenter<MyProfileContract.View>(), MyProfileContract.Presenter {

    private var view: MyProfileContract.View? = null
    /**
     * Set only by a successful getProfile, then read back by uploadImage and clickECardSelection.
     */
    private var myProfileModel: MyProfileModel? = null

    override fun attachView(view: MyProfileContract.View) {
        this.view = view
    }

    override fun detachView(view: MyProfileContract.View) {
        this.view = null
    }

    override fun destroy() {
        TODO("not implemented")
    }

    override fun getProfile() {
        view!!.showLoading()
        // The profile is the account owner's, also while a family member is selected
        MyProfileService().getMyProfile(PreferencesMange().getInstance().getUserguIdOnly(), {
            view!!.hideLoading()
            myProfileModel = it
            view!!.showProfile(it)
            // VIP shows when at least one site has vip equal to true; null sites, an empty list,
            // or vip values that are all false or null hide it.
            if (it.sites?.any { site -> site.vip == true } == true) {
                view!!.showVip()
            } else {
                view!!.hideVip()
            }
        }, {
            view!!.hideLoading()
            ErrorRespone.showDialogError(it, {})
        })
    }

    override fun uploadImage(base64: String) {
        myProfileModel?.let {
            view!!.showLoading()
            // The change-profile request carries every other profile field, so these come from the
            // kept copy; a successful upload does not update that copy.
            ChangeProfileService().loadApi(ChangeProfileModelRequest(it.Email, it.firstName, it.lastName, it.idCard, it.passport,
                    it.telephone, it.birthday, base64), {
                view!!.hideLoading()
                view!!.upLoadImageSuccess()
            }, {
                view!!.hideLoading()
                ErrorRespone.showDialogError(it, {})
            })
        }
    }

    /**
     * Removes the user guid, unique id, guardian unique id and guardian from preferences, then
     * tells the view; nothing is sent to the server.
     */
    override fun logOut() {
        PreferencesMange().getInstance().removeUserguId()
        PreferencesMange().getInstance().removeUniqueID()
        PreferencesMange().getInstance().removeUniqueIDGuardian()
        PreferencesMange().getInstance().removeGuardian()
        view!!.logOutSuccess()
    }

    override fun clickECardSelection() {
        // A null profile or null sites skips the selection without telling the user; an empty list
        // is still passed on.
        myProfileModel?.sites?.let {
            view!!.showPatientSitesSelection(it)
        }
    }
}
