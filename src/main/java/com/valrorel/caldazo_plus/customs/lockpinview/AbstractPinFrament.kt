/*
 * Drives a six-digit PIN entry screen: a 3-column keypad grid sends taps back into this fragment,
 * which appends a digit to the PinView or deletes the last character, and hands the finished PIN
 * to the subclass. Subclasses implement navigateToNextStep and may override the open steps.
 * setupView must run only once the fragment's view exists, because every step looks its views up
 * through requireView.
 */
package com.valrorel.caldazo_plus.customs.lockpinview

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chaos.view.PinView
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.ui.base.AbstractFragment
import com.valrorel.caldazo_plus.ui.base.adapter.BaseAdapterListener
import com.orhanobut.logger.Logger

abstract class AbstractPinFrament : AbstractFragment(), BaseAdapterListener<String> {

    /**
     * Created in setupAdapterLockPinView and kept so the layout listener can pass it the measured
     * container height.
     */
    private var adapterPinview: AdapterPinview? = null

    open fun setupPinView() {
        requireView().findViewById<PinView>(R.id.pv_pinview).setAnimationEnable(true)
    }

    private fun setupAdapterLockPinView() {
        adapterPinview = AdapterPinview()
        // Wait for the first layout pass so the adapter can size its buttons from the container height
        requireView().findViewById<View>(R.id.root_pinview_recycleview).viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // A zero height means layout has not measured the container yet, so the listener
                // stays registered until a positive height arrives. It then removes itself, so the
                // sizing runs only once.
                if (requireView().findViewById<View>(R.id.root_pinview_recycleview).height > 0) {
                    adapterPinview?.let {
                        it.parentHeight = requireView().findViewById<View>(R.id.root_pinview_recycleview).height
                        // Rebinds every key, because keys bound before this point were sized from
                        // a parentHeight of 0.
                        it.notifyDataSetChanged()
                    }
                    requireView().findViewById<View>(R.id.root_pinview_recycleview).viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recycle_view).adapter = adapterPinview
        requireView().findViewById<RecyclerView>(R.id.recycle_view).setHasFixedSize(true)
        // Three columns over the twelve items below give four rows, which matches the
        // quarter-height key size in the adapter.
        requireView().findViewById<RecyclerView>(R.id.recycle_view).layoutManager = GridLayoutManager(requireContext(), 3)
        requireView().findViewById<RecyclerView>(R.id.recycle_view).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.recycle_view).isScrollContainer = false
        adapterPinview?.setItems(
            mutableListOf(
                "1",
                "2",
                "3",
                "4",
                "5",
                "6",
                "7",
                "8",
                "9",
                AdapterPinview.Companion.TYPES_BUTTON.NONE.value,
                "0",
                AdapterPinview.Companion.TYPES_BUTTON.DEL.value
            )
        )
        // Passes this fragment to the adapter so that key taps arrive in onClickListener.
        adapterPinview?.setupAdapterOnClickListener(this)
    }

    open fun appendPinview(value: String) {
        requireView().findViewById<PinView>(R.id.pv_pinview).text?.append(value)
        checkPinview()
    }

    open fun checkPinview() {
        val pinview = requireView().findViewById<PinView>(R.id.pv_pinview)
        // Example: the sixth tap turns "12345" into "123456". That string goes to
        // navigateToNextStep before the field is cleared, so the subclass gets the full PIN and
        // the next entry starts empty.
        if (pinview.text?.length == 6) {
            navigateToNextStep(pinview.text.toString())
            pinview.text?.clear()
        }
    }

    open fun dropPinview() {
        val pinview = requireView().findViewById<PinView>(R.id.pv_pinview)
        // dropLast on an empty text gives an empty sequence, so deleting with nothing typed leaves
        // the field empty.
        val remaining = pinview.text?.dropLast(1)
        pinview.setText(remaining)
        Logger.d("Pinview length : ${pinview.text?.length}")
    }

    abstract fun navigateToNextStep(pin: String)

    override fun onClickListener(item: String, position: Int) {
        // The delete and face keys both remove the last character; every other item, digits
        // included, is appended as text.
        if (item != AdapterPinview.Companion.TYPES_BUTTON.DEL.value && item != AdapterPinview.Companion.TYPES_BUTTON.FACE.value) appendPinview(item)
        else {
            dropPinview()
        }
    }

    override fun setupView() {
        setupAdapterLockPinView()
        setupPinView()
    }
}
