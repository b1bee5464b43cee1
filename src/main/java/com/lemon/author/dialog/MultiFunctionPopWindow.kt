/*
 * A popup menu of four actions on one Account. The caller sets account and onActionListener, then
 * shows it below an anchor. The content is measured in init so its size is known before showing;
 * showAsDropDown uses that size to center the popup and keep it above the screen bottom. Showing
 * dims the host activity window to 0.6, and every dismiss restores it to 1.
 */
package com.lemon.author.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import com.blankj.utilcode.util.ScreenUtils
import com.lemon.author.databinding.PopMultiFunctionBinding
import com.lemon.author.room.bean.Account

class MultiFunctionPopWindow(val activity: Activity) : PopupWindow(activity) {

    private val binding: PopMultiFunctionBinding =
        PopMultiFunctionBinding.inflate(LayoutInflater.from(activity))

    /**
     * A row click reaches onActionListener only when this is non-null; the popup closes either
     * way.
     */
    var account: Account? = null

    /*
    copy: 0
    detail: 1
    edit: 2
    delete: 3
     */
    var onActionListener: ((action: Int, account: Account) -> Unit)? = null

    init {

        contentView = binding.root

        // Focusable, with outside touches enabled and a transparent background, so a tap outside
        // can close the popup.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 获取布局的高宽
        val width = View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(), View.MeasureSpec.UNSPECIFIED)
        val height = View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenHeight(), View.MeasureSpec.UNSPECIFIED)
        // UNSPECIFIED lets the content take its natural size; the screen size passed here is only
        // a hint.
        contentView.measure(width, height)

        val list = arrayOf(binding.rowCopy, binding.rowDetail, binding.rowEdit, binding.rowDelete)
        list.forEach { view ->
            view.setOnClickListener { handleRowClick(it) }
        }


    }

    private fun handleRowClick(view: View) {
        // Starts at 0, so the copy row, and any view not matched below, maps to action 0.
        var action = 0
        when (view) {
            binding.rowDetail -> {
                action = 1
            }
            binding.rowEdit -> {
                action = 2
            }
            binding.rowDelete -> {
                action = 3
            }
        }
        account?.let {
            onActionListener?.invoke(action, it)
        }

        dismiss()
    }

    /**
     * 窗口添加半透明效果
     * @param alpha 透明度
     */
    fun setWindowAlpha(alpha: Float) {
        val lp = activity.window.attributes
        lp.alpha = alpha
        lp.dimAmount = alpha
        // Exactly 1 clears the dim flag and any other value adds it. The attributes must be set
        // back on the window to take effect.
        if (alpha == 1f) {
            //这行代码是将背景色彩彻底还原
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        activity.window.attributes = lp
    }

    override fun dismiss() {
        super.dismiss()
        setWindowAlpha(1f)
    }

    fun toMeasureSpec(size: Int): Int {
        val mode = if (size == ViewGroup.LayoutParams.WRAP_CONTENT)
            View.MeasureSpec.UNSPECIFIED else View.MeasureSpec.EXACTLY
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(size), mode)
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        val loc = IntArray(2)
        anchor.getLocationInWindow(loc)
        var offsetY = yoff
        // Example with yoff 0: anchor at y 1700, height 100, popup 400 tall, screen 2000: top
        // 1800 exceeds maxTop 1600, so offsetY -200 lifts the popup to y 1600.
        val top = loc[1] + anchor.measuredHeight + yoff
        // 超出屏幕底部时向上偏移
        val maxTop = ScreenUtils.getScreenHeight() - binding.root.measuredHeight
        if (top > maxTop) {
            offsetY = maxTop - top
        }

        // Centering offsets x by half the width difference: an anchor 300 wide and a popup 200
        // wide give 50 plus xoff.
        if (gravity == Gravity.CENTER_HORIZONTAL) {
            super.showAsDropDown(anchor,
                anchor.measuredWidth / 2 - binding.root.measuredWidth / 2 + xoff,
                offsetY,
                gravity)
        } else {
            super.showAsDropDown(
                anchor,
                xoff,
                offsetY,
                gravity)
        }
        // Dims the window after showing; dismiss sets it back to 1.
        setWindowAlpha(0.6f)
    }

}
