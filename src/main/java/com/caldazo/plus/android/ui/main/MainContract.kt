/*
 * Pairs the main screen's view and presenter. The view shows the home content or a forced-update
 * prompt and supplies the remote-config Single. The presenter handles the version, the view and
 * the listener setup.
 */
package com.caldazo.plus.android.ui.main

import com.valrorel.caldazo_plus.api.BaseResponse
import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView
import io.reactivex.Single

interface MainContract {

    interface View : BaseView {
        fun showView()

        fun showForce()

        fun setupFirebaseRemoteConfig(fetchData: Boolean): Single<BaseResponse>


    }

    interface Presenter : BasePresenter<View> {
        fun getVersion()
        fun getView()

        fun removeListenerRemoteConfig()
        fun addListenerRemoteConfig()

    }
}
