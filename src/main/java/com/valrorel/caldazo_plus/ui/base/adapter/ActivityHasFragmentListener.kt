/*
 * Fragment navigation a host activity offers its screens: look up by tag, open, replace or hide a
 * fragment, and go back.
 */
package com.valrorel.caldazo_plus.ui.base.adapter

import androidx.fragment.app.Fragment
import com.valrorel.caldazo_plus.ui.base.AbstractFragment

interface ActivityHasFragmentListener {

    fun findFragmentByTag(tag: String): Fragment?

    fun openFragment(fragment: AbstractFragment, addstack: Boolean)

    fun replaceFragment(fragment: AbstractFragment, addstack: Boolean)

    fun hideFragment(tag: String)

    fun pressFragmentBack()
}
