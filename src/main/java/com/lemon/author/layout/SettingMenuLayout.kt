/*
 * Builds a settings list row from XML attributes: the constructor reads title, description, icon,
 * group position and row type, then fills the inflated binding. Type 1 shows description and
 * arrow, type 2 shows a check toggle, and any other value hides all three. The check view's
 * selected flag is the switch value; a tap and setCheck both report it through onCheckListener.
 */
package com.lemon.author.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.lemon.author.R
import com.lemon.author.databinding.LayoutSettingMenuBinding
import ext.setViewVisible
import viewbinding.inflateViewBinding

/**
 * 带选择器的列表项
 */
class SettingMenuLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * First read inside init, so the row is inflated during construction and every setter works on
     * built views.
     */
    private val binding by lazy { inflateViewBinding(LayoutSettingMenuBinding::class.java) }

    /**
     * Receives the switch state after each tap on the check view and after each setCheck call.
     */
    var onCheckListener: ((Boolean) -> Unit)? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingMenuLayout)
        val title = typedArray.getString(R.styleable.SettingMenuLayout_SettingMenuLayout_title)
        val desc = typedArray.getString(R.styleable.SettingMenuLayout_SettingMenuLayout_desc)
        val icon = typedArray.getResourceId(
            R.styleable.SettingMenuLayout_SettingMenuLayout_icon,
            R.drawable.icon_menu_delete
        )
        val isTop = typedArray.getBoolean(R.styleable.SettingMenuLayout_SettingMenuLayout_isTop, false)
        val isBottom = typedArray.getBoolean(R.styleable.SettingMenuLayout_SettingMenuLayout_isBottom, false)
        // Defaults to 1, so rows without a type show description and arrow.
        val type = typedArray.getInteger(R.styleable.SettingMenuLayout_SettingMenuLayout_type, 1)
        typedArray.recycle()

        binding.layoutTvTitle.text = title
        binding.layoutTvDesc.text = desc
        binding.layoutIvIcon.setImageResource(icon)

        binding.layoutTvDesc.setViewVisible(type == 1)
        binding.layoutIvArrow.setViewVisible(type == 1)
        binding.layoutIvCheck.setViewVisible(type == 2)

        // Only a group's first row (isTop) or last row (isBottom) is rounded; isTop alone gives
        // radius_small above and 0 below.
        val topRadius = if (isTop) resources.getDimension(R.dimen.radius_small).toInt() else 0
        val bottomRadius = if (isBottom) resources.getDimension(R.dimen.radius_small).toInt() else 0
        // Round the background corners for the first and/or last item of a group
        if (isTop || isBottom) binding.layoutIvBg.setCornerRadii(topRadius, bottomRadius, topRadius, bottomRadius)

        binding.layoutIvCheck.setOnClickListener {
            // The flag flips before the listener runs, so it receives the new state.
            it.isSelected = !it.isSelected
            onCheckListener?.invoke(it.isSelected)
        }
    }

    /**
     * 设置 Desc
     */
    fun setDesc(text: String) {
        binding.layoutTvDesc.text = text
    }

    /**
     * 设置开关
     */
    fun setCheck(check: Boolean) {
        binding.layoutIvCheck.isSelected = check
        // The listener fires here too, so setting an initial state in code runs the tap handler.
        onCheckListener?.invoke(check)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The check view is not faded and keeps its alpha.
        val alpha = if (!enabled) 0.3f else 1f
        binding.layoutIvIcon.alpha = alpha
        binding.layoutTvTitle.alpha = alpha
        binding.layoutTvDesc.alpha = alpha
        binding.layoutIvArrow.alpha = alpha
    }

    /**
     * 设置 Icon
     */
    fun setIcon(resId: Int) {
        binding.layoutIvIcon.setImageResource(resId)
    }

    /**
     * 设置标题
     */
    fun setTitle(title: String) {
        binding.layoutTvTitle.text = title
    }
}
