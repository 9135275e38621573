/*
 * Shows a title-less dialog with two choices, reports the picked one as index 0 or 1 through a
 * callback held in the companion object, then closes itself. newInstance must run before the
 * dialog is shown, because it stores the listener that both click handlers call. The listener is
 * shared by every instance, so the most recent newInstance call decides where all clicks go.
 */
package com.caldazo.plus.android.ui.appointment.selectappointment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.caldazo.plus.android.R
import com.caldazo.plus.android.customview.TextViewWithFont

class SelectAppointmentDialogFragment : DialogFragment() {

    private lateinit var mView: View

    companion object {
        /**
         * Reading this before newInstance has set it throws UninitializedPropertyAccessException.
         */
        lateinit var clickListener: (Int) -> Unit
        fun newInstance(clickListener: (Int) -> Unit): SelectAppointmentDialogFragment {
            SelectAppointmentDialogFragment.clickListener = clickListener
            return SelectAppointmentDialogFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = inflater.inflate(R.layout.dialog_fragment_selectappointment, container, false)
        // A window feature has to be requested before the window content is set, so the title bar
        // is removed here rather than after the view is built.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A restored dialog has no listener from its current caller, so it closes itself.
        if (savedInstanceState != null) {
            this.dismiss()
            return
        }

        view.findViewById<TextViewWithFont>(R.id.textViewBranch).setOnClickListener {
            // The textViewBranch view sends index 0 and the textViewDisease view sends index 1.
            // The dialog closes right after the callback returns.
            clickListener(0)
            this.dismiss()
        }

        view.findViewById<TextViewWithFont>(R.id.textViewDisease).setOnClickListener {
            clickListener(1)
            this.dismiss()
        }
    }

}
