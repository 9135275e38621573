package com.caldazo.plus.android.ui.home

/**
 * Row layouts of the dynamic banners; value is the banner size the server sends (widths of the
 * banners in a row, left to right).
 */
enum class TypeBannerDynamic(val value: String) {
    ONE_PER_ONE_PER_ONE("1:1:1"),
    ONE_PER_ONE_HALF("1:1.5"),
    ONE_PER_TWO("1:2"),
    ONE_HALF_PER_ONE("1.5:1"),
    ONE_HALF_PER_ONE_HALF("1.5:1.5"),
    TWO_PER_ONE("2:1"),
    THREE("3")
}
