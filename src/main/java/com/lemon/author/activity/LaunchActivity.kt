/*
 * Shows the launch screen for one second, then opens the guide or the main screen depending on
 * AppSettings. It then finishes itself, so going back does not return here.
 */
package com.lemon.author.activity

import android.os.Bundle
import helper.startFragmentActivity
import settings.AppSettings
import com.lemon.author.databinding.ActivityLaunchBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LaunchActivity : BaseActivity<ActivityLaunchBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityScope.launch {
            delay(1000L)
            if (AppSettings.shouldShowGuide()) {
                startFragmentActivity(GuideActivity::class.java)
            } else {
                startFragmentActivity(MainActivity::class.java)
            }
            finish()
        }
    }

}
