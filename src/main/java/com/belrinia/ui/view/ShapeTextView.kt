/*
 * A TextView that draws its background with one GradientDrawable, which has per-corner radii, a
 * stroke, and either a solid fill or a gradient. Every constructor runs loadAttributes. That
 * method reads the ShapeTextView styleable values into the m-prefixed fields, installs the
 * drawable as the background and applies the values through the public setters. Each setter stores
 * its value in a field and then pushes it to that same drawable, so later calls change the current
 * background in place.
 */
package com.belrinia.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.belrinia.ui.R

/**
 * Description 拥有圆角和描边的TextView
 * */
open class ShapeTextView : AppCompatTextView {
    /**
     * Shared radius in pixels, used as the default for any corner without its own attribute;
     * radius 8px with leftTopRadius 0 gives corners 0, 8, 8, 8.
     */
    var mRadius: Int = 0
    var mLTRadius: Int = 0
    var mLBRadius: Int = 0
    var mRTRadius: Int = 0
    var mRBRadius: Int = 0

    var mFillColor: Int = 0
    var mGradientStartColor: Int = 0
    var mGradientCenterColor: Int = 0
    var mGradientEndColor: Int = 0
    var mGradientAngle: Int = 0
    var mStrokeWidth: Int = 0
    var mStrokeColor: Int = 0

    @SuppressLint("CustomViewStyleable")
    constructor(context: Context) : super(context) {
        loadAttributes(context, null)
    }

    @SuppressLint("CustomViewStyleable")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadAttributes(context, attrs)
    }

    @SuppressLint("CustomViewStyleable")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        loadAttributes(context, attrs)
    }

    /**
     * The same instance becomes the background in loadAttributes, and every setter mutates it
     * rather than creating a new drawable.
     */
    val mDrawable: GradientDrawable by lazy { GradientDrawable() }

    fun loadAttributes(context: Context, attrs: AttributeSet?) {
        // With null attrs, as from the one-argument constructor, every read below falls back to
        // its default value.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView)
        mRadius = array.getDimensionPixelSize(R.styleable.ShapeTextView_ShapeTextView_radius, 0)
        mLTRadius = array.getDimensionPixelSize(R.styleable.ShapeTextView_ShapeTextView_leftTopRadius, mRadius)
        mLBRadius = array.getDimensionPixelSize(R.styleable.ShapeTextView_ShapeTextView_leftBottomRadius, mRadius)
        mRTRadius = array.getDimensionPixelSize(R.styleable.ShapeTextView_ShapeTextView_rightTopRadius, mRadius)
        mRBRadius = array.getDimensionPixelSize(R.styleable.ShapeTextView_ShapeTextView_rightBottomRadius, mRadius)
        mFillColor = array.getColor(R.styleable.ShapeTextView_ShapeTextView_fillColor, Color.TRANSPARENT)
        mGradientStartColor = array.getColor(R.styleable.ShapeTextView_ShapeTextView_gradientStartColor, Color.TRANSPARENT)
        mGradientCenterColor = array.getColor(R.styleable.ShapeTextView_ShapeTextView_gradientCenterColor, Color.WHITE)
        mGradientEndColor = array.getColor(R.styleable.ShapeTextView_ShapeTextView_gradientEndColor, Color.TRANSPARENT)
        // The default of 270 maps to TOP_BOTTOM in setGradientAngle.
        mGradientAngle = array.getInt(R.styleable.ShapeTextView_ShapeTextView_gradientAngle, 270)
        mStrokeWidth = array.getDimensionPixelSize(R.styleable.ShapeTextView_ShapeTextView_strokeWidth, 0)
        mStrokeColor = array.getColor(R.styleable.ShapeTextView_ShapeTextView_strokeColor, Color.TRANSPARENT)
        array.recycle()
        // Only the attribute name is compared, so any attribute named gravity counts as explicit.
        var foundGravity = false
        if (attrs != null) {
            val count = attrs.attributeCount
            for (i in 0 until count) {
                val attrName = attrs.getAttributeName(i)
                if ("gravity" == attrName) {
                    foundGravity = true
                    break
                }
            }
        }
        // Center the text only when attributes were given without an explicit gravity
        if (attrs != null && !foundGravity) {
            this.gravity = Gravity.CENTER
        }
        background = mDrawable
        setCornerRadii(mLTRadius, mLBRadius, mRTRadius, mRBRadius)
        setStroke(mStrokeWidth, mStrokeColor)
        // Zero equals Color.TRANSPARENT, so the gradient is used only when the start or end color
        // is a non-transparent value. A red start with no end gives a red-to-transparent gradient,
        // because the center default is handled in setGradientColors.
        if (mGradientStartColor != 0 || mGradientEndColor != 0) {
            setGradientColors(mGradientStartColor, mGradientCenterColor, mGradientEndColor)
            setGradientAngle(mGradientAngle)
        } else {
            setFillColor(mFillColor)
        }
    }

    /**
     * 设置渐变颜色
     *
     * @param startColor 渐变开始色
     * @param centerColor 渐变中间色
     * @param endColor 渐变结束色
     */
    fun setGradientColors(startColor: Int, centerColor: Int = -1, endColor: Int) {
        mGradientStartColor = startColor
        mGradientCenterColor = centerColor
        mGradientEndColor = endColor
        // Color.WHITE is -1 as an Int, so the default white center, or an explicit white one,
        // yields a two-stop gradient.
        if (mGradientCenterColor == -1) {
            mDrawable.colors = intArrayOf(mGradientStartColor, mGradientEndColor)
        } else {
            mDrawable.colors = intArrayOf(mGradientStartColor, mGradientCenterColor, mGradientEndColor)
        }
    }

    /**
     * 设置圆角
     *
     * @param leftTop 左上角角度
     * @param leftBottom 左下角角度
     * @param rightTop 右上角角度
     * @param rightBottom 右下角角度
     */
    fun setCornerRadii(leftTop: Int, leftBottom: Int, rightTop: Int, rightBottom: Int) {
        mLTRadius = leftTop
        mLBRadius = leftBottom
        mRTRadius = rightTop
        mRBRadius = rightBottom
        // GradientDrawable takes four x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. That differs from this method's parameter order. Both values of each pair
        // are equal, so each corner is circular.
        val r = FloatArray(8)
        r[1] = leftTop.toFloat()
        r[0] = r[1]
        r[3] = rightTop.toFloat()
        r[2] = r[3]
        r[5] = rightBottom.toFloat()
        r[4] = r[5]
        r[7] = leftBottom.toFloat()
        r[6] = r[7]
        mDrawable.cornerRadii = r
    }

    /**
     * 设置描边
     *
     * @param width 宽度
     * @param color 颜色
     */
    fun setStroke(width: Int = mStrokeWidth, color: Int = mStrokeColor) {
        mStrokeWidth = width
        mStrokeColor = color
        // Width is in pixels, and the stored fields supply the defaults when an argument is
        // omitted.
        mDrawable.setStroke(mStrokeWidth, mStrokeColor)
    }

    /**
     * 设置填充色
     *
     * @param color 填充色
     */
    fun setFillColor(color: Int) {
        mFillColor = color
        // This sets a single solid color on the drawable.
        mDrawable.setColor(mFillColor)
    }

    /**
     * 设置渐变角度
     *
     * @param angle 角度
     */
    fun setGradientAngle(angle: Int) {
        mGradientAngle = angle

        // Only results of 0 to 315 in steps of 45 match a case. 450 becomes 90 and gives
        // BOTTOM_TOP, while 30 or -90 match no case and leave the orientation as it was.
        when (angle % 360) {
            0 -> mDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            45 -> mDrawable.orientation = GradientDrawable.Orientation.BL_TR
            90 -> mDrawable.orientation = GradientDrawable.Orientation.BOTTOM_TOP
            135 -> mDrawable.orientation = GradientDrawable.Orientation.BR_TL
            180 -> mDrawable.orientation = GradientDrawable.Orientation.RIGHT_LEFT
            225 -> mDrawable.orientation = GradientDrawable.Orientation.TR_BL
            270 -> mDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
            315 -> mDrawable.orientation = GradientDrawable.Orientation.TL_BR
        }
    }

    /**
     * 设置圆角
     *
     * @param radius 半径
     */
    fun setRadius(radius: Int) {
        // setCornerRadii overwrites all four per-corner fields with this radius.
        this.mRadius = radius
        setCornerRadii(radius, radius, radius, radius)
    }
}
