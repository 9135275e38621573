/*
 * Holds the model for one intro page. initialize unwraps the model from the bundle under the key
 * introDataModel, and getView pushes it to the attached view, so initialize and attachView must
 * both come before getView.
 */
package com.caldazo.plus.android.ui.intro.firstpage

import android.os.Bundle

import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.ui.intro.IntroDataModel

import org.parceler.Parcels

class IntroFirstPagePresenter : Presenter<IntroFirstPageContract.View>(), IntroFirstPageContract.Presenter {

    private var view: IntroFirstPageContract.View? = null
    private var introDataModel: IntroDataModel? = null

    override fun initialize(extras: Bundle?) {
        super.initialize(extras)
        // The bundle must be present and hold a Parceler-wrapped model under that key.
        introDataModel = Parcels.unwrap<IntroDataModel>(extras!!.getParcelable("introDataModel"))
    }

    override fun getView() {
        view!!.showView(introDataModel!!)
    }

    override fun detachView(view: IntroFirstPageContract.View) {
        this.view = null
    }

    override fun attachView(view: IntroFirstPageContract.View) {
        this.view = view
    }

    override fun destroy() {
        TODO("not implemented")
    }
}
