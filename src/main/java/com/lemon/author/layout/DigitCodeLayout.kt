package com.lemon.author.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.lemon.author.databinding.LayoutDigitCodeBinding
import viewbinding.inflateViewBinding

/**
 * A code shown one digit per cell: eight cells, those past the code's length hidden (the last two
 * for a 6-digit code).
 */
class DigitCodeLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = inflateViewBinding(LayoutDigitCodeBinding::class.java)

    private val cells = binding.run { listOf(tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8) }

    fun setCode(code: String) {
        cells.forEachIndexed { i, cell ->
            cell.root.text = code.getOrNull(i)?.toString().orEmpty()
            cell.root.visibility = if (i < code.length) View.VISIBLE else View.GONE
        }
    }
}
