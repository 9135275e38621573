package com.valrorel.caldazo_plus.customs.dialogrecycleview

/**
 * Posted on the bus when a row of a DialogRecycleView is tapped.
 */
data class DialogRecycleViewEvenBus<T>(val item: T, val position: Int)
