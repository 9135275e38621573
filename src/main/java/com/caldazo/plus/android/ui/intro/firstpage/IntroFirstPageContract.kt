/*
 * Contract for an ordinary intro page: the presenter is asked for the page content and hands one
 * IntroDataModel back to the view to draw.
 */
package com.caldazo.plus.android.ui.intro.firstpage

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView
import com.caldazo.plus.android.ui.intro.IntroDataModel

interface IntroFirstPageContract {
    interface View : BaseView {
        fun showView(introDataModel: IntroDataModel)
    }

    interface Presenter : BasePresenter<View> {
        fun getView()
    }
}
