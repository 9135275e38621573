/*
 * Generic list adapter that keeps no items itself and delegates storage and count to a presenter
 * that the subclass builds. setItems hands the list to the presenter, and getItemCount reads the
 * count back from it. Every position inflates layoutRes into a BaseItemViewHolder, and subclasses
 * fill it in onBindView.
 */
package com.valrorel.caldazo_plus.ui.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valrorel.caldazo_plus.ui.base.adapter.items.BaseItemViewHolder
import com.orhanobut.logger.Logger

abstract class BaseAdapter<P: BaseAdapterContract.Presenter<I>, I>(val layoutRes: Int?): RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    /**
     * Null until setupAdapterOnClickListener is called; subclasses read it when binding.
     */
    protected var onClickListener: BaseAdapterListener<I>? = null

    open fun setupAdapterOnClickListener(onClickListener: BaseAdapterListener<I>) {
        this.onClickListener = onClickListener
    }

    /**
     * Created on first access rather than in the constructor, so subclass fields are ready when
     * onCreatePresenter runs.
     */
    open val presenter: P by lazy { onCreatePresenter() }
    abstract fun onCreatePresenter(): P
    open fun setItems(items: List<I>) {
        Logger.e("setItems : ${items.size}")
        presenter.setItems(items)
    }

    override fun getItemCount(): Int = presenter.getItemCount()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindView(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            // Type 1 is the only type getItemViewType returns, so every row takes this path and
            // layoutRes must be set.
            1 ->  {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(layoutRes!!, parent, false)
                BaseItemViewHolder(view)
            }
            else -> throw NullPointerException("BaseAdapter LayoutInflater $viewType")
        }
    }

    // Every item uses the single layout given by layoutRes.
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    /** Bind data with view */
    abstract fun onBindView(holder: RecyclerView.ViewHolder, position: Int)
}
