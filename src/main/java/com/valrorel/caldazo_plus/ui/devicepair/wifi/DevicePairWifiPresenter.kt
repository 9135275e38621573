/*
 * Runs two one-shot Tyto requests, a patient lookup by hn and a pairing request by identifier. One
 * helper handles both: it shows the loading dialog, picks the payload and routes it or an error to
 * the view. Every request joins one CompositeDisposable. stop cancels open requests but accepts
 * new ones; destroy cancels them and any added later.
 */
package com.valrorel.caldazo_plus.ui.devicepair.wifi

import com.google.gson.Gson
import com.valrorel.caldazo_plus.BuildConfig
import com.valrorel.caldazo_plus.api.TytoService
import com.valrorel.caldazo_plus.ui.devicepair.model.PayloadServerExceoption
import com.valrorel.caldazo_plus.utils.ServiceFactory
import com.orhanobut.logger.Logger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import javax.inject.Inject

class DevicePairWifiPresenter @Inject constructor(private val view: DevicePairWifiContract.View, private val service: ServiceFactory) : DevicePairWifiContract.Presenter {

    private val compositeDis = CompositeDisposable()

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
        compositeDis.clear()
    }

    override fun destroy() {
        compositeDis.dispose()
    }

    /**
     * The patient's Tyto identifier, which the pairing request needs.
     */
    override fun getHNMobile(hn: String) {
        loadPayload(serviceApi.hnMobile(hn), { it.payload }, view::setDateHNMobile)
    }

    override fun postPairingRequest(identifier: String) {
        loadPayload(serviceApi.postPairingRequest(identifier), { it.payload }, view::setDataPairingRequest)
    }

    /**
     * Passes on the payload of a successful answer; otherwise the view gets the error message.
     */
    private fun <T, P> loadPayload(request: Observable<Response<T>>, payloadOf: (T) -> P?, onPayload: (P) -> Unit) {
        // Shown before subscribing; both exit paths below hide it.
        view.showDialogLoading()
        val disposable = request
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    view.hideDialogLoading()
                    // A null body or payload counts as failure. A 200 answer with a null payload
                    // goes to view.error, and its message is null because a successful response
                    // has no error body.
                    val payload = it.body()?.let(payloadOf)
                    if (it.isSuccessful && payload != null) {
                        onPayload(payload)
                    } else {
                        view.error(errorMessage(it))
                    }
                }, {
                    // Network or parsing failures end here, and the view gets the exception
                    // message, which may be null.
                    view.hideDialogLoading()
                    Logger.e(it.message ?: "")
                    view.error(it.message)
                })

        // Kept so stop or destroy can cancel it; after destroy, add disposes it at once.
        compositeDis.add(disposable)
    }

    private fun errorMessage(response: Response<*>): String? {
        // Reads and consumes the error body. Without one the text is "null", Gson returns null,
        // and the result is null.
        val errorBody = Gson().fromJson(response.errorBody()?.string().toString(), PayloadServerExceoption::class.java)
        return errorBody?.payload?.messageError
    }
}
