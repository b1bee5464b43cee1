/*
 * Shows system icons in a list with a check mark on the selected row, binding each row's name,
 * icon and check mark visibility from the item and selectedPosition.
 */
package adapter

import android.view.View
import com.lemon.author.SystemIconManager
import com.lemon.author.databinding.ItemSystemIconBinding
import ext.loadIcon

class IconAdapter(items: MutableList<SystemIconManager.SystemIcon>) :
    BaseBindingAdapter<SystemIconManager.SystemIcon, ItemSystemIconBinding>(items) {

    var selectedPosition = 0

    override fun bindItem(holder: BindingViewHolder<ItemSystemIconBinding>, position: Int, item: SystemIconManager.SystemIcon?) {
        item?.let {
            with(holder.binding) {
                val isSelected = position == selectedPosition
                tvName.text = item.name
                ivIcon.loadIcon(item.fileUri)
                // INVISIBLE rather than GONE keeps the check mark's space, so rows keep the same
                // layout whether selected or not.
                ivCheck.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE

            }

        }
    }


}
