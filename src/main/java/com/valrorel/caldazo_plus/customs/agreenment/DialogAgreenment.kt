/*
 * Supplies the agreement page's layout, web view and Thai or English path to the shared web-page
 * dialog, and turns button taps into ACCEPT or REJECT. The listener is taken from the context the
 * dialog attaches to. If that context does not implement OnClickAgreenment, the buttons report to
 * no one.
 */
package com.valrorel.caldazo_plus.customs.agreenment

import android.content.Context
import android.view.View
import android.widget.Button
import com.valrorel.caldazo_plus.BuildConfig
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.customs.dialog.AbstractWebPageDialogFragment

/**
 * The service agreement page of the hospital server, in the patient's language, with accept and
 * reject. The choice goes to the host activity's OnClickAgreenment.
 */
class DialogAgreenment : AbstractWebPageDialogFragment(), View.OnClickListener {

    private var onClickAgreenment: OnClickAgreenment? = null

    /**
     * Creates each dialog through the constructor reference and copies the builder's current
     * settings onto it.
     */
    object Builder : AbstractWebPageDialogFragment.Builder<DialogAgreenment>(::DialogAgreenment)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnClickAgreenment) onClickAgreenment = context
    }

    override fun getDialogLayout(): Int = R.layout.dialog_agreenment

    override fun getWebViewId(): Int = R.id.wv_agreenment

    override fun getPagePath(isThai: Boolean): String =
        if (isThai) BuildConfig.PATH_WEB_VIEW_AGREEMENT_TH else BuildConfig.PATH_WEB_VIEW_AGREEMENT_ENG

    override fun bindListener() {
        // requireView() throws if this runs before the dialog's view is created.
        requireView().findViewById<Button>(R.id.btn_agreenment_accept).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btn_agreenment_reject).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Taps on other views, or taps made with no host listener, do nothing.
            R.id.btn_agreenment_accept -> onClickAgreenment?.onListenerClick(ListenerTypes.ACCEPT)
            R.id.btn_agreenment_reject -> onClickAgreenment?.onListenerClick(ListenerTypes.REJECT)
        }
    }

    interface OnClickAgreenment {
        fun onListenerClick(listenerTypes: ListenerTypes)
    }

    enum class ListenerTypes {
        ACCEPT,
        REJECT
    }
}
