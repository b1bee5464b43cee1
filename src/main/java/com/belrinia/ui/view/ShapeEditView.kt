/*
 * Gives an EditText a GradientDrawable background built from XML attributes. Each constructor
 * calls loadAttributes once, which fills the drawable and then installs it as the background.
 * Corners fall back to the general radius, fill and stroke to transparent, and stroke width to
 * zero.
 */
package com.belrinia.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.belrinia.ui.R

/**
 * An EditText with a rounded, filled and stroked background, read from the ShapeTextView
 * attributes (radius, per-corner radii, fillColor, strokeWidth, strokeColor).
 */
class ShapeEditView : AppCompatEditText {

    constructor(context: Context) : super(context) {
        loadAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadAttributes(context, attrs)
    }

    /**
     * defStyleAttr goes only to the super constructor; loadAttributes reads attributes without it,
     * so a default style does not shape the background.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        loadAttributes(context, attrs)
    }

    private val mDrawable: GradientDrawable by lazy { GradientDrawable() }

    @SuppressLint("CustomViewStyleable")
    private fun loadAttributes(context: Context, attrs: AttributeSet?) {
        // The styleable is named ShapeTextView rather than after this class, which is what the
        // CustomViewStyleable suppression covers.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView)
        val radius = array.getDimension(R.styleable.ShapeTextView_ShapeTextView_radius, 0f)
        // Each corner falls back to the general radius.
        val leftTop = array.getDimension(R.styleable.ShapeTextView_ShapeTextView_leftTopRadius, radius)
        val leftBottom = array.getDimension(R.styleable.ShapeTextView_ShapeTextView_leftBottomRadius, radius)
        val rightTop = array.getDimension(R.styleable.ShapeTextView_ShapeTextView_rightTopRadius, radius)
        val rightBottom = array.getDimension(R.styleable.ShapeTextView_ShapeTextView_rightBottomRadius, radius)
        val fillColor = array.getColor(R.styleable.ShapeTextView_ShapeTextView_fillColor, Color.TRANSPARENT)
        val strokeWidth = array.getDimensionPixelSize(R.styleable.ShapeTextView_ShapeTextView_strokeWidth, 0)
        val strokeColor = array.getColor(R.styleable.ShapeTextView_ShapeTextView_strokeColor, Color.TRANSPARENT)
        // Every value is copied out before recycle, since the TypedArray must not be read
        // afterwards. Example: radius 8px with only leftTopRadius 0 gives cornerRadii
        // 0,0,8,8,8,8,8,8, a square top-left corner.
        array.recycle()
        // Corner pairs in GradientDrawable order: top-left, top-right, bottom-right, bottom-left.
        mDrawable.cornerRadii = floatArrayOf(leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom)
        mDrawable.setColor(fillColor)
        mDrawable.setStroke(strokeWidth, strokeColor)
        // Replaces any background the super constructor applied from XML or the theme, because
        // this runs after it.
        background = mDrawable
    }
}
