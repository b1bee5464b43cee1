package helper

import com.blankj.utilcode.util.ClipboardUtils
import com.lemon.author.databinding.ItemAccountBinding
import com.lemon.author.room.bean.Account
import com.lemon.author.totp.Totp
import ext.loadIcon

/**
 * Shows [account] in an account row: icon, service, account name, current code and seconds left;
 * its Copy puts the current code on the clipboard.
 */
fun ItemAccountBinding.bindAccountItem(account: Account) {
    ivIcon.loadIcon(account.iconUri)
    tvService.text = account.service
    tvAccount.text = account.account
    layoutDigits.setCode(Totp.code(account))
    ring.setProgress(Totp.secondsLeft(account), account.interval)
    tvCopy.setOnClickListener { ClipboardUtils.copyText(Totp.code(account)) }
}
