/*
 * Decides at launch whether the main screen may open or must force an update, by comparing the
 * server's version number with this build's version code. It also keeps one remote config
 * subscription. The view is held as a nullable field, so callbacks that arrive after detachView do
 * nothing.
 */
package com.caldazo.plus.android.ui.main

import com.caldazo.plus.android.BuildConfig
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone
import com.orhanobut.logger.Logger
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class MainPresenter @Inject constructor() : Presenter<MainContract.View>(), MainContract.Presenter {

    private var view: MainContract.View? = null
    private var remoteConfigDisposable: Disposable? = null

    override fun attachView(view: MainContract.View) {
        this.view = view
    }

    override fun detachView(view: MainContract.View) {
        this.view = null
    }

    override fun destroy() {}

    override fun getView() {
        getVersion()
    }

    override fun getVersion() {
        MainService().getVersion({
            // A version on the store newer than this build forces the update
            if (it.VersionNo > BuildConfig.VERSION_CODE) {
                view?.showForce()
            } else {
                view?.showView()
            }
        }, {
            // A failed version check shows an error dialog but still opens the screen, so a failed
            // check does not block the main screen.
            ErrorRespone.showDialogError(it) {}
            view?.showView()
        })
    }

    /**
     * With no view attached the chained calls yield null, nothing subscribes, and the field
     * becomes null.
     */
    override fun addListenerRemoteConfig() {
        // Subscribing runs the fetch and activate
        remoteConfigDisposable = view?.setupFirebaseRemoteConfig(true)?.subscribe { result ->
            Logger.d("Remote config fetched: " + result.isSuccess)
        }
    }

    /**
     * Disposing ends the subscription made in addListenerRemoteConfig; clearing the field makes a
     * second removal do nothing.
     */
    override fun removeListenerRemoteConfig() {
        remoteConfigDisposable?.dispose()
        remoteConfigDisposable = null
    }
}
