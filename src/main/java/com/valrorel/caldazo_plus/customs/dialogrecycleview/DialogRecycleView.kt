/*
 * Base dialog that lists strings in a vertical RecyclerView through the injected
 * DialogRecycleAdapter, with a title above the list. Subclasses fill title or res_title and pass
 * rows through setItems. setupView wires the adapter and then the title, and a tap on the clParent
 * background dismisses the dialog.
 */
package com.valrorel.caldazo_plus.customs.dialogrecycleview

import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.customs.dialog.AbstractDialogFragment
import com.valrorel.caldazo_plus.customs.dialogrecycleview.adapter.DialogRecycleAdapter
import kotlinx.android.synthetic.main.fragment_dialog_recycleview.*
import javax.inject.Inject

abstract class DialogRecycleView: AbstractDialogFragment(), View.OnClickListener {
    companion object {
        val TAG: String = DialogRecycleView::class.java.name

    }

    @Inject lateinit var adapter: DialogRecycleAdapter

    protected var title: String? = null
    @StringRes protected var res_title:  Int? = null

    override fun getDialogLayout(): Int {
        return R.layout.fragment_dialog_recycleview
    }


    override fun bindListener() {
        clParent.setOnClickListener(this)
    }


    /**
     * Disabling nested scrolling keeps the list from taking part in an enclosing scroll container;
     * fixed size assumes row changes never resize the RecyclerView itself.
     */
    fun setupAdapter() {
        recycle_view.adapter = adapter
        recycle_view.layoutManager = LinearLayoutManager(requireContext())
        recycle_view.setHasFixedSize(true)
        recycle_view.isNestedScrollingEnabled = false
    }

    /**
     * A null list is ignored and leaves the current rows unchanged.
     */
    fun setItems(items: List<String>?) {
        items?.let {
            adapter.setItems(it)
        }
    }

    /**
     * res_title is applied first and title second, so the plain string wins when both are set:
     * res_title=R.string.a with title="B" shows "B". With neither set, the layout's text stays.
     */
    private fun setupTitle() {
        res_title?.let {
            dialog_Title.text = getString(it)
        }

        title?.let {
            dialog_Title.text = it
        }
    }


    override fun setupView() {
        setupAdapter()
        setupTitle()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clParent -> dismiss()
        }
    }

}
