/*
 * Draws a title bar from XML attributes: a title, left and right texts, and left and right icons
 * that stay hidden unless an icon resource is given. The constructor fills the inflated binding
 * once; afterwards only the title can be changed. Callers reach the left and right views through
 * the getters, for example to attach click handlers.
 */
package com.lemon.author.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils
import com.lemon.author.R
import com.lemon.author.databinding.LayoutTitleBarBinding
import viewbinding.inflateViewBinding

/**
 * 自定义标题栏
 */
class TitleBarLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding by lazy { inflateViewBinding(LayoutTitleBarBinding::class.java) }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBarLayout)
        val title = typedArray.getString(R.styleable.TitleBarLayout_TitleBarLayout_title)
        val leftText = typedArray.getString(R.styleable.TitleBarLayout_TitleBarLayout_leftText)
        // -1 marks an absent icon attribute; the when blocks below hide the icon view for it and
        // show the image otherwise.
        val leftIcon = typedArray.getResourceId(R.styleable.TitleBarLayout_TitleBarLayout_leftIcon, -1)
        val rightText = typedArray.getString(R.styleable.TitleBarLayout_TitleBarLayout_rightText)
        val rightIcon = typedArray.getResourceId(R.styleable.TitleBarLayout_TitleBarLayout_rightIcon, -1)
        typedArray.recycle()

        binding.apply {
            layoutTvTitle.text = title
            layoutTvLeftText.text = leftText
            layoutTvRightText.text = rightText
            when (leftIcon) {
                -1 -> layoutIvLeftIcon.visibility = View.GONE
                else -> layoutIvLeftIcon.apply { visibility = View.VISIBLE; setImageResource(leftIcon) }
            }
            when (rightIcon) {
                -1 -> layoutIvRightIcon.visibility = View.GONE
                else -> layoutIvRightIcon.apply { visibility = View.VISIBLE; setImageResource(rightIcon) }
            }
        }
        // Skipped in the layout editor preview; at runtime the top padding equals the status bar
        // height, so the content sits below the status bar.
        if (!isInEditMode) setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
    }

    /**
     * 获取左文本
     */
    fun getLeftTextView(): TextView = binding.layoutTvLeftText

    /**
     * 获取左 View
     */
    fun getLeftView(): View = binding.layoutIvLeftIcon

    /**
     * 获取右文本
     */
    fun getRightTextView(): TextView = binding.layoutTvRightText

    /**
     * 设置标题
     */
    fun setTitle(title: String) {
        binding.layoutTvTitle.text = title
    }
}
