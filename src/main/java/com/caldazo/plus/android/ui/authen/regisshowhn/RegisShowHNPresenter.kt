/*
 * Holds the dialog's texts and icon, read from the extras Bundle, and pushes them to the attached
 * view when getMessage is called.
 */
package com.caldazo.plus.android.ui.authen.regisshowhn

import android.os.Bundle
import com.caldazo.plus.android.base.presenter.Presenter

class RegisShowHNPresenter: Presenter<RegisShowHNContract.View>(), RegisShowHNContract.Presenter {

    private var view: RegisShowHNContract.View? = null

    private lateinit var text: String
    private var text2: String? = null
    private lateinit var textTitle: String
    private lateinit var textButton: String
    private var textButtonTwo: String? = null
    private var imageIcon: Int? = 0


    override fun detachView(view: RegisShowHNContract.View) {
        this.view = null
    }

    override fun attachView(view: RegisShowHNContract.View) {
        this.view = view
    }

    /**
     * A missing key gives an empty string for text, title and button, and null for the optional
     * second texts. Bundle.getInt returns 0 for a missing icon key.
     */
    override fun initialize(extras: Bundle?) {
        super.initialize(extras)
        text = extras?.getString("text") ?: ""
        textTitle = extras?.getString("textTitle") ?: ""
        textButton = extras?.getString("textButton") ?: ""
        textButtonTwo = extras?.getString("textButtonTwo")
        imageIcon = extras?.getInt("imageIcon")
        text2 = extras?.getString("text2")
    }

    override fun destroy() {

    }
    /**
     * attachView and initialize must run first; otherwise view!! throws, or a lateinit field is
     * read before it is set.
     */
    override fun getMessage() {
        view!!.setText(text, text2)
        view!!.setButton(textButton, textButtonTwo)
        view!!.setTitle(textTitle)
        view!!.setIcon(imageIcon!!)
    }
}
