/*
 * Fills one recently-deleted row per Account from that account's fields; BaseBindingAdapter
 * supplies the holder, click handling and the optional empty row.
 */
package adapter

import com.blankj.utilcode.util.TimeUtils
import com.lemon.author.databinding.ItemRecentlyDeleteBinding
import com.lemon.author.room.bean.Account
import ext.loadIcon

/** Rows of soft-deleted accounts: icon, service, account name and when it was deleted. */
class AccountAdapter(items: MutableList<Account>) :
    BaseBindingAdapter<Account, ItemRecentlyDeleteBinding>(items) {

    override fun bindItem(holder: BindingViewHolder<ItemRecentlyDeleteBinding>, position: Int, item: Account?) {
        // A null item, meaning items has no such index, leaves the recycled row showing whatever
        // it was last bound with.
        val account = item ?: return
        with(holder.binding) {
            ivIcon.loadIcon(account.iconUri)
            tvService.text = account.service
            tvAccount.text = account.account
            tvTime.text = TimeUtils.millis2String(account.deleteTime)
        }
    }
}
