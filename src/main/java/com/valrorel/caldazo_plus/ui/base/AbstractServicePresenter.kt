package com.valrorel.caldazo_plus.ui.base

import com.valrorel.caldazo_plus.api.Service
import com.valrorel.caldazo_plus.firebase.RemoteConfig
import com.valrorel.caldazo_plus.utils.ServiceFactory
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * A presenter whose requests go to the hospital server's API, at the base remote config gives.
 * stop drops the requests still open.
 */
abstract class AbstractServicePresenter(private val service: ServiceFactory) : BasePresenter {

    @Inject
    lateinit var mRemoteConfig: RemoteConfig

    protected val compositeDis = CompositeDisposable()

    protected val serviceApi by lazy {
        service.create(
                Service::class.java,
                30000L,
                30000L,
                mRemoteConfig.serverBaseAPI)
    }

    override fun start() {
    }

    override fun stop() {
        compositeDis.clear()
    }

    override fun destroy() {
        compositeDis.dispose()
    }
}
