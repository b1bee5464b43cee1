/*
 * Keeps a timestamped error log in the app's cache directory, and can also read, delete or share
 * it. appendLog is synchronized and swallows every failure, so the uncaught-exception handler can
 * call it from any thread. The file is capped by wiping it, not by trimming old entries.
 */
package com.lemon.author

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * 异常记录
 */
object LogManager {

    /**
     * Built lazily, so Utils.getApp() is only read after APP.onCreate has called Utils.init.
     */
    val logFile: File by lazy { File(Utils.getApp().cacheDir, LOG_FILE_NAME) }

    const val LOG_FILE_NAME = "log.log"

    const val MAX_LOG_SIZE = 1024 * 1024 * 5 // 5MB

    @Synchronized
    fun appendLog(log: String) {
        runCatching {
            val time = TimeUtils.getNowString()
            val logEntry = "${time}: \n $log \n\n"
            FileUtils.createOrExistsFile(logFile)
            // The size is checked before the write, so the file can grow past 5,242,880 bytes by
            // one entry. Once it reaches that size, every older entry is lost.
            if(logFile.length() >= MAX_LOG_SIZE) { // 如果文件大小超过最大限制，删除文件
                FileUtils.createFileByDeleteOldFile(logFile)
            }
            FileIOUtils.writeFileFromString(logFile, logEntry, true)
        }
    }

    fun clearLog() {
        FileUtils.delete(logFile)
    }

    fun readLog(): String {
        // Gives an empty string when the file is missing or cannot be read.
        return FileIOUtils.readFile2String(logFile) ?: ""
    }

    fun shareLog(context: Context) {
        Intent(Intent.ACTION_SEND).apply {
            type = "application/octet-stream"
            putExtra(Intent.EXTRA_STREAM, UriUtils.file2Uri(logFile))
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }.let {
            val chooser = Intent.createChooser(it, "Share Log File").apply {
                // NEW_TASK is needed because the context passed in may not be an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Checks the inner send intent, not the chooser, for an app that can handle it.
            if(it.resolveActivity(context.packageManager) != null) {
                context.startActivity(chooser)
            } else {
                ToastUtils.showShort("share error")
            }

        }
    }

}
