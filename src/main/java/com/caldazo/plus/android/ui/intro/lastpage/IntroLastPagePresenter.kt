/*
 * Works like the first-page presenter, but for the last page. initialize unwraps the model stored
 * under introDataModel from the extras, and getView sends it to the view set by attachView, so
 * both of those calls must come first.
 */
package com.caldazo.plus.android.ui.intro.lastpage

import android.os.Bundle

import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.ui.intro.IntroDataModel

import org.parceler.Parcels

class IntroLastPagePresenter : Presenter<IntroLastPageContract.View>(), IntroLastPageContract.Presenter {

    /**
     * These fields are public here, so other code can read or replace the view and model directly.
     */
    var view: IntroLastPageContract.View? = null
    var introDataModel: IntroDataModel? = null

    override fun initialize(extras: Bundle?) {
        super.initialize(extras)
        introDataModel = Parcels.unwrap<IntroDataModel>(extras!!.getParcelable("introDataModel"))
    }

    override fun getView() {
        view!!.showView(introDataModel!!)
    }

    override fun detachView(view: IntroLastPageContract.View) {
        this.view = null
    }

    override fun attachView(view: IntroLastPageContract.View) {
        this.view = view
    }

    override fun destroy() {
        TODO("not implemented")
    }
}
