/*
 * Holds the adapter's item list and calls notifyDataSetChanged on the adapter each time setItems
 * replaces it.
 */
package com.valrorel.caldazo_plus.ui.base.adapter

open class BaseAdapterPresenter<I, A: BaseAdapterContract.Adapter>(private val adapter: A): BaseAdapterContract.Presenter<I> {
    private var items: List<I>? = null

    override fun setItems(items: List<I>) {
        this.items = items
        adapter.notifyDataSetChanged()
    }

    override fun setItemsWithOutChange(items: List<I>) {}

    override fun addItem(item: I) {}

    override fun getItemCount(): Int = items?.count() ?: 0

    override fun getItemViewType(position: Int): Int = 0

    override fun getLastIndex(): Int = items!!.lastIndex

    override fun removeItem(index: Int) {}

    override fun removeAllItems() {}

    /**
     * Becomes true once any list is set, even an empty one; before the first setItems the count is
     * 0.
     */
    override fun hasItems(): Boolean = this.items != null

    override fun getItems(): List<I>? = items

    override fun getItem(position: Int): I = items?.get(position)!!
}
