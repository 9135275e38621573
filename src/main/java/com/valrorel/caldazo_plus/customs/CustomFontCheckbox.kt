/*
 * A checkbox widget whose constructors all chain to the three-argument one, which sets the bundled
 * thaisanlite font as its typeface. The shorter forms pass a null attribute set and the platform
 * checkbox style as the default.
 */
package com.valrorel.caldazo_plus.customs

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import androidx.core.content.res.ResourcesCompat
import com.valrorel.caldazo_plus.R

class CustomFontCheckbox : CheckBox {


    constructor(context: Context) : this(context, null)
    constructor (context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.checkboxStyle)
    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        val sansregular = ResourcesCompat.getFont(context, R.font.thaisanlite)
        this.typeface = sansregular

    }

}
