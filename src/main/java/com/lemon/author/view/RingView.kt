/*
 * Setting bitmap calls invalidate, so a new ring shows on the next frame. onDraw sizes each frame
 * from the current width, height and padding, and reuses one Paint and one RectF.
 */
package com.lemon.author.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A countdown ring: draws the pre-drawn ring [bitmap] (SystemIconManager's cache), scaled to the
 * largest square that fits the view, centred.
 */
class RingView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var bitmap: Bitmap? = null
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val ring = bitmap ?: return
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        // A view with no room inside its padding draws nothing.
        if (size <= 0f) return
        // For a 200 by 120 view with 10 px padding on every side, size is 100, left is 10 + (180 -
        // 100) / 2 = 50 and top is 10.
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2
        bounds.set(left, top, left + size, top + size)
        // A null source rect draws the whole bitmap stretched into bounds.
        canvas.drawBitmap(ring, null, bounds, paint)
    }
}
