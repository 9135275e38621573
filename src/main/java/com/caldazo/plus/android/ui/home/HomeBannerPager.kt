/*
 * Feeds a ViewPager one image page per BannerSlideModel in list. instantiateItem inflates a page,
 * sets both language images and their tap targets, and adds it to the container. It returns that
 * view as the page key, which isViewFromObject compares and destroyItem removes.
 */
package com.caldazo.plus.android.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.customview.CustomImageView
import com.caldazo.plus.android.utility.Contextor

class HomeBannerPager(private val baseFragment: BaseFragment,
                      private var list: MutableList<BannerSlideModel>,
                      val clickListener: (Int) -> Unit) : PagerAdapter() {

    /**
     * Built once per adapter from the context held by Contextor, not from the container.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(Contextor.getInstance().getContext())

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity comparison works because the key object is the page view itself.
        return view == `object`
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        // attachToRoot is false because the page is added to the container by hand below.
        val imageLayout = inflater.inflate(R.layout.adapter_image, view, false)!!

        val image = imageLayout.findViewById<View>(R.id.image) as CustomImageView
        // Each image path is appended to the same base URL, so a bannerimage of "a.png" loads the
        // base URL followed by "a.png".
        image.setImageUrl(Contextor.getInstance().getContext(),
                "https://api.clinic.example/" + list[position].bannerimage,
                "https://api.clinic.example/" + list[position].bannerimageEn)
        image.setImageOnClick(baseFragment, list[position].bannerURL, list[position].bannerURLEn)

        // Adding the page to the container is this adapter's job in a PagerAdapter; destroyItem
        // undoes it.
        view.addView(imageLayout, 0)

        return imageLayout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because every key this adapter returns is the inflated page View.
        container.removeView(`object` as View)
    }

}
