// Stand-in for Tencent Bugly's CrashReport (the served client starts a thread that fails here and
// calls its server): a crash report service that starts no thread and reaches no server; it
// records the app id and that it was initialised.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {

    private static volatile boolean initialized;
    private static volatile String appId;
    private static volatile boolean debugMode;

    private CrashReport() {
    }

    /** Records the app id and debug flag; like Bugly, ignores a call without a context. */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        if (context == null) {
            return;
        }
        CrashReport.appId = appId;
        CrashReport.debugMode = isDebug;
        CrashReport.initialized = true;
    }
}
