/*
 * Holds the dialog's message fields read from a Bundle and pushes them to whichever view is
 * attached. initialize must run before getMessage because the lateinit strings throw otherwise,
 * and attachView must run first too because getMessage dereferences the view.
 */
package com.caldazo.plus.android.customview.dialog

import android.os.Bundle
import com.caldazo.plus.android.base.presenter.Presenter

class ShowMessagePresenter : Presenter<ShowMessageContract.View>(), ShowMessageContract.Presenter {

    private var view: ShowMessageContract.View? = null
    private lateinit var text: String
    private lateinit var textButton: String
    private lateinit var textTitle: String
    private var textButtonTwo: String? = null
    private var imageIcon: Int? = 0
    private var text2: String? = null

    override fun initialize(extras: Bundle?) {
        super.initialize(extras)
        text = extras?.getString("text") ?: ""
        textTitle = extras?.getString("textTitle") ?: ""
        textButton = extras?.getString("textButton") ?: ""
        textButtonTwo = extras?.getString("textButtonTwo")
        // Bundle.getInt yields 0 for a missing key, so this is null only when extras is null, and
        // then getMessage throws.
        imageIcon = extras?.getInt("imageIcon")
        text2 = extras?.getString("text2")
    }

    override fun getMessage() {
        view!!.setText(text, text2)
        view!!.setButton(textButton, textButtonTwo)
        view!!.setTitle(textTitle)
        view!!.setIcon(imageIcon!!)
    }

    override fun detachView(view: ShowMessageContract.View) {
        this.view = null
    }

    override fun attachView(view: ShowMessageContract.View) {
        this.view = view
    }

    override fun destroy() {}
}
