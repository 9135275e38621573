/*
 * Shows the review form and, when confirm is tapped, reads both rating bars and the message text
 * and hands them to ReviewPresenter. A successful send closes the hosting activity.
 */
package com.caldazo.plus.android.ui.review

import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import javax.inject.Inject

class ReviewFragment : BaseFragment(), ReviewContract.View {

    @Inject
    lateinit var mPresenter: ReviewPresenter

    companion object {
        fun newInstance(): ReviewFragment {
            return ReviewFragment()
        }
    }

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.fragment_review
    }

    /**
     * Injects mPresenter and also assigns it to presenter; init calls mPresenter, so the injection
     * has to happen before it.
     */
    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        presenter = mPresenter
    }

    override fun init() {
        // The view is attached before the click listener is set, so a send started from the button
        // finds a view to report to.
        mPresenter.attachView(this)
        setUpToolbar(requireView().findViewById(R.id.toolBar), requireView().findViewById(R.id.imageHome),
                requireView().findViewById(R.id.textViewToolbarTitle), "Review")
        // The values are read at click time, so the presenter gets whatever the bars and text hold
        // then; the rating bars give floats, which the presenter truncates.
        requireView().findViewById<Button>(R.id.btnReviewConfirm).setOnClickListener {
            mPresenter.sendReview(requireView().findViewById<RatingBar>(R.id.rb_review_start).rating,
                    requireView().findViewById<RatingBar>(R.id.rb_recommend_friend).rating,
                    requireView().findViewById<EditText>(R.id.ed_review_recommend).text.toString())
        }
    }

    override fun startView() {
    }

    override fun showLoading() {
        showProgress(getString(R.string.text_please_wait))
    }

    override fun hideLoading() {
        dismissProgress()
    }

    /**
     * Closing the activity is the only success feedback this fragment gives.
     */
    override fun reviewSuccess() {
        activity?.finish()
    }
}
