/*
 * Gives the PIN view's adapter the shared base adapter contract, adding nothing.
 */
package com.valrorel.caldazo_plus.customs.lockpinview

import com.valrorel.caldazo_plus.ui.base.adapter.BaseAdapterContract

interface AdapterPinviewContract {

    interface Adapter : BaseAdapterContract.Adapter
}
