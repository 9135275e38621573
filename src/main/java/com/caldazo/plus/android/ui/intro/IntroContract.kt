/*
 * Contract between the intro screen and its presenter: the presenter fetches the intro pages for
 * an activity and hears each page change, and the view shows the pages and a later or skip button.
 */
package com.caldazo.plus.android.ui.intro

import android.app.Activity
import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView

interface IntroContract {
    interface View : BaseView {
        fun showIntro(list: List<IntroDataModel>)
        fun showButtonLater()
        fun showButtonSkip()
    }

    interface Presenter : BasePresenter<View> {
        fun getIntro(activity: Activity)
        fun checkPageCurrent(position: Int)
    }
}
