/*
 * Draws the view's own background as a GradientDrawable. Corners, stroke, and either a fill or a
 * gradient come from XML attributes and can later be changed through setters. Each constructor
 * ends in initAttributes, which reads the styled attributes into the fields, installs the drawable
 * as the background and pushes the values into it. Every setter stores its argument in the
 * matching field and then updates the shared drawable, so the fields and the drawable stay in
 * step. Measurement ignores content and only honours exact sizes.
 */
package com.belrinia.ui.view

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import com.belrinia.ui.R

open class ShapeView : View {
  /**
   * Secondary constructor bodies run after the property initializers, so the values written by
   * initAttributes are not reset to zero afterwards.
   */
  constructor(context: Context) : super(context) {
    initAttributes(context, null)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initAttributes(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    initAttributes(context, attrs)
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
    initAttributes(context, attrs)
  }

  /**
   * Created on first access inside initAttributes; this one instance stays the background and is
   * what every setter mutates.
   */
  val mDrawable: GradientDrawable by lazy {
    GradientDrawable()
  }
  var mRadius = 0

  var mLTRadius: Int = 0
  var mLBRadius: Int = 0
  var mRTRadius: Int = 0
  var mRBRadius: Int = 0

  var mGradientStartColor: Int = 0
  var mGradientCenterColor: Int = 0
  var mGradientEndColor: Int = 0
  var mGradientAngle = 0
  var mFillColor: Int = 0

  var mStrokeColor: Int = 0
  var mStrokeWidth: Int = 0


  fun initAttributes(context: Context, attrs: AttributeSet?) {
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeView)
    mRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeView_ShapeView_radius, 0)
    // Each corner falls back to the shared radius. For example, radius = 8px with only
    // leftTopRadius = 0 gives a square top-left corner and 8px corners elsewhere.
    mLTRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeView_ShapeView_leftTopRadius, mRadius)
    mLBRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeView_ShapeView_leftBottomRadius, mRadius)
    mRTRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeView_ShapeView_rightTopRadius, mRadius)
    mRBRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeView_ShapeView_rightBottomRadius, mRadius)

    mFillColor = typedArray.getColor(R.styleable.ShapeView_ShapeView_fillColor, Color.TRANSPARENT)

    mGradientStartColor = typedArray.getColor(R.styleable.ShapeView_ShapeView_gradientStartColor, Color.TRANSPARENT)
    mGradientCenterColor = typedArray.getColor(R.styleable.ShapeView_ShapeView_gradientCenterColor, -1)
    mGradientEndColor = typedArray.getColor(R.styleable.ShapeView_ShapeView_gradientEndColor, Color.TRANSPARENT)
    mGradientAngle = typedArray.getInt(R.styleable.ShapeView_ShapeView_gradientAngle, 270)

    mStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.ShapeView_ShapeView_strokeWidth, 0)
    mStrokeColor = typedArray.getColor(R.styleable.ShapeView_ShapeView_strokeColor, Color.TRANSPARENT)
    typedArray.recycle()

    background = mDrawable
    setCornerRadii(mLTRadius, mLBRadius, mRTRadius, mRBRadius)

    setStroke(mStrokeWidth, mStrokeColor)

    // The gradient takes priority whenever either end color is non-transparent. For example,
    // setting only a red start color gives a red-to-transparent gradient, and the fill color is
    // ignored.
    if (mGradientStartColor == Color.TRANSPARENT && mGradientEndColor == Color.TRANSPARENT) {
      setFillColor(mFillColor)
    } else {
      setGradientColor(mGradientStartColor, mGradientCenterColor, mGradientEndColor)
      setGradientAngle(mGradientAngle)
    }
  }


  // A center color of -1 means a two-color gradient.
  fun setGradientColor(startColor: Int, centerColor: Int = -1, endColor: Int) {
    mGradientStartColor = startColor
    mGradientCenterColor = centerColor
    mGradientEndColor = endColor
    if (centerColor == -1) {
      mDrawable.setColors(intArrayOf(mGradientStartColor, mGradientEndColor))
    } else {
      mDrawable.setColors(intArrayOf(mGradientStartColor, mGradientCenterColor, mGradientEndColor))
    }
  }


  // Radii are passed clockwise from the top-left corner, two values per corner.
  fun setCornerRadii(leftTop: Int, leftBottom: Int, rightTop: Int, rightBottom: Int) {
    mLTRadius = leftTop
    mLBRadius = leftBottom
    mRTRadius = rightTop
    mRBRadius = rightBottom
    // The parameters arrive in a different order from the array, so leftBottom fills the last pair
    // and rightTop the second.
    mDrawable.cornerRadii = floatArrayOf(leftTop.toFloat(), leftTop.toFloat(), rightTop.toFloat(), rightTop.toFloat(),
        rightBottom.toFloat(), rightBottom.toFloat(), leftBottom.toFloat(), leftBottom.toFloat())
  }

  /**
   * Calling with no arguments reapplies the currently stored width and color to the drawable.
   */
  fun setStroke(width: Int = mStrokeWidth, color: Int = mStrokeColor) {
    mStrokeWidth = width
    mStrokeColor = color
    mDrawable.setStroke(mStrokeWidth, mStrokeColor)
  }


  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val width = MeasureSpec.getSize(widthMeasureSpec)
    val height = MeasureSpec.getSize(heightMeasureSpec)
    // Any mode other than EXACTLY, such as AT_MOST from wrap_content, measures as 0, so the view
    // only shows when given an exact measure spec.
    val finalWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
      width
    } else {
      0
    }
    val finalHeight = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
      height
    } else {
      0
    }
    setMeasuredDimension(finalWidth, finalHeight)
  }

  fun setFillColor(fillColor: Int) {
    mFillColor = fillColor
    mDrawable.setColor(fillColor)
  }

  fun setGradientAngle(angle: Int) {
    mGradientAngle = angle
    // Only remainders 0, 45, 90 through 315 change the orientation. For example, 405 gives 45 and
    // maps to BL_TR, while 30, or -90 whose remainder stays -90, leaves the previous orientation
    // in place.
    when (angle % 360) {
      45 -> {
        mDrawable.orientation = GradientDrawable.Orientation.BL_TR
      }
      90 -> {
        mDrawable.orientation = GradientDrawable.Orientation.BOTTOM_TOP
      }
      135 -> {
        mDrawable.orientation = GradientDrawable.Orientation.BR_TL
      }
      180 -> {
        mDrawable.orientation = GradientDrawable.Orientation.RIGHT_LEFT
      }
      225 -> {
        mDrawable.orientation = GradientDrawable.Orientation.TR_BL
      }
      270 -> {
        mDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
      }
      315 -> {
        mDrawable.orientation = GradientDrawable.Orientation.TL_BR
      }
      0 -> {
        mDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
      }
    }
  }

  /**
   * Records the shared radius and then applies it to all four corner fields and the drawable.
   */
  fun setRadius(radius: Int) {
    this.mRadius = radius
    setCornerRadii(radius, radius, radius, radius)
  }

}
