package com.valrorel.caldazo_plus.ui.pin.secondstep

import com.valrorel.caldazo_plus.api.Service
import com.valrorel.caldazo_plus.utils.HawkUtils
import com.valrorel.caldazo_plus.utils.ServiceFactory
import com.valrorel.caldazo_plus.utils.SystemUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SetupPinSecondStepPresenter @Inject constructor(
    private val view: SetupPinSecondStepContract.View,
    private val service: ServiceFactory,
    private val systemUtils: SystemUtils
) : SetupPinSecondStepContract.Presenter {

    private val compositeDis = CompositeDisposable()

    private val serviceApi by lazy { service.create(Service::class.java) }

    override fun start() {}

    override fun stop() {
        compositeDis.clear()
    }

    override fun destroy() {
        compositeDis.dispose()
    }

    // The confirmation must repeat the first PIN; the server then keeps it for the stored HN.
    override fun setupPin(firstPin: String, secondPin: String) {
        if (firstPin != secondPin) {
            view.setupPinNotMatch()
            return
        }
        val hn = HawkUtils().getHNnumber()
        view.showDialogLoading()
        compositeDis.add(serviceApi.setupPin(hn, secondPin, systemUtils.getDeviceId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.hideDialogLoading()
                val body = it.body()
                if (body?.isSuccess == true) view.setupPinSuccess(body.data?.hN ?: hn)
                else view.toastMessage(body?.errMessage ?: it.message())
            }, {
                view.hideDialogLoading()
                view.toastMessage(it.message.orEmpty())
            }))
    }
}
