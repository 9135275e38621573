/*
 * Callback receiving a tapped list item together with its position.
 */
package com.valrorel.caldazo_plus.ui.base.adapter

interface BaseAdapterListener<I> {
    fun onClickListener(item: I, position: Int)
}
