package com.lemon.author.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.lemon.author.R

/**
 * A countdown ring: a track circle and an arc for [progress] (0..1) starting at the bottom, in the
 * main colour or, when [isAlarm], the alarm colour. A set [bitmap] (a pre-drawn ring) is drawn
 * instead, scaled to the view.
 */
class RingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var progress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    var isAlarm: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    var bitmap: Bitmap? = null
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        if (size <= 0f) return
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2
        bitmap?.let {
            bounds.set(left, top, left + size, top + size)
            canvas.drawBitmap(it, null, bounds, paint)
            return
        }
        // Same proportions as the cached rings: a 4 of 28 stroke, kept inside the view.
        paint.strokeWidth = size * 4f / 28f
        val inset = paint.strokeWidth / 2
        bounds.set(left + inset, top + inset, left + size - inset, top + size - inset)
        paint.color = context.getColor(R.color.textColor4)
        canvas.drawOval(bounds, paint)
        paint.color = context.getColor(if (isAlarm) R.color.alarmColor else R.color.mainColor)
        canvas.drawArc(bounds, 90f, progress * 360f, false, paint)
    }
}
