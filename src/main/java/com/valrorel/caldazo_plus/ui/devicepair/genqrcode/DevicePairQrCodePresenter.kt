/*
 * Polls the Tyto service for a patient's state until stopped, handing each answer to the view on
 * the main thread. One disposable holds the poll; a new poll, stop and destroy each cancel it, so
 * at most one poll runs. Failed requests are dropped tick by tick. Only an error outside the
 * request, such as a throwing view callback, ends the poll.
 */
package com.valrorel.caldazo_plus.ui.devicepair.genqrcode

import com.google.gson.Gson
import com.valrorel.caldazo_plus.BuildConfig
import com.valrorel.caldazo_plus.api.TytoService
import com.valrorel.caldazo_plus.ui.devicepair.model.PayloadServerExceoption
import com.valrorel.caldazo_plus.utils.ServiceFactory
import com.orhanobut.logger.Logger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DevicePairQrCodePresenter @Inject constructor(private val view: DevicePairQrCodeContract.View, private val service: ServiceFactory) : DevicePairQrCodeContract.Presenter {

    /**
     * Null until the first poll and left set after dispose; disposing it again does nothing.
     */
    private var disposable: Disposable? = null

    /**
     * Built on first use against BuildConfig.PATH_API_TYTO, with the two 30000L values
     * ServiceFactory takes.
     */
    private val serviceApi by lazy {
        service.create(
                TytoService::class.java,
                30000L,
                30000L,
                BuildConfig.PATH_API_TYTO)
    }

    override fun start() {
    }

    override fun stop() {
        onDisposble()
    }

    override fun destroy() {
        onDisposble()
    }

    /**
     * Asks every few seconds until the device has read the QR code and is online; the view decides
     * on each answer.
     */
    override fun getHNMobile(hn: String) {
        // Cancels any running poll, so a second getHNMobile call restarts polling instead of
        // adding a parallel one.
        onDisposble()
        // Ticks at 0 s and then every POOLING_SECONDS: with 5, requests go out at 0, 5, 10 s and
        // so on. flatMap lets a slow answer overlap the next request.
        disposable = Observable.interval(0, POOLING_SECONDS, TimeUnit.SECONDS)
                .flatMap {
                    // A failed request is logged and the next one goes on
                    serviceApi.hnMobile(hn).subscribeOn(Schedulers.io())
                            .onErrorResumeNext { e: Throwable ->
                                Logger.e(e.message ?: "")
                                // Completing empty drops only this tick's answer instead of ending
                                // the whole chain.
                                Observable.empty()
                            }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccessful) {
                        view.success(it.body()?.payload)
                    } else {
                        // Reads and consumes the error body. Without one the text is "null", Gson
                        // returns null, and the view gets a null message.
                        val errorBody = Gson().fromJson(it.errorBody()?.string().toString(), PayloadServerExceoption::class.java)
                        view.error(errorBody?.payload?.messageError)
                    }
                }, {
                    // Reached only by errors outside the per-request handler; polling has stopped
                    // by then.
                    Logger.e(it.message ?: "")
                })
    }

    override fun onDisposble() {
        disposable?.dispose()
    }

    companion object {
        /**
         * Poll period in seconds for Observable.interval.
         */
        const val POOLING_SECONDS = 5L
    }
}
