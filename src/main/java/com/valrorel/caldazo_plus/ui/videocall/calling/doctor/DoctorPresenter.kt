package com.valrorel.caldazo_plus.ui.videocall.calling.doctor

import com.valrorel.caldazo_plus.ui.videocall.calling.base.BaseCallingPresenter
import com.valrorel.caldazo_plus.utils.ServiceFactory
import javax.inject.Inject

class DoctorPresenter @Inject constructor(private val view: DoctorContract.View, service: ServiceFactory) : BaseCallingPresenter(view, service), DoctorContract.Presenter {

    /**
     * The call's stream was dropped: back to the waiting screen, which reloads the queue.
     */
    override fun checkQueue() {
        view.checkQueue()
    }
}
