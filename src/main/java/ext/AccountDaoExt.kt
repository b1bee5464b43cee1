package ext

import com.blankj.utilcode.util.Utils
import com.lemon.author.room.AccountDao
import com.lemon.author.room.AppDatabase

/** The account DAO of the running application's database. */
val accountDao: AccountDao
    get() = AppDatabase.get(Utils.getApp()).accountDao()
