/*
 * Shows the intro pages in a ViewPager with a page indicator, driven by an injected
 * IntroPresenter. mIPresenter is lateinit and is only filled in initDragger, so that must run
 * before init or startView touch it. init attaches this view to the presenter, and startView asks
 * the presenter for the pages, which arrive through showIntro. Each page selection is reported to
 * the presenter, which may then call showButtonSkip or showButtonLater.
 */
package com.caldazo.plus.android.ui.intro

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_intro.*

class IntroFragment: BaseFragment(), IntroContract.View {
    @Inject
    lateinit var mIPresenter: IntroPresenter

    override fun setLayoutResourceIdentifier() = R.layout.fragment_intro

    override fun init() {
        mIPresenter.attachView(this)
    }

    override fun startView() {
        mIPresenter.getIntro(requireActivity())
    }

    override fun showIntro(list: List<IntroDataModel>) {
        viewPager.adapter = IntroPageAdapter(childFragmentManager, list)
        indicator.setViewPager(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Only the selected position goes to the presenter; scroll and state events are
                // ignored.
                mIPresenter.checkPageCurrent(position)
            }
        })
        // A nonzero checkChangeLang opens straight on index 4, the fifth page; in both branches
        // the skip button jumps to index 4.
        if (checkChangeLang != 0) {
            viewPager.currentItem = 4
            buttonSkip.setOnClickListener {
                viewPager.currentItem = 4
            }
        } else {
            buttonSkip.setOnClickListener {
                viewPager.currentItem = 4
            }
        }
    }

    // Hides the indicator, frame layout and skip button together; showButtonSkip shows all three
    // again.
    override fun showButtonLater() {
        indicator.visibility = View.GONE
        frameLayout.visibility = View.GONE
        buttonSkip.visibility = View.GONE
    }

    override fun showButtonSkip() {
        buttonSkip.text =
            getString(R.string.fragment_intro_buttonSkip_skip)
        buttonSkip.visibility = View.VISIBLE
        indicator.visibility = View.VISIBLE
        frameLayout.visibility = View.VISIBLE
    }

    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        super.setPresenter(mIPresenter)
    }

    companion object {
        fun newInstance(): IntroFragment {
            return IntroFragment()
        }

        /**
         * Lives in the companion object, so all instances share it; showIntro only checks whether
         * it is zero.
         */
        var checkChangeLang = 0
    }
}
