/*
 * Shows the VIP page: a banner slider, two fixed banners, three call rows and a feedback button.
 * The fragment injects its presenter, attaches itself in init, asks for banners in startView and
 * detaches in onDestroyView. Banner answers that arrive after the detach therefore find no view.
 * The phone numbers come from string resources.
 */
package com.caldazo.plus.android.ui.vip

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.ui.feedback.FeedbackActivity
import com.caldazo.plus.android.ui.home.BannerSlideModel
import com.caldazo.plus.android.ui.home.HomeBannerPager
import kotlinx.android.synthetic.main.fragment_vip.*
import javax.inject.Inject

class VipFragment : BaseFragment(), VipContract.View {

    @Inject
    lateinit var mPresenter: VipPresenter

    override fun setLayoutResourceIdentifier(): Int = R.layout.fragment_vip

    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        // Hands the injected presenter to the base class's presenter field.
        presenter = mPresenter
    }

    override fun init() {
        mPresenter.attachView(this)
        relativeCallAppointment.setOnClickListener { dial(getString(R.string.vip_phone_appointment)) }
        relativeCallHealth.setOnClickListener { dial(getString(R.string.vip_phone_health)) }
        relativeCallTalk.setOnClickListener { dial(getString(R.string.vip_phone_talk)) }
        // VIP feedback also asks for the branch and topic
        imageViewFeed.setOnClickListener {
            val bundle = Bundle()
            // The "page" extra tells FeedbackActivity that it was opened from the VIP page.
            bundle.putString("page", "vip")
            startActivityFromFragment(FeedbackActivity::class.java, bundle)
        }
    }

    override fun startView() {
        mPresenter.getBanner()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.detachView(this)
    }

    private fun dial(phone: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user places the call,
        // so no call permission is needed.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    override fun showBannerSlide(bannerSlideModelList: MutableList<BannerSlideModel>) {
        // Slides get an empty tap handler, so tapping a slide does nothing here.
        viewPager.adapter = HomeBannerPager(this, bannerSlideModelList) {}
        indicator.setViewPager(viewPager)
    }

    override fun showBanner1(link: String, linkEng: String, url: String, urlThai: String) {
        imageViewBanner1.setImageUrl(requireContext(), link, linkEng)
        imageViewBanner1.setImageOnClick(this, urlThai, url)
    }

    override fun showLounge(link: String, linkEng: String, url: String, urlThai: String) {
        imageViewLounge.setImageUrl(requireContext(), link, linkEng)
        imageViewLounge.setImageOnClick(this, urlThai, url)
    }

    companion object {
        fun newInstance(): VipFragment = VipFragment()
    }
}
