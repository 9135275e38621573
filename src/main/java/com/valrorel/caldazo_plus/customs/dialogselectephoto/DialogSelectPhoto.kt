/*
 * Turns the list dialog into a two-choice photo source picker: gallery at position 0 and camera at
 * position 1, which the adapter reports by position when tapped.
 */
package com.valrorel.caldazo_plus.customs.dialogselectephoto

import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.customs.dialogrecycleview.DialogRecycleView
import kotlinx.android.synthetic.main.fragment_dialog_recycleview.*

class DialogSelectPhoto: DialogRecycleView() {
    companion object {
        fun newInstance(): DialogSelectPhoto {
            return DialogSelectPhoto()
        }
    }


    override fun initialization() {
        dialog_Title.text = getText(R.string.select_photo_title)
        setupAdapter()
        setItems(mutableListOf( getString(R.string.select_from_gallery),
                getString(R.string.select_from_camera)))
    }


    // Left empty so the base adapter and title setup does not run again; initialization does that
    // work here.
    override fun setupView() {}
}
