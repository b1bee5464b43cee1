/*
 * Locks the app when it returns to the foreground after being idle too long. Leaving the app saves
 * a timestamp in AppSettings, and coming back compares it with the lock delay to decide whether to
 * open LockActivity.
 */
package com.lemon.author

import android.app.Activity
import helper.startFragmentActivity
import app.widget.AppHelper
import com.blankj.utilcode.util.Utils
import com.lemon.author.activity.BaseActivity
import com.lemon.author.activity.GuideActivity
import com.lemon.author.activity.LaunchActivity
import com.lemon.author.activity.LockActivity
import com.lemon.author.activity.SearchAccountActivity
import settings.AppSettings

/**
 * APP界面锁管理
 *
 */
class LockLifecycleCallbacks : Utils.OnAppStatusChangedListener {
    override fun onForeground(activity: Activity?) {
        // Launch, guide, account search and the lock screen itself are never covered by the lock.
        if (activity is LaunchActivity || activity is GuideActivity ||
            activity is SearchAccountActivity || activity is LockActivity
        ) {
            return
        }
        if (activity is BaseActivity<*>) {
            // With a 30 s delay, last = 100000 and now = 131000, the gap is 31000, which is more
            // than 30000, so the lock opens. A negative delay turns timed locking off.
            val shouldLock = AppSettings.isLockEnabled() && run {
                val delay = AppSettings.lockDelaySeconds() * 1000
                val last = AppSettings.lastActiveTime()
                delay >= 0 && AppHelper.uptimeMillis() - last > delay
            }
            if (shouldLock) {
                activity.startFragmentActivity(LockActivity::class.java)
            }
        }
    }

    override fun onBackground(activity: Activity?) {
        // Leaving from the lock screen keeps the earlier timestamp, so the idle time is still
        // counted from the first time the app was left.
        if (activity is LockActivity) {
        } else {
            AppSettings.setLastActiveTime(AppHelper.uptimeMillis())
        }
    }
}
