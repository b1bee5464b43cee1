/*
 * Drives AccountDetailActivity under Robolectric through its real views, then checks the result in
 * accountDao, the clipboard, dialogs and started activities. Each test opens a fresh screen with
 * open(). The screen is either blank or carries a copy of a row that stored() inserted. The test
 * types into fields, clicks, and reads back. Every click is followed by idling the main looper, so
 * posted UI work settles before any assertion. Dialog rows are reached through tapDialogRow, which
 * lays out the latest dialog's list by hand because nothing draws it in a test.
 */
package com.lemon.author.account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.Utils
import com.lemon.author.R
import com.lemon.author.activity.AccountDetailActivity
import com.lemon.author.activity.FAQGuideActivity
import com.lemon.author.layout.TitleBarLayout
import com.lemon.author.room.bean.Account
import ext.accountDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import settings.AppSettings

/** The account form saves new and edited accounts, refuses what is missing, asks before losing edits. */
@RunWith(RobolectricTestRunner::class)
class AccountDetailTest {

    /**
     * Runs every task queued on the main looper; Robolectric's paused looper would otherwise leave
     * posted UI work pending.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(account: Account? = null): AccountDetailActivity {
        val app = Utils.getApp()
        // The account is passed as a copy, so the screen never holds the test's own object, which
        // later assertions compare against the database.
        val intent = account?.let { AccountDetailActivity.createIntent(app, it.copy()) } ?: AccountDetailActivity.newIntent(app)
        // setup() runs create, start, resume and visible; idling afterwards lets anything posted
        // during those callbacks finish before the test touches views.
        return Robolectric.buildActivity(AccountDetailActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * Sets text directly, with no focus change or key events; nothing idles here, so typed text
     * takes effect when the next click() runs.
     */
    private fun AccountDetailActivity.type(id: Int, text: String) { findViewById<TextView>(id).text = text }
    private fun AccountDetailActivity.click(id: Int) { findViewById<View>(id).performClick(); idle() }
    private fun AccountDetailActivity.titleColor(id: Int) = findViewById<TextView>(id).currentTextColor

    /** Taps row [position] of the latest SelectorDialog. */
    private fun tapDialogRow(position: Int) {
        val rv = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv)
        // The dialog's list gets no real layout pass in tests, so it is measured unspecified and
        // laid out at 1000x1000 to create its rows before getChildAt.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 1000)
        rv.getChildAt(position).performClick(); idle()
    }

    /**
     * Stores the generated row id on the account, so later equality checks against rows read from
     * accountDao include the id.
     */
    private fun stored() = Account(service = "Mail", account = "me", secretKey = "JBFHX9CSUMMI2IFV", backupCode = "b-1")
        .apply { id = accountDao.insert(this) }

    @Test
    fun newAccountSavedLandsInDatabase() {
        val screen = open()
        screen.type(R.id.et_service, "github") // matches the system icon GitHub, case aside
        screen.type(R.id.et_account, "me@example.com")
        screen.type(R.id.et_secret, "JBFHX9CSUMMI2IFV")
        // SHA-256 and 8 digits show up below as algorithm 2 and digits 8; the interval is left
        // untouched and is saved as 30.
        screen.click(R.id.rb_sha256)
        screen.click(R.id.rb_digit_8)
        screen.click(R.id.tv_save)

        val saved = accountDao.getAccounts().single()
        assertEquals(listOf("github", "me@example.com", "JBFHX9CSUMMI2IFV"), listOf(saved.service, saved.account, saved.secretKey))
        assertEquals(listOf(30, 8, 2), listOf(saved.interval, saved.digits, saved.algorithm))
        assertEquals("file:///android_asset/icon/GitHub.svg", saved.iconUri.toString())
        // A new account's widgetEnable follows the global widget setting at save time.
        assertEquals(AppSettings.isWidgetEnabled(), saved.widgetEnable)
        // A successful save finishes the screen.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun editedAccountUpdatesAndCopies() {
        val account = stored()
        val screen = open(account)
        // Each copy button puts its own field's value on the clipboard; reading right after each
        // click shows which button wrote what.
        screen.click(R.id.iv_copy_secret)
        assertEquals("JBFHX9CSUMMI2IFV", ClipboardUtils.getText().toString())
        screen.click(R.id.iv_copy_backup_code)
        assertEquals("b-1", ClipboardUtils.getText().toString())

        screen.type(R.id.et_account, "other")
        screen.type(R.id.et_interval, "60")
        screen.click(R.id.rb_sha512)
        screen.click(R.id.tv_save)
        // The edit updates the same row in place. The one remaining row equals the original except
        // for account, interval 60, and SHA-512 stored as algorithm 3.
        assertEquals(listOf(account.copy(account = "other", interval = 60, algorithm = 3)), accountDao.getAccounts())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun eachInvalidFieldTurnsItsTitleAlarmAndFocusResets() {
        val alarm = Utils.getApp().getColor(R.color.alarmColor)
        // Pairs each field with the title whose colour marks its error; the interval's title has
        // its own id.
        val cases = listOf(
            R.id.et_service to R.id.tv_title_service, R.id.et_account to R.id.tv_title_account,
            R.id.et_secret to R.id.tv_title_secret, R.id.et_interval to R.id.tv_interval
        )
        val account = stored()
        for ((field, title) in cases) {
            val screen = open(account)
            // Service, account and secret are made invalid by blanking them, and the interval by
            // the value 10, which the screen refuses.
            screen.type(field, if (field == R.id.et_interval) "10" else "")
            screen.click(R.id.tv_save)
            assertEquals(alarm, screen.titleColor(title))
            // Only the offending field's title turns to the alarm colour; the other three do not.
            cases.filter { it.second != title }.forEach { assertFalse(alarm == screen.titleColor(it.second)) }
            // A refused save keeps the screen open.
            assertFalse(screen.isFinishing)
        }
        // None of the four refused saves wrote anything, so the stored row is unchanged.
        assertEquals(listOf(account), accountDao.getAccounts())

        val screen = open()
        // Saving a blank new form flags at least the service title.
        screen.click(R.id.tv_save)
        assertEquals(alarm, screen.titleColor(R.id.tv_title_service))
        // Moving focus to another field resets every title back to the normal text colour.
        screen.findViewById<View>(R.id.et_account).requestFocus()
        val normal = Utils.getApp().getColor(R.color.textColor1)
        listOf(R.id.tv_title_service, R.id.tv_title_account, R.id.tv_title_secret)
            .forEach { assertEquals(normal, screen.titleColor(it)) }
    }

    @Test
    fun backAfterEditAsksSaveOrDiscard() {
        val account = stored()
        val untouched = open(account)
        // With no edits, the title bar's left view finishes the screen at once.
        untouched.findViewById<TitleBarLayout>(R.id.title_bar).getLeftView().performClick(); idle()
        assertTrue(untouched.isFinishing)

        val discarding = open(account)
        discarding.type(R.id.et_account, "gone")
        // With an edit pending, the same back action shows a dialog instead of finishing.
        discarding.findViewById<TitleBarLayout>(R.id.title_bar).getLeftView().performClick(); idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(discarding.isFinishing)
        // Row 1 discards: the screen finishes and the stored account keeps its old value.
        tapDialogRow(1)
        assertTrue(discarding.isFinishing)
        assertEquals("me", accountDao.getAccounts().single().account)

        val saving = open(account)
        saving.type(R.id.et_interval, "60")
        // The system back press takes the same path as the title bar's arrow.
        saving.onBackPressed(); idle()
        assertFalse(saving.isFinishing)
        // Row 0 saves the edit before finishing, so the stored interval becomes 60.
        tapDialogRow(0)
        assertTrue(saving.isFinishing)
        assertEquals(60, accountDao.getAccounts().single().interval)
    }

    @Test
    fun albumPhotoStaysReadableAfterSave() {
        val screen = open(stored())
        screen.click(R.id.tv_add_photo)
        // Row 1 of the add-photo selector launches the document picker, whose request is read back
        // next.
        tapDialogRow(1)
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        val photo = Uri.parse("content://com.android.providers.media.documents/document/image%3A7")
        val grant = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
        // Returns the picked image with both read and persistable grants, which the screen needs
        // in order to keep the permission.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(photo).addFlags(grant))
        screen.click(R.id.tv_save)
        assertEquals(photo, accountDao.getAccounts().single().iconUri)
        // The screen took a persistable permission on exactly that URI, so the saved icon stays
        // readable in later sessions.
        assertEquals(listOf(photo), screen.contentResolver.persistedUriPermissions.map { it.uri })
    }

    @Test
    fun helpOpensFaqGuide() {
        val screen = open()
        // Help launches the FAQ guide; the guide is then built from that very intent to check that
        // its back arrow closes it.
        screen.click(R.id.tv_help)
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(FAQGuideActivity::class.java.name, started.component?.className)
        val faq = Robolectric.buildActivity(FAQGuideActivity::class.java, started).setup().get()
        faq.findViewById<TitleBarLayout>(R.id.title_bar).getLeftView().performClick()
        assertTrue(faq.isFinishing)
    }
}
