package adapter

import com.lemon.author.databinding.EmptyMainBinding
import com.lemon.author.databinding.ItemAccountBinding
import com.lemon.author.room.bean.Account
import helper.bindAccountItem

/** Account rows of the main screen, each with its current code and ring. */
class MainAccountAdapter(items: MutableList<Account>) :
    BaseBindingAdapter<Account, ItemAccountBinding>(items) {

    /** Called with the empty view (empty_main) each time it is shown, to wire its buttons. */
    var onBindEmpty: ((EmptyMainBinding) -> Unit)? = null

    override fun bindItem(holder: BindingViewHolder<ItemAccountBinding>, position: Int, item: Account?) {
        item?.let { holder.binding.bindAccountItem(it) }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemAccountBinding>, position: Int) {
        if (getItemViewType(position) == EMPTY_VIEW) {
            onBindEmpty?.invoke(EmptyMainBinding.bind(holder.itemView))
        } else {
            super.onBindViewHolder(holder, position)
        }
    }
}
