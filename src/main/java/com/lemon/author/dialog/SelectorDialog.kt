/*
 * A bottom list of string choices with optional icons and text colors for each row. The caller
 * fills items, icons, title and the providers before showing. onCreate places the window at the
 * bottom and attaches a lazily built adapter, and onStart refreshes the list and title on each
 * show.
 */
package com.lemon.author.dialog

import adapter.BaseBindingAdapter
import adapter.BaseBindingAdapter.BindingViewHolder
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrinia.base.dialog.CCBaseDialog
import com.lemon.author.R
import com.lemon.author.databinding.DialogSelectorBinding
import com.lemon.author.databinding.ItemDialogSelectorBinding
import ext.gone
import ext.visible

class SelectorDialog(context: Context) : CCBaseDialog<DialogSelectorBinding>(context) {
    var onItemClickListener: ((position: Int) -> Unit)? = null

    /**
     * 子项颜色提供
     * return -1 则设置默认的颜色
     */
    var colorProvider: ((position: Int) -> Int)? = null

    /**
     * setItems and setIcons change these lists in place, so the adapter and bindItem keep reading
     * the same list objects.
     */
    val items: MutableList<String> = mutableListOf()
    private val icons: MutableList<Int> = mutableListOf()

    private val adapter by lazy {
        object : BaseBindingAdapter<String, ItemDialogSelectorBinding>(items) {

            override fun bindItem(
                holder: BindingViewHolder<ItemDialogSelectorBinding>,
                position: Int,
                item: String?
            ) {
                holder.binding.tvItem.text = item
                // Icons pair with items by position: with 3 items and 1 icon, rows 1 and 2 hide
                // the icon.
                val icon = icons.getOrNull(position)
                if (icon != null) {
                    holder.binding.ivIcon.visible = true
                    holder.binding.ivIcon.setImageResource(icon)
                } else {
                    holder.binding.ivIcon.gone = true
                }
                // When there is no provider, the text color is left as it is.
                colorProvider?.let {
                    val color = it.invoke(position)
                    if (color != -1) {
                        holder.binding.tvItem.setTextColor(color)
                    } else {
                        holder.binding.tvItem.setTextColor(hostContext.getColor(R.color.textColorMain))
                    }
                }
            }
        }
    }

    var title: String = ""

    fun setItems(data: List<String>) {
        items.clear(); items.addAll(data)
    }

    fun setIcons(data: List<Int>) {
        icons.clear(); icons.addAll(data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setGravity(Gravity.BOTTOM)
        // item 点击事件
        adapter.setOnItemClickListener { _, _, position ->
            onItemClickListener?.invoke(position)
        }

        binding.rv.layoutManager = LinearLayoutManager(hostContext)
        binding.rv.adapter = adapter

        binding.tvCancel.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()

        // Rebinds every row so that changes made to items or icons before this show appear.
        adapter.notifyDataSetChanged()

        binding.tvTitle.text = title; binding.tvTitle.gone = title.isEmpty()
    }

}
