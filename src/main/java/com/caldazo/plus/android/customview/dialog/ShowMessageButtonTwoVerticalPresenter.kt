/*
 * Holds four profile strings read from the arguments bundle and hands them to the attached view in
 * one setText call. initialize must receive a non-null bundle, and attachView must come before
 * getMessage.
 */
package com.caldazo.plus.android.customview.dialog

import android.os.Bundle
import com.caldazo.plus.android.base.presenter.Presenter

class ShowMessageButtonTwoVerticalPresenter() :
    Presenter<ShowMessageButtonTwoVerticalContract.View>(),
    ShowMessageButtonTwoVerticalContract.Presenter {
    /**
     * Kept separately from any view the base Presenter stores; only attachView and detachView
     * change it.
     */
    private var view: ShowMessageButtonTwoVerticalContract.View? = null
    private var textEmail: String? = null
    private var textName: String? = null
    private var textIDNumber: String? = null
    private var textDateOfBirth: String? = null

    override fun initialize(extras: Bundle?) {
        super.initialize(extras)
        // A null bundle throws here; a missing key only leaves that field null.
        this.textEmail = extras!!.getString("textEmail")
        this.textName = extras.getString("textName")
        this.textIDNumber = extras.getString("textIDNumber")
        this.textDateOfBirth = extras.getString("textDateOfBirth")
    }

    override fun getMessage() {
        // Throws if called before attachView or after detachView, since the view is then null.
        view!!.setText(
            this.textEmail,
            this.textName,
            this.textIDNumber,
            this.textDateOfBirth
        )
    }

    override fun destroy() {

    }

    /**
     * Ignores the argument and clears whichever view is attached.
     */
    override fun detachView(view: ShowMessageButtonTwoVerticalContract.View) {
        this.view = null
    }

    override fun attachView(view: ShowMessageButtonTwoVerticalContract.View) {
        this.view = view
    }

}
