/*
 * Fetches the user's notifications through a disposable request and shows the result. Empty data
 * or an error shows the not-found state instead.
 */
package com.caldazo.plus.android.ui.notification

import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone
import com.caldazo.plus.android.utility.PreferencesMange
import io.reactivex.disposables.Disposable

class NotificationPresenter : Presenter<NotificationContract.View>(), NotificationContract.Presenter {

    private var view: NotificationContract.View? = null
    private var disposable: Disposable? = null

    override fun attachView(view: NotificationContract.View) {
        this.view = view
    }

    override fun detachView(view: NotificationContract.View) {
        // Disposing first stops an unfinished request, so its callbacks cannot reach a view that
        // is leaving.
        disposable?.dispose()
        this.view = null
    }

    override fun destroy() {}

    override fun getNoti() {
        view?.showLoading()
        disposable = NotificationService().loadApi(PreferencesMange().getUserguId(), {
            view?.hideLoading()
            // isNullOrEmpty treats a missing data list and an empty one the same way.
            if (it.data.isNullOrEmpty()) view?.notFoundNoti() else view?.showNoti(it)
        }, {
            view?.hideLoading()
            // On error the not-found state shows behind the error dialog, so the screen is not
            // left blank.
            view?.notFoundNoti()
            ErrorRespone.showDialogError(it) {}
        })
    }
}
