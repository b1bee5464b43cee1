/*
 * Walks the main screen as a new user would: reach it through LaunchActivity, add accounts by hand
 * and from a picked QR image, and watch TOTP codes and countdowns refresh. It also uses each row's
 * actions and searches. Native graphics mode lets bitmaps be compressed, decoded and scanned for a
 * QR code. startMain follows the launch screen to main, chooseAdd opens the add selector, and
 * enterByHand and pickImage build on chooseAdd. Because Room works on its own threads, waitFor
 * alternately advances the looper and sleeps until the UI reaches the expected state. Expected
 * codes come from Totp applied to the rows accountDao saved.
 */
package com.lemon.author.main

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.widget.AppHelper
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.lemon.author.R
import com.lemon.author.SystemIconManager
import com.lemon.author.activity.AccountDetailActivity
import com.lemon.author.activity.LaunchActivity
import com.lemon.author.activity.MainActivity
import com.lemon.author.activity.SearchAccountActivity
import com.lemon.author.dialog.SelectorDialog
import com.lemon.author.dialog.SuccessDialog
import com.lemon.author.room.bean.Account
import com.lemon.author.totp.Totp
import com.lemon.author.view.RingView
import ext.accountDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import settings.AppSettings
import java.io.File
import java.time.Duration

/** Main screen and search, used as a new user would. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {

    /**
     * Eight cells, enough for an 8-digit code; shorter codes leave the extra cells hidden.
     */
    private val digitIds = listOf(R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8)

    /** Idles the main looper (with a little clock) until [done], letting Room's threads work. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // 300 rounds of 10 ms looper time plus a 10 ms sleep allow about 3 s of clock and 3 s of
        // real time before failing.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Only attached children, so rows recycled off screen are not counted.
     */
    private fun rows(rv: RecyclerView): List<View> = (0 until rv.childCount).map { rv.getChildAt(it) }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The !! fails the check if nothing was copied.
     */
    private fun Activity.clipText() = getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()

    /** The code a row shows, read from the visible digit cells. */
    private fun View.code() = digitIds.map { findViewById<TextView>(it) }
        .filter { it.visibility == View.VISIBLE }.joinToString("") { it.text }

    private fun startMain(): MainActivity {
        // Marks the guide as seen so that LaunchActivity goes to MainActivity instead.
        AppSettings.setGuideShown()
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // Enough clock for LaunchActivity's delayed start of the next screen to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        val intent = shadowOf(launch).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** Taps [add] and picks row [position] of the selector (0 photo, 1 by hand). */
    private fun chooseAdd(main: MainActivity, position: Int, add: View = main.binding.ivAdd) {
        add.performClick()
        val dialog = ShadowDialog.getLatestDialog() as SelectorDialog
        val rv = dialog.findViewById<RecyclerView>(R.id.rv)
        // The selector's rows are bound after the dialog shows, so wait until both rows, photo and
        // by hand, exist.
        waitFor("selector rows") { rv.childCount == 2 }
        rv.getChildAt(position).performClick()
        // Picking a row must dismiss the selector.
        assertFalse(dialog.isShowing)
    }

    private fun enterByHand(main: MainActivity, service: String, name: String, secret: String, eight: Boolean, add: View = main.binding.ivAdd) {
        chooseAdd(main, 1, add)
        val intent = shadowOf(main).nextStartedActivity
        val detail = Robolectric.buildActivity(AccountDetailActivity::class.java, intent).setup().get()
        with(detail.binding) {
            etService.setText(service)
            etAccount.setText(name)
            etSecret.setText(secret)
            // 8 digits and SHA-256, saved below as digits 8 and algorithm 2.
            if (eight) { rbDigit8.performClick(); rbSha256.performClick() }
            tvSave.performClick()
        }
        // Save finishes the detail screen.
        assertTrue(detail.isFinishing)
    }

    // AppHelper.now() reads System.currentTimeMillis; instrumented, it follows Robolectric's clock.
    @Test
    @Config(instrumentedPackages = ["app.widget"])
    fun mainShowsEnteredAccountsWithLiveCodesAndRowActions() {
        val main = startMain()
        val rv = main.binding.rv
        // With no accounts, the list shows an empty view with add and help buttons.
        waitFor("empty view") { rv.findViewById<View>(R.id.empty_iv_add) != null }
        rv.findViewById<View>(R.id.empty_tv_help).performClick()
        assertEquals("com.lemon.author.activity.FAQGuideActivity", shadowOf(main).nextStartedActivity.component?.className)

        // The first account is added from the empty view's button, and the second from the
        // toolbar.
        enterByHand(main, "GitHub", "alice@example.com", "JBFHX9CSUMMI2IFV", eight = false, add = rv.findViewById(R.id.empty_iv_add))
        enterByHand(main, "Google", "bob@gmail.com", "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ", eight = true)
        // Waits until both rows are bound account rows, not the empty view.
        waitFor("two rows") { rows(rv).size == 2 && rows(rv).all { it.findViewById<View>(R.id.tv_service) != null } }
        val saved = accountDao.getAccounts()
        // The untouched account is expected to default to 6 digits and algorithm 1.
        assertEquals(listOf(6 to 1, 8 to 2), saved.map { it.digits to it.algorithm })
        val before = rows(rv).map { it.code() }
        rows(rv).forEachIndexed { i, row ->
            assertEquals(saved[i].service, row.text(R.id.tv_service))
            assertEquals(saved[i].account, row.text(R.id.tv_account))
            assertEquals(Totp.code(saved[i]), row.code())
            // Rows are redrawn once a second, so the countdown may show the second before.
            assertTrue(row.text(R.id.layout_tv).toInt() - Totp.secondsLeft(saved[i]) in 0..1)
        }
        assertEquals(listOf(6, 8), before.map { it.length })

        // The interval turns: the ticker redraws the rows with the next codes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        rows(rv).forEachIndexed { i, row ->
            assertNotEquals(before[i], row.code())
            assertEquals(Totp.code(saved[i]), row.code())
        }
        // Near the end of the interval the ring takes the cached alarm bitmap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25))
        val ring = rows(rv)[0].findViewById<RingView>(R.id.layout_ring)
        val left = rows(rv)[0].text(R.id.layout_tv).toInt()
        // After 55 s in total, five seconds or fewer are left in the interval.
        assertTrue("$left", left <= 5)
        // For a 30 s interval the ring key (share left of 30) is the seconds left.
        assertSame(SystemIconManager.loadCachedBitmap(left, true)!!, ring.bitmap)

        // Tapping a row opens a popup window, and tapping one of its actions must close it.
        fun rowAction(position: Int, action: Int) {
            rows(rv)[position].performClick()
            val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            assertTrue(pop.isShowing)
            pop.contentView.findViewById<View>(action).performClick()
            assertFalse(pop.isShowing)
        }
        // Each row's Copy puts that row's current code on the clipboard; the row's popup stays shut.
        rows(rv).forEachIndexed { i, row ->
            row.findViewById<View>(R.id.tv_copy).performClick()
            assertEquals(Totp.code(saved[i]), main.clipText())
        }
        // The Copy buttons never opened a popup, so the application has recorded none.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow)
        rowAction(0, R.id.row_copy)
        assertEquals(Totp.code(saved[0]), main.clipText())

        rowAction(1, R.id.row_edit)
        val edit = shadowOf(main).nextStartedActivity
        // Edit opens the detail screen with that row's Account as a parcel.
        assertEquals(saved[1].id, edit.getParcelableExtra<Account>(AccountDetailActivity.EXTRA_ACCOUNT)!!.id)

        rowAction(1, R.id.row_delete)
        waitFor("one row left") { rows(rv).size == 1 }
        assertEquals("GitHub", rows(rv)[0].text(R.id.tv_service))
        // Delete moves the account to recently deleted and stamps a positive deleteTime.
        val deleted = accountDao.getRecentlyDeleted().single()
        assertEquals(saved[1].id, deleted.id)
        assertTrue(deleted.deleteTime > 0)
    }

    /** Saves [bitmap] as a PNG in the cache and hands it to the album pick add started. */
    private fun pickImage(main: MainActivity, bitmap: Bitmap) {
        // Written to the cache directory and passed as a file URI, as a picker might return it.
        val file = File(main.cacheDir, "pick.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        chooseAdd(main, 0)
        val pick = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // Delivers the pick as a successful result, as if the user chose the file.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The loading dialog shows while the picked image is read.
        assertTrue(main.loadingDialog.isShowing)
    }

    /**
     * An all-white square, 300 by 300 unless a size is given.
     */
    private fun blank(size: Int = 300) = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }

    @Test
    fun imageWithOtpauthQrAddsAccountAndImageWithoutShowsNoQr() {
        val main = startMain()
        // The label carries issuer and account, %20 encodes the space, and the query sets 8 digits
        // and a 60 s period.
        val uri = "otpauth://totp/ACME%20Co:john@example.com?secret=JBFHX9CSUMMI2IFV&issuer=ACME%20Co&digits=8&period=60"
        // The matrix is 300 by 300, the same size as the bitmap, so pixels map one to one.
        val matrix = QRCodeWriter().encode(uri, BarcodeFormat.QR_CODE, 300, 300)
        val qr = blank()
        // Set modules become black pixels and the rest stay white.
        for (x in 0 until 300) for (y in 0 until 300) if (matrix[x, y]) qr.setPixel(x, y, Color.BLACK)

        pickImage(main, qr)
        waitFor("success dialog") { (ShadowDialog.getLatestDialog() as? SuccessDialog)?.isShowing == true }
        assertFalse(main.loadingDialog.isShowing)
        val added = accountDao.getAccounts().single()
        // The row appears once the list picks up the insert.
        waitFor("the new row") { rows(main.binding.rv).singleOrNull()?.findViewById<TextView>(R.id.tv_service)?.text?.toString() == "ACME Co" }
        assertEquals(listOf("ACME Co", "john@example.com", "JBFHX9CSUMMI2IFV", "8", "60"),
            listOf(added.service, added.account, added.secretKey, "${added.digits}", "${added.interval}"))
        val success = ShadowDialog.getLatestDialog() as SuccessDialog
        // The success dialog shows the new account's current code in the same digit cells as a
        // row.
        assertEquals(Totp.code(added), success.findViewById<View>(R.id.layout_account).code())
        success.findViewById<View>(R.id.tv_chang_icon).performClick()
        val change = shadowOf(main).nextStartedActivity
        // Change Icon opens the detail screen in icon-change mode for the added account.
        assertTrue(change.getBooleanExtra(AccountDetailActivity.EXTRA_IS_CHANGE_ICON, false))
        assertEquals(added.id, change.getParcelableExtra<Account>(AccountDetailActivity.EXTRA_ACCOUNT)!!.id)
        success.findViewById<View>(R.id.tv_done).performClick()
        assertFalse(success.isShowing)

        // An all-white image holds no QR code.
        pickImage(main, blank())
        waitFor("no-QR alert") { main.alertDialog.isShowing }
        assertEquals(main.getString(R.string.no_qr_code_found), main.alertDialog.message)
        assertFalse(main.loadingDialog.isShowing)
        // A failed scan adds nothing, so the count stays at one.
        assertEquals(1, accountDao.getAccounts().size)
    }

    @Test
    fun searchFiltersByServiceOrAccountName() {
        // Accounts are inserted before main starts, so the search screen finds both when it opens.
        val vm = AppHelper.appViewModel(null)
        vm.insertAccount(Account(service = "GitHub", account = "alice@example.com", secretKey = "JBFHX9CSUMMI2IFV"))
        vm.insertAccount(Account(service = "Google", account = "bob@gmail.com", secretKey = "GEZDGNBVGY3TQOJQ"))
        val main = startMain()
        main.binding.tvSearchAccount.performClick()
        val intent = shadowOf(main).nextStartedActivity
        val search = Robolectric.buildActivity(SearchAccountActivity::class.java, intent).setup().get()
        val rv = search.binding.rv
        fun shown(): List<String> = rows(rv).mapNotNull { it.findViewById<TextView>(R.id.tv_service)?.text?.toString() }
        waitFor("all accounts") { shown() == listOf("GitHub", "Google") }

        // Matching ignores case: "HUB" finds GitHub.
        search.binding.etSearch.setText("HUB")
        waitFor("service match") { shown() == listOf("GitHub") }
        assertEquals(Totp.code(accountDao.getAccounts()[0]), rows(rv)[0].code())
        // The row's sw button copies that row's code.
        rows(rv)[0].findViewById<View>(R.id.sw).performClick()
        assertEquals(Totp.code(accountDao.getAccounts()[0]), search.clipText())
        // "bob@" matches only an account name, not a service.
        search.binding.etSearch.setText("bob@")
        waitFor("account match") { shown() == listOf("Google") }
        search.binding.etSearch.setText("nothing")
        // When nothing matches, the list shows its empty view.
        waitFor("empty view") { rv.findViewById<View>(R.id.empty_tv_desc) != null }
        search.binding.ivClear.performClick()
        // Clear empties the field, and the full list returns.
        assertEquals("", search.binding.etSearch.text.toString())
        waitFor("all again") { shown().size == 2 }
        search.binding.tvCancel.performClick()
        // Cancel finishes the search screen.
        assertTrue(search.isFinishing)
    }
}
