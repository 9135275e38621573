/*
 * Shows the user's notifications through a presenter that the application component injects.
 * initDragger injects the presenter and registers it with the base fragment, init attaches this
 * view and sets up the toolbar, and startView asks the presenter for notifications. The presenter
 * then drives the contract callbacks: loading visibility, showNoti with a result, or notFoundNoti.
 * The view is detached in onDestroyView.
 */
package com.caldazo.plus.android.ui.notification

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_notification.*

class NotificationFragment : BaseFragment(), NotificationContract.View {

    // Set in initDragger; using it before then throws, since it is lateinit.
    @Inject
    lateinit var mPresenter: NotificationPresenter

    override fun notFoundNoti() {
        // Only reveals the empty-state layout; the list and progress bar are left as they are.
        linearLayoutNotData.visibility = View.VISIBLE
    }

    override fun showLoading() {
        progressBar.visibility = View.VISIBLE
    }

    override fun init() {
        mPresenter.attachView(this)

        val toolbar = view!!.findViewById<Toolbar>(R.id.toolBar)
        val imageHome = view!!.findViewById<ImageView>(R.id.imageHome)
        val textViewToolbarTitle = view!!.findViewById<TextView>(R.id.textViewToolbarTitle)
        setUpToolbar(
            toolbar,
            imageHome,
            textViewToolbarTitle,
            getString(R.string.toolbar_title_notification)
        )

    }

    // Injection must happen before init or startView touch mPresenter.
    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        setPresenter(mPresenter)
    }

    override fun startView() {
        mPresenter.getNoti()

    }


    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.fragment_notification
    }

    override fun showNoti(notificationModelResult: NotificationModelResult) {

        // Each result sets a fresh layout manager and replaces any earlier adapter.
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = NotificationAdapter(notificationModelResult.data)

    }

    override fun hideLoading() {
        progressBar.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detaching after the views are torn down stops the presenter from calling back into this
        // fragment.
        mPresenter.detachView(this)
    }

    companion object {
        fun newInstance(): NotificationFragment = NotificationFragment()
    }
}
