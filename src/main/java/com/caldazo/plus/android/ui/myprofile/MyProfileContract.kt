/*
 * Defines the MVP pair for the profile screen: the presenter takes actions such as loading the
 * profile, logging out, uploading an image or choosing e-card sites, and answers through the View
 * callbacks.
 */
package com.caldazo.plus.android.ui.myprofile

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView
import com.caldazo.plus.android.ui.authen.login.Sites

interface MyProfileContract {
    interface View: BaseView {
        fun showProfile(myProfileModel: MyProfileModel)
        fun logOutSuccess()
        fun upLoadImageSuccess()
        fun showPatientSitesSelection(sites:ArrayList<Sites>)
        fun showLoading()
        fun hideLoading()
        fun showVip()
        fun hideVip()
    }

    interface Presenter: BasePresenter<View> {
        /**
         * The image arrives already Base64-encoded as a String.
         */
        fun uploadImage(base64:String)
        fun getProfile()
        fun logOut()
        fun clickECardSelection()
    }
}
