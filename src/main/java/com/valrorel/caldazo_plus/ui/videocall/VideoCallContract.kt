/*
 * Declares the two sides of the video-call screen. The View exposes the current TransactionModel
 * and the OpenTok session, and the Presenter issues queue, status and extend-time requests keyed
 * by transaction id.
 */
package com.valrorel.caldazo_plus.ui.videocall

import com.valrorel.caldazo_plus.ui.base.BasePresenter
import com.valrorel.caldazo_plus.ui.base.BaseView
import com.valrorel.caldazo_plus.ui.videocall.model.TransactionModel
import com.opentok.android.Session

class VideoCallContract {
    interface View: BaseView{
        fun goToLogin()
        fun getSessionTokbox(): Session?
        val transactionModel: TransactionModel
        fun updateTransactionModel(transectrion: TransactionModel)
    }



    interface Presenter:BasePresenter{

        /**
         * VideoCallActivity passes the hospital site id read from Hawk-backed storage as
         * hospitalId.
         */
        fun creatorQueue(hn:String,hospitalId:Int)

        fun checkQueue(transectionid:Int)

        fun transectionChangeStatus(transectionid:Int,status:Int)

        fun callAddExtendTime(transactionId:Int)

    }
}
