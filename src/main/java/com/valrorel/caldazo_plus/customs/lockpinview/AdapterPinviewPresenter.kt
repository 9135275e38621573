/*
 * Holds the PIN view's String items for its adapter, using the shared base adapter presenter
 * unchanged.
 */
package com.valrorel.caldazo_plus.customs.lockpinview

import com.valrorel.caldazo_plus.ui.base.adapter.BaseAdapterPresenter

class AdapterPinviewPresenter(adapter: AdapterPinview) :
    BaseAdapterPresenter<String, AdapterPinviewContract.Adapter>(adapter)
