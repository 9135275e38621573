/*
 * Extends the shared call contract with a single view-side checkQueue, so the doctor presenter can
 * send the screen back to the queue.
 */
package com.valrorel.caldazo_plus.ui.videocall.calling.doctor

import com.valrorel.caldazo_plus.ui.videocall.calling.base.BaseCallingContract

class DoctorContract {

    interface View : BaseCallingContract.View {
        fun checkQueue()
    }

    interface Presenter : BaseCallingContract.Presenter
}
