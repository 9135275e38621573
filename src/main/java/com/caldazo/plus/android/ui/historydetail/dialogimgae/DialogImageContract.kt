/*
 * Declares what a dialog showing one image with a text caption and its presenter must offer each
 * other.
 */
package com.caldazo.plus.android.ui.historydetail.dialogimgae

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView

interface DialogImageContract {
    interface View : BaseView {
        fun showImage(link: String)
        fun showText(text: String)
    }

    interface Presenter : BasePresenter<View> {
        fun getImage()
    }
}
