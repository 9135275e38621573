/*
 * Full-screen version of the terms view, placed by TermActivity. Dagger injects TermPresenter,
 * init attaches this view and sets the toolbar title, and startView asks the presenter for
 * content. The presenter answers through showView, which loads the string into the WebView.
 */
package com.caldazo.plus.android.ui.authen.singup.term

import android.webkit.WebView
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import javax.inject.Inject

class TermFragment : BaseFragment(),TermContract.View {

    companion object {
        fun newInstance():TermFragment{
            return TermFragment()
        }
    }

    @Inject
    lateinit var mPresenter: TermPresenter


    override fun showView(like: String) {
        view!!.findViewById<WebView>(R.id.webView).loadUrl(like)
    }

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.fragment_term
    }

    override fun startView() {
        // Unlike the dialog, no labels are localized here before the request.
        mPresenter.getView()
    }

    override fun init() {
        mPresenter.attachView(this)
        // view!! throws if the layout is not yet inflated, so this must run after view creation.
        setUpToolbar(view!!.findViewById(R.id.toolBar),view!!.findViewById(R.id.imageHome),view!!.findViewById(R.id.textViewToolbarTitle),getString(R.string.TermFragmentTitle))
    }

    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        presenter = mPresenter
    }
}
