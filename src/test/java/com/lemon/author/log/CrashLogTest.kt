/*
 * Checks APP's crash handling and LogManager's file. An exception thrown on a background thread
 * must be written to the log and must still reach the default handler that was installed before
 * APP.onCreate ran. The second test checks that appending restarts the file once it reaches
 * MAX_LOG_SIZE. A recording handler is installed before onCreate so APP keeps it as the earlier
 * handler, and the process default is restored in the finally block.
 */
package com.lemon.author.log

import com.lemon.author.APP
import com.lemon.author.LogManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.RandomAccessFile
import kotlin.concurrent.thread

/** APP's uncaught-exception handler and the crash log. */
@RunWith(RobolectricTestRunner::class)
class CrashLogTest {

    @Test
    fun crashMessageEndsInLogAndReachesTheEarlierHandler() {
        val before = Thread.getDefaultUncaughtExceptionHandler()
        val earlier = mutableListOf<Throwable>()
        // Set before onCreate, so APP's handler finds this one as the earlier handler to pass
        // crashes on to.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> earlier += e }
        try {
            (RuntimeEnvironment.getApplication() as APP).onCreate()
            LogManager.clearLog()
            // join returns after the thread ends, and an uncaught exception's handlers run on that
            // thread before it ends, so the log is written by then.
            thread { throw IllegalStateException("code refresh failed") }.join()
            assertTrue(LogManager.readLog().contains("code refresh failed"))
            // single() fails if the earlier handler saw the crash zero times or more than once.
            assertEquals("code refresh failed", earlier.single().message)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }

        LogManager.clearLog()
        // After clearLog, readLog gives an empty string.
        assertEquals("", LogManager.readLog())
    }

    @Test
    fun logRestartsOnceItReachesFiveMegabytes() {
        LogManager.clearLog()
        LogManager.appendLog("first")
        // Grows the file straight to one byte under the cap, without writing megabytes of entries.
        RandomAccessFile(LogManager.logFile, "rw").use { it.setLength(LogManager.MAX_LOG_SIZE - 1L) }
        LogManager.appendLog("second")
        // Just under the cap before appending: the entry is added, the earlier one kept.
        val kept = LogManager.readLog()
        assertTrue("first" in kept && "second" in kept)

        // Now at the cap: the file restarts with the new entry.
        LogManager.appendLog("third")
        val log = LogManager.readLog()
        assertTrue("third" in log)
        assertFalse("first" in log || "second" in log)
    }
}
