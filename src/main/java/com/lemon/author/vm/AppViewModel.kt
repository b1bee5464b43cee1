package com.lemon.author.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.widget.AppHelper
import com.lemon.author.room.AccountDao
import com.lemon.author.room.AppDatabase
import com.lemon.author.room.bean.Account
import settings.AppSettings
import viewmodel.BaseViewModel

/**
 * The app-wide view model. APP.onCreate constructs it; the constructor registers it as
 * [instance], which AppHelper.appViewModel returns.
 */
class AppViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        lateinit var instance: AppViewModel
            private set

        /** Saved accounts that make the rate prompt due on the next detail screen. */
        const val RATE_PROMPT_ACCOUNTS = 2
    }

    private val dao: AccountDao = AppDatabase.get(application).accountDao()

    /** True while the biometric prompt is up; activities cover their window meanwhile. */
    private val promptShowing = MutableLiveData(false)

    /** The accounts that are not deleted, refreshed on every change. */
    val accounts: LiveData<List<Account>> = dao.observeAccounts()

    init {
        instance = this
    }

    fun promptShowing(): MutableLiveData<Boolean> = promptShowing

    fun countAllAccounts(): Int = dao.countAll()

    fun getRecentlyDeletedAccounts(): List<Account> = dao.getRecentlyDeleted()

    fun updateAccount(account: Account) = dao.update(account)

    /**
     * Saves a new account and gives it its row id. The rate prompt becomes due when this makes
     * [RATE_PROMPT_ACCOUNTS] accounts and the app has not been rated.
     */
    fun insertAccount(account: Account): Long {
        val id = dao.insert(account)
        account.id = id
        if (dao.countAll() == RATE_PROMPT_ACCOUNTS && !AppSettings.isRated()) {
            AppSettings.setShowRate(true)
        }
        return id
    }

    /** Removes the row when [permanently], else moves the account to recently deleted. */
    fun deleteAccount(account: Account, permanently: Boolean) {
        if (permanently) {
            dao.delete(account)
        } else {
            account.isDeleted = true
            account.deleteTime = AppHelper.now()
            dao.update(account)
        }
    }
}
