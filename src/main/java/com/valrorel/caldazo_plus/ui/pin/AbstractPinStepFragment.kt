package com.valrorel.caldazo_plus.ui.pin

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.customs.lockpinview.AbstractPinFrament

/**
 * A step of MainPinActivity's PIN keypad, with the title titleRes.
 */
abstract class AbstractPinStepFragment(@StringRes private val titleRes: Int) : AbstractPinFrament() {

    protected var mainPinListener: MainPinListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainPinListener) mainPinListener = context
    }

    override fun getContentView(): Int = R.layout.fragment_pin_step

    // The toolbar is MainPinActivity's own; a step only sets its title there.
    override fun setupToolbar() {
        mainPinListener?.setupToolbar(titleRes)
    }

    override fun initialization() {}

    override fun onRestoreSaveInstanceState(savedInstanceState: Bundle?) {}

    override fun setupArchitecture() {}

    override fun setupListener() {}
}
