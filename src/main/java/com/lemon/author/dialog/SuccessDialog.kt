/*
 * Bottom-anchored dialog that shows one Account and keeps its row current while visible.
 * bindAccount stores and renders the account, while setAccount only stores it. From onStart to
 * onStop the dialog observes the app view model's account list and re-renders the stored account
 * whenever an entry with the same id arrives. The change-icon and done buttons pass control to
 * callbacks set by the caller.
 */
package com.lemon.author.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import app.widget.AppHelper
import helper.bindAccountItem
import com.belrinia.base.dialog.CCBaseDialog
import com.lemon.author.activity.BaseActivity
import com.lemon.author.databinding.DialogSuccessBinding
import com.lemon.author.room.bean.Account

//更改图标成功
class SuccessDialog(context: Context) : CCBaseDialog<DialogSuccessBinding>(context) {

    /**
     * Held as one field so that onStop removes the same observer instance that onStart registered.
     */
    private val accountsObserver = Observer<List<Account>> {
        onAccountsChanged(it)
    }

    private var account: Account? = null

    var onDoneCallback: (() -> Unit)? = null
    var onChangeIconCallback: ((Account) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setGravity(Gravity.BOTTOM)

        binding.tvChangIcon.setOnClickListener(::onChangeIconClicked)
        binding.tvDone.setOnClickListener(::onDoneClicked)
    }

    override fun onStart() {
        super.onStart()
        val context = hostContext
        // Observing needs a lifecycle owner, so only a BaseActivity host gets live updates; other
        // hosts see no refresh.
        if (context is BaseActivity<*>) {
            AppHelper.appViewModel(this)
                .accounts.observe(context, accountsObserver)
        }
    }

    override fun onStop() {
        super.onStop()
        val context = hostContext
        if (context is BaseActivity<*>) {
            AppHelper.appViewModel(this)
                .accounts.removeObserver(accountsObserver)
        }
    }

    private fun onAccountsChanged(accounts: List<Account>) {
        // Does nothing until an account has been set, and list entries with other ids are ignored.
        val account = this.account ?: return
        accounts.firstOrNull { it.id == account.id }?.apply {
            bindAccount(this)
        }
    }

    private fun onChangeIconClicked(v: View) {
        // Clicks before an account is set are ignored.
        val account = this.account ?: return
        onChangeIconCallback?.invoke(account)
    }

    private fun onDoneClicked(v: View) {
        onDoneCallback?.invoke()
        dismiss()
    }

    fun bindAccount(account: Account) {
        this.account = account
        binding.layoutAccount.bindAccountItem(account)
    }

    /**
     * Stores without drawing; the row is only rendered by the next accounts update that contains
     * this id.
     */
    fun setAccount(account: Account) {
        this.account = account
    }
}
