/*
 * Exercises the app lock. Leaving MainActivity and coming back starts LockActivity when the lock
 * is on and the time away exceeds the delay. A successful biometric prompt finishes the lock
 * screen, and while the prompt shows a blur ImageView sits on the main window's decor. Prompt
 * errors either prompt again or open biometric enrolment. ActivityControllers step the lifecycles
 * in the order a real switch between activities produces, and the paused main looper's clock
 * measures the time away. The @Before reset keeps utilcode's foreground count from one test from
 * leaking into the next.
 */
package com.lemon.author.lock

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import android.widget.ImageView
import androidx.biometric.BiometricPrompt
import app.widget.AppHelper
import com.lemon.author.BiometricAuthManager
import com.lemon.author.activity.LockActivity
import com.lemon.author.activity.MainActivity
import com.lemon.author.activity.SearchAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBiometricPrompt
import settings.AppSettings
import java.time.Duration

/** The app lock; Robolectric's ShadowBiometricPrompt plays the device's biometric prompt. */
@RunWith(RobolectricTestRunner::class)
class AppLockTest {

    /**
     * A getter, so each use shadows the current sandbox's main looper.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * utilcode keeps its foreground count and status listeners in a static that outlives each
     * test's APP in Robolectric's sandbox: start from a fresh process's state, with only the
     * listener this test's APP registered.
     */
    @Before
    fun freshAppStatus() {
        val impl = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl")
        fun field(name: String) = impl.getDeclaredField(name).apply { isAccessible = true }
        // INSTANCE is a static field, so it is read with a null receiver.
        val instance = field("INSTANCE").get(null)
        field("mForegroundCount").setInt(instance, 0)
        field("mConfigCount").setInt(instance, 0)
        field("mIsBackground").setBoolean(instance, false)
        val listeners = field("mStatusListeners").get(instance) as MutableList<*>
        // Removes from the front until one listener is left, keeping the most recently added one.
        while (listeners.size > 1) listeners.removeAt(0)
    }

    /** Leaves [screen] (home), stays away [awayMs], comes back; gives what was started then. */
    private fun leaveAndReturn(screen: ActivityController<*>, awayMs: Long): Intent? {
        // Pause then stop is how a trip to the home screen reaches the foreground count.
        screen.pause().stop()
        // Advances the clock by the time away and runs any delayed task that falls due within it.
        looper.idleFor(Duration.ofMillis(awayMs))
        screen.restart().resume()
        // Null when nothing was started on return, meaning no lock.
        return shadowOf(screen.get()).nextStartedActivity
    }

    @Test
    fun lockOpensAfterDelayAndClosesOnSuccessfulPrompt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        AppSettings.setLockEnabled(true)
        // A delay of 0 means one second away is enough to lock.
        AppSettings.setLockDelaySeconds(0)
        val lockIntent = leaveAndReturn(main, 1000)
        assertEquals(LockActivity::class.java.name, lockIntent?.component?.className)

        // The lock screen is created between main's pause and stop, as when one activity opens on
        // top of another.
        main.pause()
        val lock = Robolectric.buildActivity(LockActivity::class.java, lockIntent).setup()
        main.stop()
        // 200 ms lets delayed work run, including the overlay's 100 ms delay, before the prompt
        // and blur are checked.
        looper.idleFor(Duration.ofMillis(200))
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt())
        val decor = main.get().window.decorView as ViewGroup
        // The blur is expected as the last child added to main's decor view.
        val blur = decor.getChildAt(decor.childCount - 1)
        assertTrue(blur is ImageView)

        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        looper.idle()
        assertTrue(lock.get().isFinishing)
        // Unwinds in the order of returning to main, and destroying the lock screen must detach
        // the blur from the decor.
        lock.pause()
        main.restart().resume()
        lock.stop().destroy()
        assertNull(blur.parent)
    }

    @Test
    fun lockFollowsSwitchDelayAndScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        fun locks(enabled: Boolean, delaySeconds: Long, awayMs: Long): Boolean {
            AppSettings.setLockEnabled(enabled)
            AppSettings.setLockDelaySeconds(delaySeconds)
            main.pause().stop()
            looper.idleFor(Duration.ofMillis(awayMs))
            // Read while main is stopped, before restart runs the lifecycle check that may start
            // LockActivity.
            val rule = LockActivity.shouldLock()
            main.restart().resume()
            val started = shadowOf(main.get()).nextStartedActivity?.component?.className
            // LockActivity.shouldLock reads the same rule and clock as the lifecycle callbacks.
            assertEquals(rule, started == LockActivity::class.java.name)
            return rule
        }
        // Switch off: never locks, even with no delay.
        assertFalse(locks(enabled = false, delaySeconds = 0, awayMs = 1000))
        // A delay of -1 is expected not to lock, even after a minute away.
        assertFalse(locks(enabled = true, delaySeconds = -1, awayMs = 60_000))
        // 10 s away under a 30 s delay does not lock, while 31 s below does.
        assertFalse(locks(enabled = true, delaySeconds = 30, awayMs = 10_000))
        assertTrue(locks(enabled = true, delaySeconds = 30, awayMs = 31_000))

        // Leaving from the search screen and coming back to it never locks.
        main.pause()
        val search = Robolectric.buildActivity(SearchAccountActivity::class.java).setup()
        main.stop()
        assertNull(leaveAndReturn(search, 31_000))
    }

    @Test
    fun blurOverlayFollowsTheLatestLockState() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val decor = main.window.decorView as ViewGroup
        // promptShowing is a LiveData on the app's view model, and setting it directly drives the
        // overlay without a prompt.
        val showing = AppHelper.appViewModel(main).promptShowing()
        val children = decor.childCount
        // Unlocked again before the overlay's 100 ms delay is up: no overlay stays.
        showing.value = true; showing.value = false
        looper.idleFor(Duration.ofMillis(200))
        // The child count is unchanged, so no overlay was left on the decor.
        assertEquals(children, decor.childCount)
        // Locked twice within the delay: one overlay.
        showing.value = true; showing.value = true
        looper.idleFor(Duration.ofMillis(200))
        assertEquals(children + 1, decor.childCount)
    }

    @Test
    fun promptErrorsCloseThePromptAndWithoutBiometricsOpenEnrolment() {
        val lock = Robolectric.buildActivity(LockActivity::class.java).setup()
        val showing = mutableListOf<Boolean>()
        // observeForever first delivers the current value, true because setup already showed the
        // prompt, then records each later change.
        AppHelper.appViewModel(lock.get()).promptShowing().observeForever { showing += it }
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.ERROR_USER_CANCELED, "Cancelled")
        looper.idleFor(Duration.ofMillis(600)) // the lock screen prompts again
        // Cancelling hides the prompt, and the lock screen shows it again after its delay.
        assertEquals(listOf(true, false, true), showing)

        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.ERROR_NO_BIOMETRICS, "None enrolled")
        looper.idle()
        // With no biometrics enrolled, the settings enrolment screen is started for a result.
        val enrol = shadowOf(lock.get()).nextStartedActivityForResult
        assertEquals(Settings.ACTION_BIOMETRIC_ENROLL, enrol.intent.action)
        // The lock screen uses request code 88 for this start.
        assertEquals(88, enrol.requestCode)
        assertEquals(
            BiometricAuthManager.ALL_AUTHENTICATORS,
            enrol.intent.getIntExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED, 0)
        )
    }
}
