/*
 * Contract for Wi-Fi pairing: the view gets the patient's Payload, then the PairingPayload from a
 * pairing request, or an error message. The presenter makes both requests.
 */
package com.valrorel.caldazo_plus.ui.devicepair.wifi

import com.valrorel.caldazo_plus.ui.base.BasePresenter
import com.valrorel.caldazo_plus.ui.base.BaseView
import com.valrorel.caldazo_plus.ui.devicepair.model.PairingPayload
import com.valrorel.caldazo_plus.ui.devicepair.model.Payload

class DevicePairWifiContract {

    interface View : BaseView {
        fun setDateHNMobile(it: Payload)
        fun setDataPairingRequest(it: PairingPayload)
        fun error(error: String?)
    }

    interface Presenter : BasePresenter {
        fun getHNMobile(hn: String)
        fun postPairingRequest(identifier: String)
    }
}
