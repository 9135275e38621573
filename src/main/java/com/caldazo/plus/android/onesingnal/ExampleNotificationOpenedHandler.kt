package com.caldazo.plus.android.onesingnal

import android.app.Application
import android.os.Handler
import com.caldazo.plus.android.ui.home.HomePresenter
import com.google.gson.Gson
import com.onesignal.OSNotification
import com.onesignal.OneSignal

/**
 * Hands a received queue or payment message (the push's additional data, NotiModelResult) to the
 * home on show.
 */
class ExampleNotificationOpenedHandler(private val application: Application) : OneSignal.NotificationReceivedHandler {

    override fun notificationReceived(notification: OSNotification) {
        val data = notification.payload?.additionalData ?: return
        val notiModelResult = Gson().fromJson(data.toString(), NotiModelResult::class.java)
        // The home is updated on the main thread
        Handler(application.mainLooper).post {
            val homePresenter = HomePresenter.instance ?: return@post
            if (data.has("queue")) homePresenter.notiQueue(notiModelResult.queue)
            if (data.has("payment")) homePresenter.notiPayment(notiModelResult.payment)
        }
    }
}
