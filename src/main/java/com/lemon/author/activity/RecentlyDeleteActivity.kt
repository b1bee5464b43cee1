/*
 * Lists soft-deleted accounts and lets the user restore or permanently delete one through a
 * two-item selector. The in-memory list backs the adapter. Each action removes the account from
 * that list, refreshes the adapter, writes the change through the app view model and updates the
 * empty tip. The list is filled once in onCreate, after the selector and the adapter are set up.
 */
package com.lemon.author.activity

import adapter.AccountAdapter
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import helper.startFragmentActivity
import app.widget.AppHelper
import com.lemon.author.R
import com.lemon.author.databinding.ActivityRecentlyDeleteBinding
import com.lemon.author.dialog.SelectorDialog
import com.lemon.author.room.bean.Account
import settings.AppSettings

class RecentlyDeleteActivity : BaseActivity<ActivityRecentlyDeleteBinding>() {

    private val deletedAccounts = mutableListOf<Account>()
    private val adapter by lazy { AccountAdapter(deletedAccounts) }
    private val selectorDialog by lazy { SelectorDialog(this) }

    private fun initSelectorDialog() {
        // Item order matters: index 0 is restore and index 1 is permanent delete, matching the
        // checks in showAccountActions.
        selectorDialog.setItems(listOf("Restore", "Permanently Delete"))
        // Only the permanent-delete entry gets the alarm color; every other index gets -1.
        selectorDialog.colorProvider = {
            when (it) {
                1 -> getColor(R.color.alarmColor)
                else -> -1
            }
        }
    }

    private fun showAccountActions(account: Account) {
        // The listener is replaced on each tap so that it captures the account that was tapped.
        selectorDialog.onItemClickListener = {
            if (it == 0) {
                // A restore is redirected to the subscribe screen when any account already exists
                // and the user is not subscribed. In that case the account stays in the deleted
                // list unchanged.
                if (AppHelper.appViewModel(this)
                        .countAllAccounts() > 0 && !AppSettings.isSubscribed()
                ) {
                    startFragmentActivity(SubscribeActivity::class.java)
                } else {
                    deletedAccounts.remove(account)
                    adapter.refresh()
                    // Clearing the flag and resetting the deletion time to 0 before updateAccount
                    // takes the account out of the deleted state.
                    account.isDeleted = false
                    account.deleteTime = 0
                    AppHelper.appViewModel(this).updateAccount(account)
                    AppHelper.updateEmptyTip(binding.tvTip, deletedAccounts.isEmpty())
                }
            } else if (it == 1) {
                deletedAccounts.remove(account)
                adapter.refresh()
                AppHelper.appViewModel(this).deleteAccount(account, true)
                AppHelper.updateEmptyTip(binding.tvTip, deletedAccounts.isEmpty())
            }
            selectorDialog.dismiss()
        }
        selectorDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSelectorDialog()
        adapter.setUseEmpty(true)
        adapter.setEmptyView(this, R.layout.empty_recently_delete)
        adapter.setOnItemClickListener { adapter, view, position ->
            showAccountActions(deletedAccounts[position])
        }
        binding.titleBar.getLeftView().setOnClickListener {
            finish()
        }
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        // Loaded once at creation; after that the list changes only through the selector actions.
        deletedAccounts.addAll(AppHelper.appViewModel(this).getRecentlyDeletedAccounts())
        adapter.refresh()
        AppHelper.updateEmptyTip(binding.tvTip, deletedAccounts.isEmpty())
    }

}
