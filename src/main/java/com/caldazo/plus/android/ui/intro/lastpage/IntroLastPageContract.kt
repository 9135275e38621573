/*
 * Pairs the last intro page's view, which renders a page model, with a presenter that supplies it
 * through getView.
 */
package com.caldazo.plus.android.ui.intro.lastpage

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView
import com.caldazo.plus.android.ui.intro.IntroDataModel

interface IntroLastPageContract {

    interface View : BaseView{
        fun showView(introDataModel: IntroDataModel)
    }

    interface Presenter : BasePresenter<View>{
        fun getView()
    }
}
