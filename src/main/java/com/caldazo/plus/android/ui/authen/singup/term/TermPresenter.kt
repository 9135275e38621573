/*
 * Fetches the disclaimer with TermService and passes the view one of its two language texts.
 * Errors go only to the shared error dialog, and no loading is shown.
 */
package com.caldazo.plus.android.ui.authen.singup.term

import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone
import com.caldazo.plus.android.utility.PreferencesMange

class TermPresenter : Presenter<TermContract.View>(), TermContract.Presenter {
    private var view: TermContract.View? = null

    override fun attachView(view: TermContract.View) {
        this.view = view
    }

    override fun detachView(view: TermContract.View) {
        this.view = null
    }

    override fun destroy() {
    }

    // The disclaimer page in the saved language: Thai for "th", English otherwise
    override fun getView() {
        // The language is read when the reply arrives, not when the request starts. A view
        // detached by then is skipped.
        TermService().loadApi({ model ->
            view?.showView(if (PreferencesMange().getLanguage() == "th") model.DisclaimerTh else model.DisclaimerEn)
        }, { e ->
            ErrorRespone.showDialogError(e, {})
        })
    }
}
