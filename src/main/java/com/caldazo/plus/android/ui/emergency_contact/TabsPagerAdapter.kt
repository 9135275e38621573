/*
 * Supplies the fragments of the emergency and contact pager, creating a new fragment whenever
 * ViewPager2 asks for a page.
 */
package com.caldazo.plus.android.ui.emergency_contact

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.caldazo.plus.android.ui.contact.ContactFragment
import com.caldazo.plus.android.ui.emergency.EmergencyFragment

/**
 * Page 0 is the emergency list, page 1 the contact numbers.
 */
class TabsPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle, private val numberOfTabs: Int) :
    FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int = numberOfTabs

    /**
     * Any position other than 0 yields a contact page.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> EmergencyFragment.newInstance()
        else -> ContactFragment.newInstance()
    }
}
