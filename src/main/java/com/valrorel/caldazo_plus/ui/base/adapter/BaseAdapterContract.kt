package com.valrorel.caldazo_plus.ui.base.adapter

interface BaseAdapterContract {

    interface Presenter<I> {
        fun setItems(items: List<I>)
        fun setItemsWithOutChange(items: List<I>)
        fun addItem(item: I)
        fun getItemCount(): Int
        fun getItemViewType(position: Int): Int
        fun getLastIndex(): Int
        fun removeItem(index: Int)
        fun removeAllItems()
        fun hasItems(): Boolean
        fun getItems(): List<I>?
        fun getItem(position: Int): I
    }

    /**
     * The only call the presenter makes back on its adapter.
     */
    interface Adapter {
        fun notifyDataSetChanged()
    }
}
