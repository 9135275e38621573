package com.valrorel.caldazo_plus.ui.pin.loginstep

import com.valrorel.caldazo_plus.api.Service
import com.valrorel.caldazo_plus.utils.HawkUtils
import com.valrorel.caldazo_plus.utils.ServiceFactory
import com.valrorel.caldazo_plus.utils.SystemUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LoginPinStepPresenter @Inject constructor(
    private val view: LoginPinStepContract.View,
    private val service: ServiceFactory,
    private val systemUtils: SystemUtils
) : LoginPinStepContract.Presenter {

    private val compositeDis = CompositeDisposable()

    private val serviceApi by lazy { service.create(Service::class.java) }

    override fun start() {}

    override fun stop() {
        compositeDis.clear()
    }

    override fun destroy() {
        compositeDis.dispose()
    }

    // The server checks the PIN against the one set up for the stored HN.
    override fun loginPin(pin: String) {
        val hn = HawkUtils().getHNnumber()
        view.showDialogLoading()
        compositeDis.add(serviceApi.loginPin(hn, pin, systemUtils.getDeviceId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.hideDialogLoading()
                val body = it.body()
                if (body?.isSuccess == true) view.loginPinSuccess(body.data?.hN ?: hn)
                else view.toastMessage(body?.errMessage ?: it.message())
            }, {
                view.hideDialogLoading()
                view.toastMessage(it.message.orEmpty())
            }))
    }
}
