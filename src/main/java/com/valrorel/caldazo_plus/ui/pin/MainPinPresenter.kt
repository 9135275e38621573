package com.valrorel.caldazo_plus.ui.pin

import com.valrorel.caldazo_plus.BuildConfig
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.api.Service
import com.valrorel.caldazo_plus.api.TytoService
import com.valrorel.caldazo_plus.customs.dialogalertupdate.DialogAlertUpdate
import com.valrorel.caldazo_plus.firebase.RemoteConfig
import com.valrorel.caldazo_plus.utils.HawkUtils
import com.valrorel.caldazo_plus.utils.ServiceFactory
import com.valrorel.caldazo_plus.utils.SharedPrefUtils
import com.valrorel.caldazo_plus.utils.SystemUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import javax.inject.Inject

class MainPinPresenter @Inject constructor(
    private val view: MainPinContract.View,
    private val service: ServiceFactory,
    private val mRemoteConfig: RemoteConfig,
    private val systemUtils: SystemUtils,
    private val sharedPrefUtils: SharedPrefUtils,
    private val hawkUtils: HawkUtils
) : MainPinContract.Presenter {

    private val compositeDis = CompositeDisposable()
    private var remoteConfigDisposable: Disposable? = null

    private val serviceApi by lazy { service.create(Service::class.java) }

    private val tytoApi by lazy { service.create(TytoService::class.java, baseUrl = BuildConfig.PATH_API_TYTO) }

    override fun start() {}

    override fun stop() {
        compositeDis.clear()
    }

    override fun destroy() {
        compositeDis.dispose()
        remoteConfigDisposable?.dispose()
    }

    // A fetched config may bring another server base, so the open pages load again.
    override fun addListenerRemoteConfig() {
        remoteConfigDisposable = view.setupFirebaseRemoteConfig(true).subscribe { response ->
            if (response.isSuccess) {
                view.refreshDialogAgreement()
                view.refreshDialogSuggetion()
                checkVersion()
            }
        }
    }

    override fun removeListenerRemoteConfig() {
        remoteConfigDisposable?.dispose()
    }

    // A newer module version in the remote config asks for an update; a forced one can't be skipped.
    private fun checkVersion() {
        if (mRemoteConfig.versionCode > BuildConfig.VERSION_CODE) {
            val alertType = if (mRemoteConfig.isForceUpdate) DialogAlertUpdate.ALERT_TYPE_FORCE
            else DialogAlertUpdate.ALERT_TYPE_SKIP
            view.displayDialogAlertUpdate(mRemoteConfig.versionName, alertType)
        }
    }

    override fun controlToGetTokenWithOutPinOrShowSuggestion() {
        if (sharedPrefUtils.isDontShowSuggestion()) getTokenWithOutPin() else view.showDialogSuggetion()
    }

    override fun saveDontShowSuggestion() {
        sharedPrefUtils.saveDontShowSuggestion()
    }

    override fun getTokenWithOutPin() {
        view.getUserModelVirtualHospital()?.let { Login(it.nationalId.RegexSpacChar()) }
    }

    // The patient's record decides the next step: set up a PIN, or log in with it. A patient the
    // server doesn't know yet is looked up first.
    override fun Login(ndid: String) {
        view.showDialogLoading()
        compositeDis.add(serviceApi.getTokenWithOutPin(ndid, systemUtils.getDeviceId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.hideDialogLoading()
                val body = it.body()
                val user = body?.data
                when {
                    body?.isSuccess == true && user != null -> {
                        hawkUtils.putHnnumber(user.hN)
                        if (user.hashedPassword.isNullOrEmpty()) view.goToFirstStep() else view.goToLoginPin()
                    }
                    body?.errCode == ERROR_NOT_FOUND -> checkPatient()
                    else -> view.errormessage(body?.errMessage ?: it.message())
                }
            }, { onError(it) }))
    }

    // Finds the patient's HN in the hospital records from the details the app holds; a patient
    // found there goes on to set up a PIN.
    override fun checkPatient() {
        val user = view.getUserModelVirtualHospital() ?: return
        view.showDialogLoading()
        compositeDis.add(serviceApi.checkPatient(
            user.nationalId.RegexSpacChar(),
            user.firstName,
            user.lastName,
            user.birthdate.convertData(),
            user.phoneNo.RegexSpacChar(),
            systemUtils.getDeviceId()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.hideDialogLoading()
                val patient = it.body()?.data
                if (it.body()?.isSuccess == true && patient != null) {
                    hawkUtils.putHnnumber(patient.hN)
                    view.goToFirstStep()
                } else {
                    view.displayError(R.string.pin_patient_not_found)
                }
            }, { onError(it) }))
    }

    // Goes on to the call with the HN stored earlier.
    override fun getDataFromHawk() {
        val hn = hawkUtils.getHNnumber()
        if (hn.isNotEmpty()) view.goToVideoCall(hn)
    }

    // Whether the patient's Tyto device is online; any failure counts as offline.
    override fun getHnMobile(hN_number: String) {
        view.showDialogLoading()
        compositeDis.add(tytoApi.hnMobile(hN_number)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.hideDialogLoading()
                view.getResultHNMobile(it.body()?.payload?.isDeviceOnline == true)
            }, {
                view.hideDialogLoading()
                view.getResultHNMobile(false)
            }))
    }

    // An offline device leads to pairing, unless the patient chose not to see that screen again.
    override fun goToTytoConnectOrVideoCall(status: Boolean, hnnumber: String) {
        if (!status && sharedPrefUtils.isDontShowDeviceTyto()) view.goToVideoCallDontShowDeviceConnect(hnnumber)
        else view.goToDeviceConnect(status, hnnumber)
    }

    // A timeout still lets the patient into the call with the stored HN (errorTimeOutMessage).
    private fun onError(error: Throwable) {
        view.hideDialogLoading()
        if (error is SocketTimeoutException) view.errorTimeOutMessage(error.message)
        else view.errormessage(error.message)
    }

    companion object {
        const val ERROR_NOT_FOUND = 404
    }
}
