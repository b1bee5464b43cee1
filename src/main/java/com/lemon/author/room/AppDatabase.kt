package com.lemon.author.room

import android.content.Context
import android.net.Uri
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.lemon.author.room.bean.Account

@Database(entities = [Account::class], version = 1, exportSchema = false)
@TypeConverters(UriConverter::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun accountDao(): AccountDao

    companion object {
        const val NAME = "author.db"

        private var instance: AppDatabase? = null
        private var owner: Context? = null

        /**
         * One database per application. Main-thread queries are allowed because screens read and
         * write accounts synchronously. Another Application object (as in each Robolectric test)
         * gets its own instance.
         */
        @Synchronized
        fun get(context: Context): AppDatabase {
            val app = context.applicationContext ?: context
            val current = instance
            if (current != null && owner === app) return current
            return Room.databaseBuilder(app, AppDatabase::class.java, NAME)
                .allowMainThreadQueries()
                .build()
                .also {
                    instance = it
                    owner = app
                }
        }
    }
}

/** Stores an icon [Uri] as its string form. */
class UriConverter {
    @TypeConverter
    fun fromUri(uri: Uri?): String? = uri?.toString()

    @TypeConverter
    fun toUri(value: String?): Uri? = value?.let { Uri.parse(it) }
}
