/*
 * Contract for the QR code pairing screen: the presenter polls a patient by hn. The view receives
 * each payload or the server's error message.
 */
package com.valrorel.caldazo_plus.ui.devicepair.genqrcode

import com.valrorel.caldazo_plus.ui.base.BasePresenter
import com.valrorel.caldazo_plus.ui.base.BaseView
import com.valrorel.caldazo_plus.ui.devicepair.model.Payload

class DevicePairQrCodeContract {

    interface View : BaseView {
        fun success(payload: Payload?)
        fun error(message: String?)
    }

    interface Presenter : BasePresenter {
        fun getHNMobile(hn: String)
        fun onDisposble()
    }
}
