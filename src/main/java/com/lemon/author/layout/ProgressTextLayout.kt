package com.lemon.author.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.lemon.author.SystemIconManager
import com.lemon.author.databinding.LayoutProgressTextBinding
import viewbinding.inflateViewBinding
import kotlin.math.ceil

/**
 * Seconds left of a code's interval: the number over a countdown ring.
 */
class ProgressTextLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = inflateViewBinding(LayoutProgressTextBinding::class.java)

    /**
     * Shows [secondsLeft] of [interval] seconds. The ring is the cached one for the share left
     * scaled to 1..30, in the alarm colour from 5 seconds down.
     */
    fun setProgress(secondsLeft: Int, interval: Int) {
        val share = if (interval > 0) secondsLeft.toFloat() / interval else 0f
        val key = ceil(share * 30).toInt().coerceIn(1, 30)
        binding.layoutTv.text = secondsLeft.toString()
        binding.layoutRing.bitmap = SystemIconManager.loadCachedBitmap(key, secondsLeft <= 5)
    }
}
