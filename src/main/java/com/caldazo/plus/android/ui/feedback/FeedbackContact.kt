/*
 * Pairs the feedback screen with its presenter. The presenter supplies the title, sends the
 * message and records which branch was chosen. The view marks the chosen branch and shows the VIP
 * section, a thank-you popup or a generic message.
 */
package com.caldazo.plus.android.ui.feedback

import android.app.Activity
import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView

interface FeedbackContact {
    interface View : BaseView {
        fun showVip()
        fun showSelectSukhumvit()
        fun showSelectSrinakarin()
        fun showSelectChinaTown()
        fun showSelectThonburi()
        fun showSelectChomburi()
        fun showSelectSriracha()
        fun showPopupThankyou()
        fun showMsg()
        fun showLoading()
        fun hideLoading()
        fun showTitle(title: String)
    }

    interface Presenter : BasePresenter<View> {
        fun getTitle(activity: Activity)
        fun sentFeedback(topic: String, message: String, checked: Boolean)
        fun clickSelectSukhumvit()
        fun clickSelectSrinakarin()
        fun clickSelectChinaTown()
        fun clickSelectThonburi()
        fun clickSelecttChomburi()
        fun clickSelectSriracha()
    }
}
