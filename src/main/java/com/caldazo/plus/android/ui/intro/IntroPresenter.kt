/*
 * Builds the list of intro pages from string and drawable resources and hands it to the attached
 * view. As the user pages through, it picks which button the view shows. attachView must run
 * before getIntro, and getIntro before checkPageCurrent.
 */
package com.caldazo.plus.android.ui.intro

import android.app.Activity

import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.presenter.Presenter

import kotlin.collections.mutableListOf

class IntroPresenter : Presenter<IntroContract.View>(), IntroContract.Presenter {

    private var view: IntroContract.View? = null
    /**
     * Set only by getIntro, so checkPageCurrent throws if it runs before getIntro.
     */
    private lateinit var list: MutableList<IntroDataModel>

    override fun detachView(view: IntroContract.View) {
        this.view = null
    }

    override fun attachView(view: IntroContract.View) {
        this.view = view
    }

    override fun destroy() {
        TODO("not implemented")
    }

    override fun getIntro(activity: Activity) {
        // Five pages are built. Only the first carries detail text; the others pass an empty
        // string, which the page fragment treats as having no detail.
        list = mutableListOf(
                IntroDataModel(R.drawable.mobile_intro_1,activity.getString(R.string.IntroPresenterPage1Title),activity.getString(R.string.IntroPresenterPage1Text),R.layout.adapter_intro),
                IntroDataModel(R.drawable.mobile_intro_2,activity.getString(R.string.IntroPresenterPage2Title),"",R.layout.adapter_intro),
                IntroDataModel(R.drawable.mobile_intro_3,activity.getString(R.string.IntroPresenterPage3Title),"",R.layout.adapter_intro),
                IntroDataModel(R.drawable.mobile_intro,activity.getString(R.string.IntroPresenterPage4Title),"",R.layout.adapter_intro),
                IntroDataModel(R.drawable.mobile_intro,activity.getString(R.string.IntroPresenterPage5Title),"",R.layout.adapter_intro))
        view!!.showIntro(list)
    }

    override fun checkPageCurrent(position: Int) {
        // With five pages the last index is 4, so position 4 shows the later button and positions
        // 0 to 3 show skip.
        if (position == list.size - 1){
            view!!.showButtonLater()
        }else{
            view!!.showButtonSkip()
        }
    }
}
