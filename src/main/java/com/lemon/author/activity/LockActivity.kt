/*
 * Blocks the app behind a biometric prompt until it succeeds. The companion's shouldLock compares
 * the stored last-active time with the configured delay to decide whether locking is due, and
 * start opens this screen. Each resume prompts once. Each failed attempt shows the error, waits
 * briefly with a loading dialog and prompts again, while a success finishes the activity.
 */
package com.lemon.author.activity

import android.content.Context
import android.content.Intent
import app.widget.AppHelper
import com.blankj.utilcode.util.ToastUtils
import com.lemon.author.BiometricAuthManager
import com.lemon.author.databinding.ActivityLockBinding
import settings.AppSettings
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LockActivity : BaseActivity<ActivityLockBinding>() {

    /**
     * Left empty so the back button cannot dismiss the lock screen.
     */
    override fun onBackPressed() {
    }

    companion object {
        fun shouldLock(): Boolean {
            var lock = false
            if (AppSettings.isLockEnabled()) {
                // The delay is stored in seconds, so 30 gives 30000 ms; with last-active at 10000
                // and uptime at 45000, the gap of 35000 exceeds it and lock becomes true. A
                // negative delay skips the check, so locking stays off.
                val lockTime = AppSettings.lockDelaySeconds() * 1000
                val lastPauseTime = AppSettings.lastActiveTime()
                if (lockTime >= 0) {
                    val currentTime = AppHelper.uptimeMillis()
                    if (currentTime - lastPauseTime > lockTime) {
                        lock = true
                    }
                }
            }
            return lock
        }

        fun start(context: Context) {
            val intent = Intent(context, LockActivity::class.java)
            // NEW_TASK lets callers start this from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private fun showAuthenticateDialog() {
        BiometricAuthManager.showPrompt(this) { success, error ->
            if (success) {
                ToastUtils.showShort("Authenticate Successfully")
                finish()
            } else {
                ToastUtils.showShort(error)
                // Show the loading dialog briefly, then prompt again
                activityScope.launch {
                    loadingDialog.show()
                    delay(500)
                    loadingDialog.dismiss()
                    showAuthenticateDialog()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        showAuthenticateDialog()
    }

}
