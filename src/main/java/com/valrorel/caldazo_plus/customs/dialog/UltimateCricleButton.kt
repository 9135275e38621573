/*
 * Circular compound button that inflates its own layout into this frame. It reads text, icon and
 * background from XML attributes and copies whichever were given into the child views. The public
 * setters write straight to the child views and make them visible, and getText reads the label
 * back from its TextView, not from the stored field.
 */
package com.valrorel.caldazo_plus.customs.dialog

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.valrorel.caldazo_plus.R

class UltimateCricleButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private var drawable: Drawable? = null
    private var text: String? = null
    private var drawableBG: Drawable? = null

    init {
        setup(attrs)
    }

    private fun setupText() {
        // Unlike setText, this leaves the label's visibility as the layout defines it.
        text?.let {
            findViewById<TextView>(R.id.tv_cricle_btn).text = it
        }
    }

    private fun setupDrawable() {
        drawable?.let {
            findViewById<ImageView>(R.id.mv_cricle_btn).apply {
                visibility = View.VISIBLE
                setImageDrawable(it)
            }
        }
    }

    private fun setupBackground() {
        // Clears the frame background that the View constructor already applied from
        // android:background, so that drawable appears only through the background ImageView.
        background = null
        drawableBG?.let {
            findViewById<ImageView>(R.id.mv_cricle_background).setImageDrawable(it)
        }
    }

    private fun setupView() {
        setupText()
        setupDrawable()
        setupBackground()
    }

    fun setText(value: String) {
        findViewById<TextView>(R.id.tv_cricle_btn).apply {
            visibility = View.VISIBLE
            text = value
        }
    }

    fun getText(): String = findViewById<TextView>(R.id.tv_cricle_btn).text.toString()

    fun setDrawable(drawable: Drawable) {
        findViewById<ImageView>(R.id.mv_cricle_btn).apply {
            visibility = View.VISIBLE
            setImageDrawable(drawable)
        }
    }

    private fun setup(attrs: AttributeSet?) {
        // Inflation must happen before setupView, which finds the child views by id.
        inflate(context, R.layout.widget_ultimate_circle_button, this)
        attrs?.let {
            setupAttr(it)
        }
        setupView()
    }

    private fun setupAttr(attrs: AttributeSet) {
        val typedArray: TypedArray? = context.obtainStyledAttributes(attrs, R.styleable.UltimateCricleButton)
        typedArray?.let {
            drawable = it.getDrawable(R.styleable.UltimateCricleButton_android_drawable)
            text = it.getString(R.styleable.UltimateCricleButton_android_text)
            drawableBG = it.getDrawable(R.styleable.UltimateCricleButton_android_background)
            // Recycling returns the styled attribute array for reuse; the values were copied out
            // before this call.
            it.recycle()
        }
    }

}
