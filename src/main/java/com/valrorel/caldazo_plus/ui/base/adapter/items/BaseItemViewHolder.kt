/*
 * Plain RecyclerView holder that keeps only the item view.
 */
package com.valrorel.caldazo_plus.ui.base.adapter.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BaseItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
