/*
 * When send is tapped, the transaction id, the rating and the comment go to ReviewPresenter. Only
 * after the server accepts the review does reviewSuccess run; it picks the next screen from the
 * extras the caller passed, and it always closes this one.
 */
package com.valrorel.caldazo_plus.ui.review

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.ui.base.AbstractActivity
import com.valrorel.caldazo_plus.ui.summarycost.SummaryCostActivity
import com.valrorel.caldazo_plus.ui.videocall.model.EnumTransectionStatus
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

/**
 * The patient rates the consultation that just ended; bundle_review_goto tells where to go next:
 * the payment when the transaction waits for it, otherwise nowhere.
 */
class ReviewActivity : AbstractActivity(), ReviewContract.View {

    /**
     * These are the extra keys a caller sets: an Int transaction id for the review, an Int status
     * to branch on after sending, and a String transaction code passed on to SummaryCostActivity.
     */
    companion object {
        const val BUNDLE_REVIEW_GOTO = "bundle_review_goto"
        const val BUNDLE_TRANSECTION_ID = "transection_id"
        const val BUNDLE_TRANSECTION_CODE = "transection_code"
    }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var presenter: ReviewPresenter

    override fun androidInjector() = dispatchingAndroidInjector

    override fun getContentView(): Int? = R.layout.activity_review

    override fun setupArchitecture() = Unit

    override fun setupView() = Unit

    override fun initialization() = Unit

    override fun setupListener() {
        findViewById<Button>(R.id.btn_review_send).setOnClickListener {
            // A missing transaction id is sent as -1. The rating bar's float is truncated, so 3.5
            // stars sends 3, and the comment is sent as typed, even when empty.
            presenter.sendReview(
                    intent.getIntExtra(BUNDLE_TRANSECTION_ID, -1),
                    findViewById<RatingBar>(R.id.rb_review_rating).rating.toInt(),
                    findViewById<EditText>(R.id.edt_review_comment).text.toString())
        }
    }

    override fun reviewSuccess() {
        // A missing status extra reads as 0. The payment summary opens only when the value equals
        // WAITING_PAYMENT's status_id.
        if (intent.getIntExtra(BUNDLE_REVIEW_GOTO, 0) == EnumTransectionStatus.WAITING_PAYMENT.status_id) {
            val intent = Intent(this, SummaryCostActivity::class.java)
            // The local intent shadows the activity's own, so this.intent is needed here to read
            // the incoming transaction code.
            intent.putExtra(SummaryCostActivity.BUNDLE_TRANSECTION_CODE, this.intent.getStringExtra(BUNDLE_TRANSECTION_CODE))
            startActivity(intent)
        }
        // finish runs on both branches, so after a successful review this screen never stays
        // behind the next one.
        finish()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }
}
