/*
 * Shows a four-bar signal indicator whose bars are tinted by strength level, using colors given as
 * resource ids in XML attributes. Construction inflates the bar layout, reads the attributes and
 * paints every bar in the default color. After that, setViewNetworkSignal repaints the bars for a
 * level and resetToDefaultColor restores the starting look. Every paint method recolors all four
 * bars, so the result never depends on the level shown before.
 */
package com.valrorel.caldazo_plus.customs.networksignal

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.valrorel.caldazo_plus.R

class WidgetNetworkSignal @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * These hold color resource ids, not color values. Each stays 0 when its attribute is absent
     * or no attrs were given, and each is resolved with ContextCompat.getColor on every paint.
     */
    private var poorColor: Int = 0
    private var goodColor: Int = 0
    private var fairColor: Int = 0
    private var excellentColor: Int = 0
    private var defaultColor: Int = 0

    private fun inflateView() {
        inflate(context, R.layout.widget_network_signal, this)
    }

    private fun setup(attrs: AttributeSet?) {
        // Inflating first puts the four bars into this view so the later findViewById calls find
        // them. The attributes are read before setupView so that defaultColor is set when it
        // paints.
        inflateView()
        if (attrs != null) setupAttrs(attrs)
        setupView()
    }

    private fun setupAttrs(attrs: AttributeSet) {
        // Only attributes set on this view in XML are read here; defStyleAttr is not passed on.
        val attributeArray = context.obtainStyledAttributes(attrs, R.styleable.WidgetNetworkSignal)
        attributeArray?.let {
            poorColor = it.getResourceId(R.styleable.WidgetNetworkSignal_poorColor, 0)
            goodColor = it.getResourceId(R.styleable.WidgetNetworkSignal_goodColor, 0)
            fairColor = it.getResourceId(R.styleable.WidgetNetworkSignal_fairColor, 0)
            excellentColor = it.getResourceId(R.styleable.WidgetNetworkSignal_excellentColor, 0)
            defaultColor = it.getResourceId(R.styleable.WidgetNetworkSignal_defaultColor, 0)
            // Returns the TypedArray to the system. All five values are read above, and it is not
            // used after this.
            it.recycle()
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the color fields
     * above are already 0 here and the values from setupAttrs are not overwritten. If the fields
     * were moved below this block, their initializers would reset them to 0 after setup.
     */
    init {
        setup(attrs)
    }

    /**
     * Declared from weakest to strongest; the paint methods light 1, 2, 3 and 4 bars for these
     * levels in that order.
     */
    enum class NetworkSignalLevels {
        Poor,
        Fair,
        Good,
        Excellent,
    }

    private fun setDefaultSignal() {
        // SRC_IN keeps each bar's shape and replaces its visible pixels with the given color.
        findViewById<ImageView>(R.id.mv_signal_0).setColorFilter(
            ContextCompat.getColor(context, defaultColor),
            PorterDuff.Mode.SRC_IN
        )
        findViewById<ImageView>(R.id.mv_signal_1).setColorFilter(
            ContextCompat.getColor(context, defaultColor),
            PorterDuff.Mode.SRC_IN
        )
        findViewById<ImageView>(R.id.mv_signal_2).setColorFilter(
            ContextCompat.getColor(context, defaultColor),
            PorterDuff.Mode.SRC_IN
        )
        findViewById<ImageView>(R.id.mv_signal_3).setColorFilter(
            ContextCompat.getColor(context, defaultColor),
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Lights bars 0 to 2 in goodColor and leaves bar 3 in the default color.
     */
    private fun setViewGoodSignal() {
        findViewById<ImageView>(R.id.mv_signal_0).setColorFilter(
            ContextCompat.getColor(context, goodColor),
            PorterDuff.Mode.SRC_IN
        )
        findViewById<ImageView>(R.id.mv_signal_1).setColorFilter(
            ContextCompat.getColor(context, goodColor),
            PorterDuff.Mode.SRC_IN
        )
        findViewById<ImageView>(R.id.mv_signal_2).setColorFilter(
            ContextCompat.getColor(context, goodColor),
            PorterDuff.Mode.SRC_IN
        )
        findViewById<ImageView>(R.id.mv_signal_3).setColorFilter(
            ContextCompat.getColor(context, defaultColor),
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Lights all four bars in goodColor.
     */
    private fun setViewExcellentSignal() {
        findViewById<ImageView>(R.id.mv_signal_0).setColorFilter(
            ContextCompat.getColor(context, goodColor),
            PorterDuff.Mode.SRC_IN
        )
        findViewById<ImageView>(R.id.mv_signal_1).setColorFilter(
            ContextCompat.getColor(context, goodColor),
            PorterDuff.Mode.SRC_IN
        )
        findViewById<ImageView>(R.id.mv_signal_2).setColorFilter(
            ContextCompat.getColor(context, goodColor),
            PorterDuff.Mode.SRC_IN
        )
        findViewById<ImageView>(R.id.mv_signal_3).setColorFilter(
            ContextCompat.getColor(context, goodColor),
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Lights bars 0 and 1 in fairColor, and the upper two stay in the default color.
     */
    private fun setViewFairSignal() {
        findViewById<ImageView>(R.id.mv_signal_0).setColorFilter(
            ContextCompat.getColor(context, fairColor),
            PorterDuff.Mode.SRC_IN
        )
        findViewById<ImageView>(R.id.mv_signal_1).setColorFilter(
            ContextCompat.getColor(context, fairColor),
            PorterDuff.Mode.SRC_IN
        )
        findViewById<ImageView>(R.id.mv_signal_2).setColorFilter(
            ContextCompat.getColor(context, defaultColor),
            PorterDuff.Mode.SRC_IN
        )
        findViewById<ImageView>(R.id.mv_signal_3).setColorFilter(
            ContextCompat.getColor(context, defaultColor),
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Only bar 0 takes poorColor, and bars 1 to 3 stay in the default color.
     */
    private fun setViewPoorSignal() {
        findViewById<ImageView>(R.id.mv_signal_0).setColorFilter(
            ContextCompat.getColor(context, poorColor),
            PorterDuff.Mode.SRC_IN
        )
        findViewById<ImageView>(R.id.mv_signal_1).setColorFilter(
            ContextCompat.getColor(context, defaultColor),
            PorterDuff.Mode.SRC_IN
        )
        findViewById<ImageView>(R.id.mv_signal_2).setColorFilter(
            ContextCompat.getColor(context, defaultColor),
            PorterDuff.Mode.SRC_IN
        )
        findViewById<ImageView>(R.id.mv_signal_3).setColorFilter(
            ContextCompat.getColor(context, defaultColor),
            PorterDuff.Mode.SRC_IN
        )
    }

    fun setViewNetworkSignal(signal: NetworkSignalLevels) {
        // The when covers every enum value, so each level maps to exactly one paint method.
        when (signal) {
            NetworkSignalLevels.Excellent -> {
                setViewExcellentSignal()
            }

            NetworkSignalLevels.Good -> {
                setViewGoodSignal()
            }

            NetworkSignalLevels.Fair -> {
                setViewFairSignal()
            }

            NetworkSignalLevels.Poor -> {
                setViewPoorSignal()
            }
        }
    }

    /**
     * Gives the same look as right after construction.
     */
    fun resetToDefaultColor() {
        setDefaultSignal()
    }

    private fun setupView() {
        setDefaultSignal()
    }
}
