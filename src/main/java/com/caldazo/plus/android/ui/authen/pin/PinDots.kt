package com.caldazo.plus.android.ui.authen.pin

/**
 * Fills as many of the six PIN dots as the PIN has digits: showSetPin holds the view's
 * showSetPin0 to showSetPin6, in that order.
 */
fun showPinDots(length: Int, vararg showSetPin: () -> Unit) {
    showSetPin[minOf(length, 6)]()
}
