/*
 * Declares the contract between the PIN screen's view and its presenter: the presenter is asked to
 * load stored data, look up an HN number, get tokens and manage remote config listeners, and
 * answers through view callbacks that navigate, show dialogs or report errors.
 */
package com.valrorel.caldazo_plus.ui.pin

import com.valrorel.caldazo_plus.api.BaseResponse
import com.valrorel.caldazo_plus.ui.base.BasePresenter
import com.valrorel.caldazo_plus.ui.base.BaseView
import com.valrorel.caldazo_plus.ui.pin.model.UserModelVirtualHospital
import io.reactivex.Single

class MainPinContract {

    interface View : BaseView {

        /**
         * Nullable return, so a presenter must cope with the view having no user model.
         */
        fun getUserModelVirtualHospital(): UserModelVirtualHospital?

        fun getResultHNMobile(status: Boolean)

        fun goToDeviceConnect(status: Boolean, hnnumber: String)

        fun goToVideoCall(hnnumber: String)

        fun goToVideoCallDontShowDeviceConnect(hnnumber: String)

        /**
         * Takes an Int, unlike errormessage and errorTimeOutMessage, which take text that may be
         * null.
         */
        fun displayError(res: Int)

        fun errormessage(message: String?)

        fun goToFirstStep()

        fun goToSecondStep()

        fun displayDialogAlertUpdate(message: String, alertType: Int)

        fun closeActivity()

        /**
         * The view returns a Single, so the presenter gets the result by subscribing to it.
         */
        fun setupFirebaseRemoteConfig(fetchData: Boolean): Single<BaseResponse>

        fun refreshDialogAgreement()

        fun goToLoginPin()

        fun showDialogSuggetion()

        fun refreshDialogSuggetion()

        fun errorTimeOutMessage(message: String?)
    }


    interface Presenter: BasePresenter {

        fun getDataFromHawk()

        fun getHnMobile(hN_number: String)

        fun goToTytoConnectOrVideoCall(status: Boolean, hnnumber: String)

        fun getTokenWithOutPin()

        fun Login(ndid: String)

        fun addListenerRemoteConfig()

        fun checkPatient()

        fun removeListenerRemoteConfig()

        fun controlToGetTokenWithOutPinOrShowSuggestion()

        fun saveDontShowSuggestion()
    }
}
