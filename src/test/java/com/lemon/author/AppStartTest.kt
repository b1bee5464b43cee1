/*
 * Each launch builds a LaunchActivity, runs 1.1 seconds of main-looper work, and reads the next
 * activity it started. A second launch follows after the guide flag is written.
 */
package com.lemon.author

import android.os.Looper
import com.lemon.author.activity.GuideActivity
import com.lemon.author.activity.LaunchActivity
import com.lemon.author.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.AppSettings
import java.time.Duration

/** APP starts whole, and LaunchActivity opens the guide on a first run, else the main screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private fun launch(): Pair<LaunchActivity, String?> {
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // Null when no activity was started.
        val next = shadowOf(activity).nextStartedActivity?.component?.className
        println("Started: LaunchActivity -> $next")
        return activity to next
    }

    @Test
    fun firstRunOpensGuideThenMain() {
        val (first, next) = launch()
        assertEquals(GuideActivity::class.java.name, next)
        // The launch screen must be finishing once it has handed off to the guide.
        assertTrue(first.isFinishing)

        // Writing the flag makes shouldShowGuide false, so the second launch should route to
        // MainActivity.
        AppSettings.setGuideShown()
        assertEquals(MainActivity::class.java.name, launch().second)
    }
}
