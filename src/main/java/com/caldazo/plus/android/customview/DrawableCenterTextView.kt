package com.caldazo.plus.android.customview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView that draws its left drawable and its text together in the middle of the view.
 */
class DrawableCenterTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        AppCompatTextView(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        val left = compoundDrawables[0]
        if (left != null) {
            val content = paint.measureText(text.toString()) + left.intrinsicWidth + compoundDrawablePadding
            canvas.save()
            canvas.translate((width - content) / 2 - paddingLeft, 0f)
            super.onDraw(canvas)
            canvas.restore()
        } else {
            super.onDraw(canvas)
        }
    }
}
