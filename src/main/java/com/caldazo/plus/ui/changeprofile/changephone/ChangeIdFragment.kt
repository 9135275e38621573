/*
 * Change-id screen that only sets its toolbar title. It has no presenter, injection or button
 * handling, so initDragger and startView do nothing.
 */
package com.caldazo.plus.ui.changeprofile.changephone

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment

/**
 * A simple [Fragment] subclass.
 * Use the [ChangeIdFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ChangeIdFragment : BaseFragment() {


    override fun init() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolBar)
        val imageBack = requireView().findViewById<ImageView>(R.id.imageHome)
        val toolbarTitle = requireView().findViewById<TextView>(R.id.textViewToolbarTitle)
        // The title is a literal string, not a string resource.
        setUpToolbar(toolbar,imageBack,toolbarTitle,"Change your Id / Password Number")
    }

    override fun initDragger() {

    }

    override fun startView() {

    }

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.fragment_change_id
    }


    companion object {

        /**
         * Same factory as the other fragments: the bundle, possibly null, becomes the arguments.
         */
        fun newInstance(bundle: Bundle?): ChangeIdFragment {
            val fragment = ChangeIdFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
