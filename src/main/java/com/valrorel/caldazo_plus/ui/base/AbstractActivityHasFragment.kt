/*
 * Hosts AbstractFragment screens in the fl_container view of a fixed container layout, keyed by
 * each fragment's TAG so they can later be found, removed or replaced. openFragment first removes
 * any fragment already holding the same tag and then adds the new one on top, while
 * replaceFragment swaps out what the container holds. Either method can push a back-stack entry
 * named by the tag. Back handling pops this manager's stack while more than one entry remains and
 * otherwise falls back to the activity's back behavior.
 */
package com.valrorel.caldazo_plus.ui.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.ui.base.adapter.ActivityHasFragmentListener
import com.orhanobut.logger.Logger

abstract class AbstractActivityHasFragment :
    AbstractActivity(),
    ActivityHasFragmentListener {

    override fun getContentView(): Int? = R.layout.activity_container

    protected fun AbstractFragment.getTagFragment(): String? = this.TAG

    override fun findFragmentByTag(tag: String): Fragment? = supportFragmentManager.findFragmentByTag(tag)

    /**
     * Opening a fragment tagged "A" while "A" exists commits two transactions in order, a remove
     * and then an add, so no duplicate tag remains; a null tag skips the removal.
     */
    override fun openFragment(fragment: AbstractFragment, addstack: Boolean) {
        val tag = fragment.getTagFragment()
        tag?.let { tagFragment ->
            findFragmentByTag(tagFragment)?.let { fragment ->
                supportFragmentManager.beginTransaction().remove(fragment).commit()
            }
        }
        supportFragmentManager.beginTransaction().apply {
            if (addstack) {
                addToBackStack(fragment.getTagFragment())
            }
            add(R.id.fl_container, fragment, fragment.getTagFragment())
        }.commit()
    }

    /**
     * Unlike openFragment, this removes every fragment currently in fl_container, not only one
     * with the same tag.
     */
    override fun replaceFragment(fragment: AbstractFragment, addstack: Boolean) {
        supportFragmentManager.beginTransaction().apply {
            if (addstack) {
                addToBackStack(fragment.getTagFragment())
            }
            replace(R.id.fl_container, fragment, fragment.getTagFragment())
        }.commit()
    }

    /**
     * An unknown tag does nothing, and the removal does not touch the back stack.
     */
    override fun hideFragment(tag: String) {
        findFragmentByTag(tag)?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    /**
     * With 2 entries this pops back to 1; with 1 or 0 it calls onBackPressed, so the first screen
     * is left to the activity's own back handling.
     */
    override fun pressFragmentBack() {
        val backStackEntryCount = supportFragmentManager.backStackEntryCount
        Logger.e("backStackEntryCount : $backStackEntryCount")
        if (backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            onBackPressed()
        }
    }

    fun handleFragmentBackStack(fragmentManager: FragmentManager): Boolean {
        // If the list is empty, lastIndex is -1 and this returns false. Otherwise it returns true
        // only when the last fragment's child manager has entries, and then pops that child
        // manager.
        fragmentManager.fragments.lastIndex.let {
            if (it >= 0) {
                val childFragmentManager = fragmentManager.fragments.get(it).childFragmentManager
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                    return true
                }
            }
            return false
        }
    }
}
