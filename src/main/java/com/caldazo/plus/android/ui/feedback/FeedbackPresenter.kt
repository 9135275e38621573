/*
 * Collects feedback: initialize reads whether this is the VIP page and the rating, the branch
 * buttons set a numeric branch code, and sentFeedback sends all of it with the message. The branch
 * starts at 11, the same code the first button sets, so a message sent without choosing a branch
 * goes with that code.
 */
package com.caldazo.plus.android.ui.feedback

import android.app.Activity
import android.os.Bundle
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.utility.PreferencesMange

class FeedbackPresenter : Presenter<FeedbackContact.View>(), FeedbackContact.Presenter {

    private var view: FeedbackContact.View? = null
    private var vip = false
    private var rating = ""
    private var branch = 11

    override fun initialize(extras: Bundle?) {
        super.initialize(extras)
        // The VIP screen asks for the branch and topic as well
        vip = extras?.getString("page") == "vip"
        // A missing rating is sent as an empty string.
        rating = extras?.getString("rating") ?: ""
    }

    override fun attachView(view: FeedbackContact.View) {
        this.view = view
    }

    override fun detachView(view: FeedbackContact.View) {
        this.view = null
    }

    override fun destroy() {}

    override fun getTitle(activity: Activity) {
        view?.showTitle(activity.getString(R.string.toolbar_title_feedback))
        if (vip) view?.showVip()
    }

    override fun sentFeedback(topic: String, message: String, checked: Boolean) {
        // An empty message is not sent
        if (message.isBlank()) return
        view?.showLoading()
        // The checked flag goes to the server as 1 or 0.
        val feedBackModelRequest = FeedBackModelRequest(PreferencesMange().getUserguId(), "Android", message,
            rating, branch, topic, if (checked) 1 else 0)
        FeedbackService().loadApiGetAppointmentList(feedBackModelRequest, {
            view?.hideLoading()
            // Any status other than success, and any error, both end in showMsg.
            if (it.status.equals("success", true)) view?.showPopupThankyou() else view?.showMsg()
        }, {
            view?.hideLoading()
            view?.showMsg()
        })
    }

    // Branch codes as in booking
    override fun clickSelectSukhumvit() {
        branch = 11
        view?.showSelectSukhumvit()
    }

    override fun clickSelectSrinakarin() {
        branch = 12
        view?.showSelectSrinakarin()
    }

    override fun clickSelectChinaTown() {
        branch = 46
        view?.showSelectChinaTown()
    }

    override fun clickSelectThonburi() {
        branch = 45
        view?.showSelectThonburi()
    }

    override fun clickSelecttChomburi() {
        branch = 58
        view?.showSelectChomburi()
    }

    override fun clickSelectSriracha() {
        branch = 18
        view?.showSelectSriracha()
    }
}
