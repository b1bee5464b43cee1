/*
 * Fills one search-result row per Account; the search screen refreshes the adapter each second, so
 * rows are rebound and their codes and rings redrawn.
 */
package adapter

import com.blankj.utilcode.util.ClipboardUtils
import com.lemon.author.databinding.ItemSearchAccountBinding
import com.lemon.author.room.bean.Account
import com.lemon.author.totp.Totp
import ext.loadIcon

/** Search results: icon, service, account name, current code and seconds left; the copy icon copies the code. */
class SearchAccountAdapter(items: MutableList<Account>) :
    BaseBindingAdapter<Account, ItemSearchAccountBinding>(items) {

    override fun bindItem(holder: BindingViewHolder<ItemSearchAccountBinding>, position: Int, item: Account?) {
        val account = item ?: return
        with(holder.binding) {
            ivIcon.loadIcon(account.iconUri)
            tvService.text = account.service
            tvAccount.text = account.account
            // Code and ring are read from Totp at bind time and change only when the row is bound
            // again.
            layoutDigits.setCode(Totp.code(account))
            ring.setProgress(Totp.secondsLeft(account), account.interval)
            // The code is computed again on each tap, so it matches the moment of the tap, not the
            // last bind.
            sw.setOnClickListener { ClipboardUtils.copyText(Totp.code(account)) }
        }
    }
}
