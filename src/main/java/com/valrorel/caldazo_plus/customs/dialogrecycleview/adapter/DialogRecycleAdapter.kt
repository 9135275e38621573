/*
 * Renders each string as a row and reports taps on the Otto Bus. Each bound row stores its
 * position in its tag. A click reads the tag back, fetches the string from the presenter and posts
 * a DialogRecycleViewEvenBus holding both, so subscribers learn which option was chosen.
 */
package com.valrorel.caldazo_plus.customs.dialogrecycleview.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.customs.dialogrecycleview.DialogRecycleViewEvenBus
import com.valrorel.caldazo_plus.ui.base.adapter.BaseAdapter
import com.squareup.otto.Bus
import kotlinx.android.synthetic.main.view_dialog_recycle_list_style1.view.*
import javax.inject.Inject

class DialogRecycleAdapter @Inject constructor(private val bus: Bus)
    : BaseAdapter<DialogRecyclePresenter, String>(R.layout.view_dialog_recycle_list_style1),
        DialogRecycleContract.Adapter {


    override fun onCreatePresenter(): DialogRecyclePresenter {
        return DialogRecyclePresenter(this)
    }

    override fun onBindView(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder.itemView) {

            tv_dialog_title.text = presenter.getItem(position)
            // A new listener is created on every bind. It ignores any view whose id is not
            // ln_dialog_rootView.
            ln_dialog_rootView.setOnClickListener(onClickListener())
            // sendEvent reads this tag, so rebinding a recycled row overwrites it with the row's
            // new position.
            ln_dialog_rootView.tag = position
        }
    }


    private fun sendEvent(view: View) {
        // The cast relies on onBindView having stored an Int tag on this view.
        val position = view.tag as Int
        bus.post(DialogRecycleViewEvenBus(presenter.getItem(position), position))
    }

    private fun onClickListener(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                when (v?.id) {
                    R.id.ln_dialog_rootView -> v?.run { sendEvent(this) }
                }
            }
        }
    }



}
