package com.lemon.author.room.bean

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored TOTP account. An id of 0 means it has not been inserted yet.
 * [algorithm] is 1 for SHA1, 2 for SHA256 and 3 for SHA512. A soft-deleted account keeps its row
 * with [isDeleted] set and [deleteTime] in wall-clock milliseconds.
 */
@Entity(tableName = "account")
data class Account(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var service: String = "",
    var account: String = "",
    var secretKey: String = "",
    var backupCode: String = "",
    var interval: Int = 30,
    var digits: Int = 6,
    var algorithm: Int = 1,
    var iconUri: Uri? = null,
    var widgetEnable: Boolean = false,
    var isDeleted: Boolean = false,
    var deleteTime: Long = 0
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(service)
        dest.writeString(account)
        dest.writeString(secretKey)
        dest.writeString(backupCode)
        dest.writeInt(interval)
        dest.writeInt(digits)
        dest.writeInt(algorithm)
        dest.writeString(iconUri?.toString())
        dest.writeInt(if (widgetEnable) 1 else 0)
        dest.writeInt(if (isDeleted) 1 else 0)
        dest.writeLong(deleteTime)
    }

    override fun describeContents(): Int = 0

    companion object {
        /** Reads the fields back in the order [writeToParcel] wrote them. */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Account> {
            override fun createFromParcel(source: Parcel): Account = Account(
                id = source.readLong(),
                service = source.readString() ?: "",
                account = source.readString() ?: "",
                secretKey = source.readString() ?: "",
                backupCode = source.readString() ?: "",
                interval = source.readInt(),
                digits = source.readInt(),
                algorithm = source.readInt(),
                iconUri = source.readString()?.let { Uri.parse(it) },
                widgetEnable = source.readInt() != 0,
                isDeleted = source.readInt() != 0,
                deleteTime = source.readLong()
            )

            override fun newArray(size: Int): Array<Account?> = arrayOfNulls(size)
        }
    }
}
