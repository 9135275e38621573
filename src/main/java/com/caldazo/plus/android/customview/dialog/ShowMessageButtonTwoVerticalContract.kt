/*
 * Pairs a dialog view whose setText takes four nullable profile strings with a presenter that
 * offers only getMessage.
 */
package com.caldazo.plus.android.customview.dialog

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView

interface ShowMessageButtonTwoVerticalContract {
    interface View : BaseView {
        fun setText(textEmail: String?, textName: String?, textIDNumber: String?, textDateOfBirth: String?)
    }

    interface Presenter : BasePresenter<View> {
        fun getMessage()
    }
}
