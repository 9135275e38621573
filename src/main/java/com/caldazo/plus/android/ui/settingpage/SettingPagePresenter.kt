package com.caldazo.plus.android.ui.settingpage

import com.onesignal.OneSignal
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.utility.PreferencesMange

class SettingPagePresenter : Presenter<SettingPageContract.View>(), SettingPageContract.Presenter {
    private var view: SettingPageContract.View? = null

    override fun attachView(view: SettingPageContract.View) {
        this.view = view
    }

    override fun detachView(view: SettingPageContract.View) {
        this.view = null
    }

    override fun destroy() {
    }

    // A guest, or a user the server has no setting for, gets no push row; status 1 is on, 0 off
    override fun getNotiStatus() {
        val guid = PreferencesMange().getUserguIdOnly()
        if (guid.isBlank()) {
            view!!.hideNoti()
            return
        }
        SettingPageService().loadApiGetStatus(guid, {
            when (it.status) {
                1 -> view?.showNotiOpen()
                0 -> view?.showNotiClose()
                else -> view?.hideNoti()
            }
        }, { view?.messageError() })
    }

    // status is "1" for on and "0" for off; the server keeps it with this device's player id
    override fun setNoti(status: String) {
        OneSignal.idsAvailable { userId, _ ->
            SettingPageService().loadApiSetStatus(SettingPageModelRequest(PreferencesMange().getUserguIdOnly(), status.toInt(), userId),
                    {}, { view?.messageError() })
        }
    }

    // A deleted account is logged out here as the settings log-out does
    override fun terminateAccount() {
        SettingPageService().terminateaccount(PreferencesMange().getUserguIdOnly(), {
            if (it.Result.equals("success", true)) {
                PreferencesMange().getInstance().removeUserguId()
                PreferencesMange().getInstance().removeUniqueID()
                PreferencesMange().getInstance().removeUniqueIDGuardian()
                PreferencesMange().getInstance().removeGuardian()
                MyApplication.loginDataResult = null
                view?.terminateaccountSuccess()
            } else {
                view?.messageError()
            }
        }, { view?.messageError() })
    }
}
