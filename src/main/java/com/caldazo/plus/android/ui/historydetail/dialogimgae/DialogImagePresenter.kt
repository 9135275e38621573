/*
 * Keeps the image and caption strings read from the dialog's extras and forwards both to the
 * attached view when asked.
 */
package com.caldazo.plus.android.ui.historydetail.dialogimgae

import android.os.Bundle

import com.caldazo.plus.android.base.presenter.Presenter

class DialogImagePresenter: Presenter<DialogImageContract.View>(), DialogImageContract.Presenter {
    private var view: DialogImageContract.View? = null
    private lateinit var image: String
    private lateinit  var text: String
    override fun initialize(extras: Bundle?) {
        super.initialize(extras)
        // A null bundle or a missing key leaves an empty string, so getImage always has values to
        // send.
        image = extras?.getString("image")?:""
        text = extras?.getString("text")?:""
    }

    override fun detachView(view: DialogImageContract.View) {
        this.view = null
    }

    override fun destroy() {
        TODO("not implemented")
    }

    override fun attachView(view: DialogImageContract.View) {
        this.view = view
    }

    /**
     * Requires attachView first; view is dereferenced with !! and image is sent before text.
     */
    override fun getImage() {
        view!!.showImage(image)
        view!!.showText(text)
    }
}
