package com.valrorel.caldazo_plus.ui.pin

import com.valrorel.caldazo_plus.ui.base.AbstractServicePresenter
import com.valrorel.caldazo_plus.ui.base.BaseView
import com.valrorel.caldazo_plus.ui.pin.loginstep.model.LoginModelData
import com.valrorel.caldazo_plus.utils.HawkUtils
import com.valrorel.caldazo_plus.utils.ServiceFactory
import com.valrorel.caldazo_plus.utils.SystemUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

/**
 * A PIN step that sends the PIN for the stored HN from this device.
 */
abstract class AbstractPinStepPresenter(
    private val view: BaseView,
    service: ServiceFactory,
    private val systemUtils: SystemUtils
) : AbstractServicePresenter(service) {

    /**
     * request takes the HN, the PIN and the device id; a success passes on the HN the server
     * answers with, or else the stored one.
     */
    protected fun sendPin(
        request: (String, String, String) -> Single<Response<LoginModelData>>,
        pin: String,
        onSuccess: (String) -> Unit
    ) {
        val hn = HawkUtils().getHNnumber()
        view.showDialogLoading()
        compositeDis.add(request(hn, pin, systemUtils.getDeviceId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.hideDialogLoading()
                val body = it.body()
                if (body?.isSuccess == true) onSuccess(body.data?.hN ?: hn)
                else view.toastMessage(body?.errMessage ?: it.message())
            }, {
                view.hideDialogLoading()
                view.toastMessage(it.message.orEmpty())
            }))
    }
}
