// Stand-in for Tencent Bugly's CrashReport (the served client starts a thread that fails here and
// calls its server): a crash report service that starts no thread and reaches no server.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {

    private CrashReport() {
    }

    /** Initialises crash reporting for the app id; here there is no server to report to. */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
