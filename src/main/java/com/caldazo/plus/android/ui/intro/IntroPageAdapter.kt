/*
 * Builds the intro pager's fragments from a list of models. Each model is wrapped with Parceler
 * into the fragment's arguments under the key introDataModel. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, and the state adapter
 * can destroy off-screen pages and rebuild them from those arguments.
 */
package com.caldazo.plus.android.ui.intro

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.caldazo.plus.android.ui.intro.firstpage.IntroFirstPageFragment
import com.caldazo.plus.android.ui.intro.lastpage.IntroLastPageFragment
import org.parceler.Parcels

/**
 * One page per model; the last one is the page with the log-in, sign-up and language buttons.
 */
class IntroPageAdapter(fm: FragmentManager, private val list: List<IntroDataModel>) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putParcelable("introDataModel", Parcels.wrap(list[position]))
        // Only the final index gets the last-page fragment. With a single model, index 0 is both
        // first and last, so no first-page fragment appears. An empty list gives a count of 0, so
        // getItem is never called.
        return if (position == list.size - 1) {
            IntroLastPageFragment.newInstance(bundle)
        } else {
            IntroFirstPageFragment.newInstance(bundle)
        }
    }

    override fun getCount() = list.size
}
