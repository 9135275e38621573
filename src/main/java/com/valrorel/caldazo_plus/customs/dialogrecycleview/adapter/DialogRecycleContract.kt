/*
 * Gives the dialog list's adapter the shared base adapter contract, adding nothing.
 */
package com.valrorel.caldazo_plus.customs.dialogrecycleview.adapter

import com.valrorel.caldazo_plus.ui.base.adapter.BaseAdapterContract

interface DialogRecycleContract {

    interface Adapter : BaseAdapterContract.Adapter
}
