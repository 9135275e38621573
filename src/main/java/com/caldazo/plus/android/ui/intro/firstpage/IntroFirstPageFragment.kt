/*
 * Displays a single intro page. The fragment gets its presenter by injection, attaches itself, and
 * asks the presenter for the page model. The presenter returns the model through showView, which
 * fills in the title, the detail text and the image from the inflated layout. Injection in
 * initDragger has to happen before init and startView touch mPresenter.
 */
package com.caldazo.plus.android.ui.intro.firstpage

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.ui.intro.IntroDataModel

import javax.inject.Inject

class IntroFirstPageFragment : BaseFragment(), IntroFirstPageContract.View {

    @Inject
    lateinit var mPresenter: IntroFirstPagePresenter

    override fun init() {
        mPresenter.attachView(this)
    }

    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        // Passes the injected presenter to the base class through its presenter property.
        super.presenter = mPresenter
    }

    override fun setLayoutResourceIdentifier(): Int = R.layout.adapter_intro

    override fun startView() {
        mPresenter.getView()
    }

    override fun showView(introDataModel: IntroDataModel) {
        view!!.findViewById<TextViewWithFont>(R.id.textViewTitle).text = introDataModel.title
        // An empty detail string hides the detail view entirely instead of leaving a blank line.
        if (introDataModel.text.isNotEmpty()){
            view!!.findViewById<TextViewWithFont>(R.id.textViewTDetail).text = introDataModel.text
        }else{
            view!!.findViewById<TextViewWithFont>(R.id.textViewTDetail).visibility = View.GONE
        }
        view!!.findViewById<ImageView>(R.id.imageViewIntro).setImageResource(introDataModel.image)
    }

    companion object {
        /**
         * The bundle becomes the fragment's arguments, which Android keeps with the fragment when
         * it is recreated.
         */
        fun newInstance(bundle: Bundle): IntroFirstPageFragment {
            val fragment = IntroFirstPageFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
