/*
 * Shows the signed-in user's check-up reports. initDragger must inject mPresenter before init or
 * startView use it. init attaches this view and sets up the toolbar, and startView then requests
 * reports by the user's unique ID. Results come back through the View methods here, and a tapped
 * report opens in WebViewActivity through an embedded document viewer address.
 */
package com.caldazo.plus.android.ui.checkupreport

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.ui.checkupreport.model.CheckUpReportModelResult
import com.caldazo.plus.android.ui.webview.WebViewActivity
import javax.inject.Inject

class CheckUpReportFragment : BaseFragment(), CheckUpReportContract.View {

    companion object {
        fun newInstance(): CheckUpReportFragment = CheckUpReportFragment()
    }

    /**
     * Because this is lateinit, any use before initDragger's inject call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPresenter: CheckUpReportPresenter

    /**
     * Every view lookup here uses getView()!!, so this must be called only while the fragment's
     * view exists; otherwise it throws.
     */
    override fun setCheckupReport(checkUpReportModelResult: CheckUpReportModelResult) {
        // A non-empty site list hides the notice and builds the list, and an empty one shows the
        // notice instead.
        if(checkUpReportModelResult.site.isNotEmpty()){
            getView()!!.findViewById<TextViewWithFont>(R.id.textViewNotice).visibility = View.GONE

            getView()!!.findViewById<RecyclerView>(R.id.recyclerViewCheckUpReport).layoutManager = LinearLayoutManager(activity)
            getView()!!.findViewById<RecyclerView>(R.id.recyclerViewCheckUpReport).adapter =
                CheckUpReportAdapter(checkUpReportModelResult.site){
                    val bundle = Bundle()
                    // The report URL is encoded so that characters such as & or ? are not read as
                    // viewer parameters. For example, "a b.pdf" becomes "a%20b.pdf".
                    bundle.putString("url", "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(it.url))
                    bundle.putString("title", getString(R.string.app_name))
                    startActivityFromFragment(WebViewActivity::class.java, bundle)
                }
        }else{
            getView()!!.findViewById<TextViewWithFont>(R.id.textViewNotice).visibility = View.VISIBLE
        }
    }

    override fun showLoading() {
        getView()!!.findViewById<ProgressBar>(R.id.progressBar).visibility =View.VISIBLE
    }

    override fun hideLoading() {
        getView()!!.findViewById<ProgressBar>(R.id.progressBar).visibility =View.GONE
    }

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.fragment_check_up_report
    }

    override fun startView() {
        val loginDataResult = MyApplication.loginDataResult
        // With no login data, the ID becomes an empty string, and the request is still sent to the
        // presenter.
        val mUniqueId = loginDataResult?.uniqueId ?: ""
        mPresenter.getCheckupReport(mUniqueId)
    }

    override fun init() {
        mPresenter.attachView(this)
        val toolbar = getView()!!.findViewById<Toolbar>(R.id.toolBar)
        val imageHome = getView()!!.findViewById<ImageView>(R.id.imageHome)
        val textViewToolbarTitle = getView()!!.findViewById<TextView>(R.id.textViewToolbarTitle)
        val string = getString(R.string.toolbar_title_check_up_report)
        setUpToolbar(toolbar, imageHome, textViewToolbarTitle, string)
    }

    override fun initDragger() {
        // Throws if the fragment is detached, because activity is then null, or if the application
        // is not a MyApplication.
        val appComponent = (activity?.applicationContext as MyApplication).appComponent
        appComponent.inject(this)
        // Passes the injected presenter to the base fragment, so this must follow inject.
        setPresenter(mPresenter)
    }

}
