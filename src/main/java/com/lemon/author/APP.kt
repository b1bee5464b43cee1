/*
 * Sets up the app's process-wide services at startup: utilities, MMKV storage, crash reporting,
 * asset icons, billing and biometric auth. It wraps the default uncaught-exception handler so that
 * crash messages reach LogManager's file before the earlier handler runs. It registers
 * LockLifecycleCallbacks, which decides whether to show the lock screen when the app comes back to
 * the foreground. The companion's static block sets the default refresh header and footer for
 * every SmartRefreshLayout.
 */
package com.lemon.author

import android.app.Application
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.google.firebase.messaging.FirebaseMessaging
import com.lemon.author.vm.AppViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV

class APP : Application() {

    override fun onCreate() {
        super.onCreate()

        AppViewModel(this)

        Utils.init(this)

        MMKV.initialize(this)
        CrashReport.initCrashReport(this, getString(R.string.bugly_appid), false)

        SystemIconManager.loadAssetIcons(this)

        // Logs the message, or "null" when the exception has none, then hands the exception to
        // the default handler set before it.
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            LogManager.appendLog(e.message ?: "null")
            previousHandler?.uncaughtException(t, e)
        }

        BillManager.initGoogleBilling(this)

        BiometricAuthManager.init(this)

        AppUtils.registerAppStatusChangedListener(LockLifecycleCallbacks())

        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            task.isSuccessful
        }

    }

    companion object {

        /**
         * Runs when the class is first loaded, before onCreate, so the creators are in place
         * before any SmartRefreshLayout is built.
         */
        init {

            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
                ClassicsHeader(context)
            }

            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
                ClassicsFooter(context)
            }

        }
    }

}
