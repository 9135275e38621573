/*
 * Pairs the waiting screen's view with its presenter. The presenter reads the current transaction
 * through the view and tells it which detail or next screen to show. It also hands the view
 * check-queue work requests to observe, and their WorkInfo comes back through
 * checkResultWorkRequestCheckQueue.
 */
package com.valrorel.caldazo_plus.ui.videocall.waiting

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import com.valrorel.caldazo_plus.ui.base.BasePresenter
import com.valrorel.caldazo_plus.ui.base.BaseView
import com.valrorel.caldazo_plus.ui.videocall.model.TransactionModel

class WaitingContract {

    interface View : BaseView {
        fun setDefaultView()
        fun goToTransection(transection: WaitingFragment.TransectionGoTo)
        /**
         * goTo carries the transaction status id, either WAITING_PAYMENT or COMPLETED, as
         * WaitingPresenter passes it.
         */
        fun goToReview(goTo: Int)
        fun goToPayment()
        fun getTransectionModel(): TransactionModel?
        fun displayNurseDetail()
        fun displayDoctorDetail()
        fun displayPharmacy()
        fun checkQueue()
        fun observeCheckQueueWorkManager(request: OneTimeWorkRequest)
    }

    interface Presenter : BasePresenter {
        fun controlDisplayTransection()
        fun cancelQueue(transaction: TransactionModel?)
        fun controlTransection(transaction: TransactionModel)
        fun checkResultWorkRequestCheckQueue(workInfo: WorkInfo?)
    }
}
