/*
 * Holds the dialog list's String items for its adapter, using the shared base adapter presenter
 * unchanged.
 */
package com.valrorel.caldazo_plus.customs.dialogrecycleview.adapter

import com.valrorel.caldazo_plus.ui.base.adapter.BaseAdapterPresenter

class DialogRecyclePresenter(adapter: DialogRecycleAdapter) :
    BaseAdapterPresenter<String, DialogRecycleContract.Adapter>(adapter)
