package com.lemon.author.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.lemon.author.room.bean.Account

@Dao
interface AccountDao {

    /** Returns the new row id. */
    @Insert
    fun insert(account: Account): Long

    @Update
    fun update(account: Account)

    /** Removes the row for good. */
    @Delete
    fun delete(account: Account)

    /** The accounts that are not deleted, oldest first, updated on every change to the table. */
    @Query("SELECT * FROM account WHERE isDeleted = 0 ORDER BY id")
    fun observeAccounts(): LiveData<List<Account>>

    @Query("SELECT * FROM account WHERE isDeleted = 0 ORDER BY id")
    fun getAccounts(): List<Account>

    /** Soft-deleted accounts, the most recently deleted first. */
    @Query("SELECT * FROM account WHERE isDeleted = 1 ORDER BY deleteTime DESC")
    fun getRecentlyDeleted(): List<Account>

    /** Number of accounts that are not deleted. */
    @Query("SELECT COUNT(*) FROM account WHERE isDeleted = 0")
    fun countAll(): Int
}
