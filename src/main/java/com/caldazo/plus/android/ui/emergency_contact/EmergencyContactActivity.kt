/*
 * Hosts a two-page ViewPager2 linked to a tab strip, and keeps a custom toolbar title in step with
 * the selected page. startView first sets up the toolbar, then the pager adapter, then a
 * page-change callback, and finally attaches a TabLayoutMediator that fills in the tab labels. The
 * toolbar's home icon restarts MainActivity in a cleared task.
 */
package com.caldazo.plus.android.ui.emergency_contact

import android.content.Intent

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseActivity
import com.caldazo.plus.android.ui.main.MainActivity
import kotlinx.android.synthetic.main.activity_emergency_contact.*

class EmergencyContactActivity : BaseActivity() {
    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.activity_emergency_contact
    }

    override fun startView() {
        setUpToolbar()

        tab_layout.tabMode = TabLayout.MODE_FIXED

        tab_layout.isInlineLabel = true


        // The 2 passed here lines up with the two positions, 0 and 1, handled below; any other
        // position would get no title or tab label.
        val adapter = TabsPagerAdapter(supportFragmentManager, lifecycle, 2)

        viewPager2.adapter = adapter

        viewPager2.isUserInputEnabled = true

        // Updates the custom title text view on each page change, since the action bar's own title
        // is blanked in setUpToolbar.
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        val title = getString(R.string.toolbar_title_emergency)
                        changeToolbarTitle(title)
                    }
                    1 -> {
                        val title = getString(R.string.toolbar_title_contact)
                        changeToolbarTitle(title)
                    }
                }
            }
        })

        // attach() calls this lambda once per adapter position to label the tabs, and links tab
        // clicks to pager moves.
        TabLayoutMediator(tab_layout, viewPager2) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = getString(R.string.toolbar_title_emergency)
                }
                1 -> {
                    tab.text = getString(R.string.toolbar_title_contact)
                    val title = getString(R.string.toolbar_title_contact)
                    changeToolbarTitle(title)
                }
            }
        }.attach()
    }

    private fun changeToolbarTitle(title: String) {
        textViewToolbarTitle.text = title
    }

    private fun setUpToolbar() {
        setSupportActionBar(toolBar)
        // The !! relies on setSupportActionBar having just set an action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = ""
        imageHome.setOnClickListener {
            gotoHome()
        }
    }

    private fun gotoHome() {
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK clears the existing task, including this activity, before
        // MainActivity starts, so Back cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent)
    }
}
