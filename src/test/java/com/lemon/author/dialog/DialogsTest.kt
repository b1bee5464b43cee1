/*
 * Exercises the app's dialogs through the screens that own them. These are the alerts on
 * MainActivity, LockActivity's loading dialog, the rate dialog on the detail and main screens, the
 * selector on the recently deleted list, SuccessDialog and the account row popup. Accounts come
 * from the shared app view model, and screens are built with Robolectric. Work done off the main
 * thread or after a delay is awaited by waitFor, which sleeps and advances the main looper's clock
 * in 20 ms steps. It stops after 150 tries, about three seconds, and fails with the reason it was
 * given.
 */
package com.lemon.author.dialog

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.widget.AppHelper
import com.blankj.utilcode.util.ScreenUtils
import com.lemon.author.R
import com.lemon.author.activity.AccountDetailActivity
import com.lemon.author.activity.LockActivity
import com.lemon.author.activity.MainActivity
import com.lemon.author.activity.RecentlyDeleteActivity
import com.lemon.author.activity.ShowNoQrAction
import com.lemon.author.room.bean.Account
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import settings.AppSettings
import java.time.Duration

/** Each dialog as its screen shows it, and the dialogs' own rules. */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val vm get() = AppHelper.appViewModel(null)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(150) {
            if (done()) return
            // idleFor moves the looper clock forward, so delayed messages such as the loading
            // dialog's timed close come due.
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        fail("timed out: $what")
    }

    private fun android.app.Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun android.app.Dialog.click(id: Int) = findViewById<View>(id).performClick()

    private fun saved() = Account(service = "Git", account = "me", secretKey = "JBFHX9CSUMMI2IFV").also { vm.insertAccount(it) }

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun alertsShowTheCallerTextsElseFallbacksThatStay() {
        val main = main()
        // ShowNoQrAction fills and shows main's alertDialog with its own title, message and button
        // text.
        ShowNoQrAction(main).invoke()
        val alert = main.alertDialog
        assertEquals(listOf("Tips", main.getString(R.string.no_qr_code_found), "OK"),
            listOf(alert.text(R.id.tv_title), alert.text(R.id.tv_msg), alert.text(R.id.tv_confirm)))
        alert.click(R.id.tv_confirm)
        assertFalse(alert.isShowing)

        // Texts left empty fall back to Tip/Cancel/Confirm, written into the properties.
        val ask = main.alertWithButtonDialog
        ask.message = "Delete?"
        ask.show()
        assertEquals(listOf("Tip", "Delete?", "Cancel", "Confirm"),
            listOf(R.id.tv_title, R.id.tv_msg, R.id.tv_cancel, R.id.tv_confirm).map { ask.text(it) })
        assertEquals(listOf("Tip", "Cancel", "Confirm"), listOf(ask.title, ask.cancelText, ask.confirmText))
        var showingInListener: Boolean? = null
        ask.onCancelListener = { showingInListener = ask.isShowing }
        ask.click(R.id.tv_cancel)
        // The cancel listener runs after the dialog is dismissed, so it sees the dialog no longer
        // showing.
        assertEquals(false, showingInListener)
    }

    @Test
    fun lockRetryShowsTheSpinningLoadingThatOnlyCodeCloses() {
        // Building LockActivity starts a biometric prompt; its loadingDialog is taken before any
        // failure.
        val loading = Robolectric.buildActivity(LockActivity::class.java).setup().get().loadingDialog
        idle()
        val icon = { loading.findViewById<View>(R.id.iv_loading).rotation }
        val seen = mutableListOf<Any>()
        var shownAt = 0L
        // On show, back is pressed at once and must not close the dialog; then the showing state,
        // the message and the icon's starting rotation are recorded.
        loading.setOnShowListener {
            loading.onBackPressed()
            seen.addAll(listOf(loading.isShowing, loading.text(R.id.tv_msg), icon()))
            shownAt = SystemClock.uptimeMillis()
        }
        // On dismiss, two more entries record that at least 500 ms of looper time passed and that
        // the icon had rotated away from −90, making five in all.
        loading.setOnDismissListener { seen += SystemClock.uptimeMillis() - shownAt >= 500; seen += icon() != -90f }
        // A failed prompt shows the loading dialog for half a second before asking again.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(5, "Canceled")
        // The error closes the current prompt; a new one appears only after the loading dialog has
        // closed.
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())
        waitFor("loading closed") { seen.size == 5 }
        assertEquals(listOf(true, "Loading…", -90f, true, true), seen)
        assertFalse(loading.isShowing)
        idle()
        // After the loading dialog closes, idling lets the screen start the next prompt.
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt())
    }

    private fun newDetail() = Robolectric.buildActivity(
        AccountDetailActivity::class.java, AccountDetailActivity.newIntent(app)
    ).setup().get()

    @Test
    fun twoAccountsByHandMakeTheDetailScreenAskOnceAndLowRatingsGoToFeedbackThenNeverAgain() {
        // Two accounts are saved by hand through fresh detail screens, and neither of those
        // screens shows the rate dialog.
        for (service in listOf("Git", "Mail")) {
            with(newDetail()) {
                assertFalse(rateDialog.isShowing)
                binding.etService.setText(service)
                binding.etAccount.setText("me")
                binding.etSecret.setText("JBFHX9CSUMMI2IFV")
                binding.tvSave.performClick()
            }
        }
        val detail = newDetail()
        val rate = detail.rateDialog
        // The third detail screen shows the rate dialog on opening, and from then on
        // shouldShowRate is false.
        assertTrue(rate.isShowing)
        assertFalse(AppSettings.shouldShowRate())
        val stars = rate.findViewById<ViewGroup>(R.id.layout_star)
        val selected = { (0 until stars.childCount).count { stars.getChildAt(it).isSelected } }
        // Stars are the children of layout_star; tapping index 3 selects it and every star before
        // it, four in all.
        stars.getChildAt(3).performClick()
        assertEquals(4, selected())

        // Closed: not rated, and the next showing starts with no star.
        rate.click(R.id.iv_close)
        assertFalse(rate.isShowing || AppSettings.isRated())
        rate.show()
        assertEquals(0, selected())
        // With no star chosen, the OK text uses textColor3.
        assertEquals(detail.getColor(R.color.textColor3), rate.findViewById<TextView>(R.id.tv_ok).currentTextColor)

        stars.getChildAt(3).performClick()
        rate.click(R.id.tv_ok)
        // Four stars is a low rating: OK starts a feedback mail intent rather than the store page.
        val mail = shadowOf(detail).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_SENDTO, "mailto:", "Authenticator Feedback"),
            listOf(mail.action, mail.dataString, mail.getStringExtra(Intent.EXTRA_SUBJECT)))
        assertTrue(AppSettings.isRated())
        // Once rated, show() leaves the dialog hidden.
        rate.show()
        assertFalse(rate.isShowing)
    }

    @Test
    fun fiveStarsOpenTheStorePage() {
        val main = main()
        val rate = main.rateDialog
        rate.show()
        // Index 4, the fifth star, makes OK open the store page for the app's package.
        rate.findViewById<ViewGroup>(R.id.layout_star).getChildAt(4).performClick()
        rate.click(R.id.tv_ok)
        assertEquals("market://details?id=com.lemon.author", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun recentlyDeletedSelectorColoursAndMinusOneRestoresTheDefault() {
        // One deleted account gives the list one row; tapping it opens the selector.
        vm.deleteAccount(saved(), false)
        val screen = Robolectric.buildActivity(RecentlyDeleteActivity::class.java).setup().get()
        screen.binding.rv.getChildAt(0).performClick()
        idle()
        val selector = ShadowDialog.getLatestDialog() as SelectorDialog
        val rv = selector.findViewById<RecyclerView>(R.id.rv)
        fun row(i: Int) = rv.getChildAt(i)
        fun rowText(i: Int) = row(i).findViewById<TextView>(R.id.tv_item)
        val alarm = screen.getColor(R.color.alarmColor)
        val normal = screen.getColor(R.color.textColorMain)
        assertEquals(View.GONE, selector.findViewById<View>(R.id.tv_title).visibility)
        // Restore uses the normal colour, Permanently Delete the alarm colour, and no title is
        // shown.
        assertEquals(listOf("Restore" to normal, "Permanently Delete" to alarm),
            (0..1).map { rowText(it).text.toString() to rowText(it).currentTextColor })

        selector.click(R.id.tv_cancel)
        selector.title = "Pick"
        // A provider value of −1 falls back to textColorMain, setting a title makes its view
        // visible, and an icon list shorter than the rows hides the icon on the rest.
        selector.colorProvider = { if (it == 0) alarm else -1 }
        selector.setIcons(listOf(R.drawable.ic_edit))
        selector.show()
        idle()
        assertEquals(View.VISIBLE, selector.findViewById<View>(R.id.tv_title).visibility)
        assertEquals(listOf(alarm, normal), (0..1).map { rowText(it).currentTextColor })
        assertEquals(listOf(View.VISIBLE, View.GONE), (0..1).map { row(it).findViewById<View>(R.id.iv_icon).visibility })
    }

    @Test
    fun successDialogFillsFromTheAccountsOnceItsAccountIsSet() {
        val account = saved()
        val success = SuccessDialog(main())
        var changed: Account? = null
        var done = false
        success.onChangeIconCallback = { changed = it }
        success.onDoneCallback = { done = true }
        success.show()
        success.click(R.id.tv_chang_icon)
        // Before setAccount, the change-icon button passes nothing to the callback.
        assertEquals(null, changed)

        success.setAccount(account)
        // setAccount leaves the views empty until the observed accounts deliver a copy of that
        // account, which the update to GitHub triggers.
        assertEquals("", success.text(R.id.tv_service))
        vm.updateAccount(account.copy(service = "GitHub"))
        waitFor("the fresh copy") { success.text(R.id.tv_service) == "GitHub" }
        success.click(R.id.tv_chang_icon)
        // The callback receives the fresh copy from the accounts, not the object passed to
        // setAccount.
        assertEquals("GitHub", changed!!.service)
        success.click(R.id.tv_done)
        assertTrue(done && !success.isShowing)
    }

    @Test
    fun rowPopupDimsTheScreenAndKeepsAboveTheScreenBottom() {
        saved()
        val main = main()
        val rv = main.binding.rv
        // Waits until the list shows exactly one row whose view type is 0, the account row.
        waitFor("the account row") { rv.adapter!!.getItemViewType(0) == 0 && rv.childCount == 1 }
        rv.getChildAt(0).performClick()
        val pop = shadowOf(app).latestPopupWindow as MultiFunctionPopWindow
        val dim = main.window.attributes
        // While the popup shows, the window is dimmed with FLAG_DIM_BEHIND at 0.6 alpha; choosing
        // a row closes it and restores alpha 1 without the flag.
        assertTrue(pop.isShowing && dim.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
        assertEquals(listOf(0.6f, 0.6f), listOf(dim.alpha, dim.dimAmount))
        pop.contentView.findViewById<View>(R.id.row_detail).performClick()
        val lit = main.window.attributes
        assertFalse(pop.isShowing || lit.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
        assertEquals(1f, lit.alpha)

        // Below an anchor near the bottom it would leave the screen: it is lifted to end there.
        val height = ScreenUtils.getScreenHeight()
        val anchor = View(main)
        // The anchor's top sits 80 px above the screen bottom, so a drop-down below it would run
        // off screen.
        main.addContentView(anchor, FrameLayout.LayoutParams(100, 50).apply { topMargin = height - 80 })
        idle()
        pop.showAsDropDown(anchor, 0, 0, Gravity.CENTER_HORIZONTAL)
        idle()
        val at = IntArray(2).also { pop.contentView.getLocationOnScreen(it) }
        // The popup is moved up so that its bottom edge meets the screen bottom exactly.
        assertEquals(height, at[1] + pop.contentView.height)
    }
}
