/*
 * Runs the video consultation screen. When the view's transaction model has the calling-doctor
 * status, it loads the seconds left from the view and counts them down once a second on the main
 * thread, passing formatted time to the view. It also grades the network signal from bandwidth and
 * packet loss, handles the camera and audio permission result, sends join and complete requests
 * for the doctor session, and polls two statuses every 20 seconds. Work held in compositeDis is
 * cleared by stop and disposed by destroy. The two polling loops are kept in their own fields, so
 * only disposable() and disposable2() end them.
 */
package com.valrorel.caldazo_plus.ui.videocall.calling.base

import com.google.gson.Gson
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.api.TytoService
import com.valrorel.caldazo_plus.customs.networksignal.WidgetNetworkSignal.NetworkSignalLevels
import com.valrorel.caldazo_plus.helper.secondConvertHHMMSS
import com.valrorel.caldazo_plus.ui.devicepair.model.PayloadServerExceoption
import com.valrorel.caldazo_plus.ui.videocall.model.DoctorJoinCompleteModel
import com.valrorel.caldazo_plus.ui.videocall.model.DoctorJoinRequestModel
import com.valrorel.caldazo_plus.ui.videocall.model.EnumTransectionStatus
import com.valrorel.caldazo_plus.utils.PermissionUtils
import com.valrorel.caldazo_plus.utils.ServiceFactory
import com.orhanobut.logger.Logger
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

open class BaseCallingPresenter @Inject constructor(private val view: BaseCallingContract.View, private val service: ServiceFactory) : BaseCallingContract.Presenter {

    /**
     * Holds the countdown ticks, the join request and the complete request. clear() in stop leaves
     * it usable, while dispose() in destroy makes any later add be disposed at once.
     */
    protected val compositeDis = CompositeDisposable()
    /**
     * Subscription of the poolingStatus loop; each new call to poolingStatus disposes it and
     * replaces it.
     */
    private var disposable: Disposable? = null
    /**
     * Subscription of the poolingContentStatus loop; disposable() ends it together with the other
     * loop.
     */
    private var disposable2: Disposable? = null
    /**
     * Seconds left in the consultation, taken from the view and lowered by one on each tick. The
     * ticker never stops on its own, so this can go below zero.
     */
    protected var consultationTime: Int = 0


    /**
     * Created lazily on first use, so building the presenter sets up no API client until a request
     * is made.
     */
    private val serviceApi by lazy {
        service.create(
                TytoService::class.java,
                30000L,
                30000L,
                "https://service.clinic.example/api/v1/")
    }

    override fun start() {
        checkStarConsultationTime()
    }

    override fun stop() {
        compositeDis.clear()
    }

    override fun destroy() {
        compositeDis.dispose()
    }

    override fun disposable() {
        disposable?.dispose()
        disposable2?.dispose()
    }

    override fun disposable2() {
        disposable2?.dispose()
    }


    private fun checkStarConsultationTime() {
        // If the view returns no transaction model, nothing happens: no countdown starts and
        // nothing is hidden.
        view.getTransactionModel()?.apply {
            if (transactionStatus == EnumTransectionStatus.CALLING_DOCTOR.status_id) {
                startConsultation()
            } else {
                view.hideViewConsultationTimeRemaining()
            }

        }

    }


    /**
     * One shared observer. Each call to startConsultation subscribes it again and adds that
     * subscription to compositeDis, so two live subscriptions would lower consultationTime twice a
     * second.
     */
    protected val subscribeConsultationTime: Observer<Long> = object : Observer<Long> {
        override fun onComplete() {

        }

        override fun onNext(t: Long) {
            consultationTime--
            if (consultationTime <= 5 * 60) {
                view.showViewConsultationTime(consultationTime)
            } else {
                view.hideViewConsultationTime()
            }
            view.updateViewConsultationTime(consultationTime.secondConvertHHMMSS())
        }

        override fun onError(e: Throwable) {

        }

        override fun onSubscribe(d: Disposable) {
            compositeDis.add(d)

        }

    }

    private fun startQualityAudioTest() {
        // Calls view.checkQualityAudio on the main thread every 5 seconds; it lives in
        // compositeDis, so stop ends it.
        val disposable = Observable.interval(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe {
                    view.checkQualityAudio()
                }

        compositeDis.add(disposable)
    }

    override fun startConsultation() {
        // Resets the counter from the view before a new ticker starts.
        consultationTime = view.getTransactionLeftTime()
        Logger.e("Consultation Time : $consultationTime")
        Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(subscribeConsultationTime)

    }

    override fun hideSubscriberView() {
        view.hideSubscriberView()
    }

    override fun showSubscriberView() {
        view.showSubscriberView()
    }

    override fun updateConsultation() {
        // Resyncs the counter without restarting the ticker, so the running countdown carries on
        // from the new value.
        consultationTime = view.getTransactionLeftTime()
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Acts only when the permissions array equals the camera-and-audio set element by element
        // and in order; any other request is ignored.
        if (permissions.contentEquals(PermissionUtils.permissionCameraAndAudio)) {
            if (view.checkPermissionCameraAudio()) {
                view.setupOpenTok()
            } else {
                view.toastMessage(R.string.gr_no_permission_use_camera_audio)
                view.goToHangup()
            }
        }


    }

    override fun calculatorVideoBandWidth(bandwidth: Long, mVideoPLRatio: Double) {
        // The first matching test wins, and either low bandwidth or high loss lowers the level.
        // For example, 15000 with ratio 0.005 fails the first two tests and matches under 20000,
        // giving Good. 25000 with ratio 0.03 gives Fair because of the loss ratio.
        var networkSignalLevels = NetworkSignalLevels.Excellent
        if (bandwidth < 6000 || mVideoPLRatio > 0.08) {
            networkSignalLevels = NetworkSignalLevels.Poor
        } else if (bandwidth < 12000 || mVideoPLRatio > 0.025) {
            networkSignalLevels = NetworkSignalLevels.Fair
        } else if (bandwidth < 20000 || mVideoPLRatio > 0.01) {
            networkSignalLevels = NetworkSignalLevels.Good
        }

        view.displayVideoBandWidthLevels(networkSignalLevels)
    }


    override fun poolingStatus(hNnumber: String) {
        disposable?.dispose()
        // Fires at once and then every 20 seconds. Each tick starts a request whose subscription
        // is not kept, so disposing the loop stops new requests but not one already in flight.
        disposable = Observable.interval(0, 20, TimeUnit.SECONDS)
                .timeInterval()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    serviceApi.hnMobile(hNnumber)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe({
                                if (it.isSuccessful) {
                                    val response = it.body()
                                    response?.payload?.let { payload ->
                                        view.poolingSuccess(payload)
                                        // Returning here skips the log below once a payload
                                        // arrives. A successful reply without a payload only logs
                                        // the response message.
                                        return@subscribe
                                    }
                                    Logger.e(it.message() ?: "")
                                } else {
                                    // The error body is read as text and parsed into
                                    // PayloadServerExceoption; only its message is logged, and
                                    // polling goes on.
                                    val errorBody = Gson().fromJson(it.errorBody()?.string().toString(), PayloadServerExceoption::class.java)
                                    val payload = errorBody.payload?.messageError
                                    Logger.e(payload ?: "")
                                }

                            }, {
                                // A failed call hides the loading dialog and logs the message. The
                                // interval keeps running, so the next tick tries again.
                                view.hideDialogLoading()
                                Logger.e(it.message
                                        ?: "")
                            })


                }

    }


    override fun startConnectDoctor(HN: String) {
        // The dialog shown here is hidden on both the result and the error path.
        view.showDialogLoading()
        val disposable = serviceApi.putJoin(DoctorJoinRequestModel(HN))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    view.hideDialogLoading()
                    if (it.isSuccessful) {
                        val response = it.body()
                        view.startConnectDoctorResult(response)
                    } else {
                        //Server Exception
                        val errorBody = Gson().fromJson(it.errorBody()?.string().toString(), PayloadServerExceoption::class.java)
                        // Every server error from the join request reaches the view with the flag
                        // set to true.
                        view.isError(errorBody.payload?.messageError, true)
                    }

                }, {
                    view.hideDialogLoading()
                    Logger.e(it.message
                            ?: "")
                })

        compositeDis.add(disposable)
    }


    override fun endConnectDoctor(endby: String, identifier: String?) {
        view.showDialogLoading()
        val disposable = serviceApi.putJoinComplete(identifier, DoctorJoinCompleteModel(endby))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    view.hideDialogLoading()
                    if (it.isSuccessful) {

                        view.endConnectDoctorResult()
                    } else {
                        //VIS002
                        val errorBody = Gson().fromJson(it.errorBody()?.string().toString(), PayloadServerExceoption::class.java)
                        // Only code VIS002 is reported with false; any other code gets true.
                        if (errorBody.payload?.code == "VIS002") {
                            view.isError(errorBody.payload?.messageError, false)


                        } else {
                            view.isError(errorBody.payload?.messageError, true)
                            // Server Exception
                        }
                    }

                }, {
                    view.hideDialogLoading()
                    Logger.e(it.message
                            ?: "")
                })

        compositeDis.add(disposable)
    }

    override fun checkQueue() {

    }

    override fun poolingContentStatus(identifier: String?) {
        disposable2?.dispose()
        // Same scheme as poolingStatus: a first request at once, then one every 20 seconds until
        // disposable2 is disposed.
        disposable2 = Observable.interval(0, 20, TimeUnit.SECONDS)
                .timeInterval()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {

                    serviceApi.getStatusTytoConnect(identifier)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe({
                                if (it.isSuccessful) {
                                    val response = it.body()
                                    if (response?.payload != null) {
                                        // Only status COMPLETED calls endConnectDoctorResult;
                                        // other statuses are ignored. Because the loop keeps
                                        // running, every later COMPLETED reply calls it again
                                        // until the loop is disposed.
                                        if (response.payload?.status == "COMPLETED") {
                                            view.endConnectDoctorResult()
                                        }
                                    } else {
                                        Logger.e("Payload is null.")
                                    }

                                } else {
                                    val errorBody = Gson().fromJson(it.errorBody()?.string().toString(), PayloadServerExceoption::class.java)
                                    val payload = errorBody.payload?.messageError
                                    Logger.e(payload ?: "")
                                }

                            }, {
                                view.hideDialogLoading()
                                Logger.e(it.message
                                        ?: "")
                            })
                }

    }


}
