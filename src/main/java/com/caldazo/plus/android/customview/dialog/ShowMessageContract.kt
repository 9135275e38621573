/*
 * MVP pair for a message dialog: the view sets a title, one or two texts, one or two button labels
 * and an icon, and the presenter offers only getMessage.
 */
package com.caldazo.plus.android.customview.dialog

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView

interface ShowMessageContract {
    interface View : BaseView {
        fun setTitle(text: String)
        fun setText(text: String, textTwo: String?)
        fun setButton(text: String, textTwo: String?)
        fun setIcon(icon: Int)
    }

    interface Presenter : BasePresenter<View> {
        fun getMessage()
    }
}
