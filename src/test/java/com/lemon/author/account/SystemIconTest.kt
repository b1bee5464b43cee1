/*
 * Covers the system icon flow end to end. The account form opens SystemIconActivity through its
 * add-photo selector, and the picked asset URI comes back, is loaded into the form and is saved. A
 * second test loads an asset SVG through GlideKt and loadIcon and reads a decoded pixel. A third
 * calls SystemIconManager's search and cached progress bitmaps directly. Glide and the manager
 * finish work off the main thread, so waitFor polls a condition while idling the looper, for at
 * most five seconds.
 */
package com.lemon.author.account

import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.glide.GlideKt
import app.glide.GlideRequests
import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.Utils
import com.lemon.author.R
import com.lemon.author.SystemIconManager
import com.lemon.author.activity.AccountDetailActivity
import com.lemon.author.activity.SystemIconActivity
import com.lemon.author.layout.TitleBarLayout
import ext.accountDao
import ext.loadIcon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** System icons are found, picked and returned, and asset SVGs load through the app's Glide module. */
@RunWith(RobolectricTestRunner::class)
class SystemIconTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Glide decodes on its own threads: idle the main looper until [done]. */
    private fun waitFor(done: () -> Boolean) {
        // Gives up after five seconds without failing; the assertion that follows reports the
        // failure.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
    }

    private fun RecyclerView.row(position: Int): View {
        // Lays the list out by hand at 1000x2000 so its rows exist, since only laid-out rows can
        // be fetched by position.
        measure(0, 0); layout(0, 0, 1000, 2000)
        return getChildAt(position)
    }

    @Test
    fun pickedSystemIconComesBackToTheForm() {
        val form = Robolectric.buildActivity(AccountDetailActivity::class.java,
            AccountDetailActivity.newIntent(Utils.getApp())).setup().get()
        // Typed first: a service name that matches no system icon clears the icon.
        listOf(R.id.et_service to "Mail", R.id.et_account to "me", R.id.et_secret to "JBFHX9CSUMMI2IFV")
            .forEach { (id, text) -> form.findViewById<TextView>(id).text = text }
        form.findViewById<View>(R.id.tv_add_photo).performClick(); idle()
        // Row 2 of the add-photo selector opens the system icon picker; its start request is read
        // back below.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv).row(2).performClick(); idle()
        val request = shadowOf(form).nextStartedActivityForResult

        val picker = Robolectric.buildActivity(SystemIconActivity::class.java, request.intent).setup().get()
        // Search ignores case: "GOO" leaves exactly one icon in the list.
        picker.findViewById<TextView>(R.id.et_search).text = "GOO"
        val list = picker.findViewById<RecyclerView>(R.id.rv)
        assertEquals(1, list.adapter!!.itemCount)
        list.row(0).performClick(); idle()
        // Selecting the row and then pressing the title bar's right text returns the icon's asset
        // URI as the result.
        picker.findViewById<TitleBarLayout>(R.id.layout_title_bar).getRightTextView().performClick()
        val google = Uri.parse("file:///android_asset/icon/Google.svg")
        assertEquals(google, shadowOf(picker).resultIntent.data)
        assertTrue(picker.isFinishing)

        // Hands the picker's own result code and intent back to the form, as if the picker had
        // returned.
        shadowOf(form).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        val icon = form.findViewById<ImageView>(R.id.iv_icon)
        // The icon decodes off the main thread, so the test waits until the ImageView holds a
        // bitmap.
        waitFor { icon.drawable is BitmapDrawable }
        assertTrue(icon.drawable is BitmapDrawable)
        form.findViewById<View>(R.id.tv_save).performClick()
        assertEquals(google, accountDao.getAccounts().single().iconUri)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun svgAssetIconLoadsIntoImageViewThroughGlideKt() {
        val activity = Robolectric.buildActivity(SystemIconActivity::class.java).setup().get()
        val view = ImageView(activity).apply { layoutParams = ViewGroup.LayoutParams(96, 96) }
        // GlideKt.with yields the generated GlideRequests type, so requests go through the app's
        // own Glide module.
        assertTrue(GlideKt.with(view) is GlideRequests)

        val uri = Uri.parse("file:///android_asset/icon/Google.svg")
        view.loadIcon(uri)
        waitFor { view.drawable is BitmapDrawable }
        val bitmap = (view.drawable as BitmapDrawable).bitmap
        // The SVG is a circle filled #4285F4: its centre pixel came from androidsvg's rendering.
        assertEquals(0xFF4285F4.toInt(), bitmap.getPixel(bitmap.width / 2, bitmap.height / 2))
        // loadIcon also leaves an entry in CacheMemoryUtils keyed by the URI string.
        assertNotNull(CacheMemoryUtils.getInstance().get<Any>(uri.toString()))
    }

    @Test
    fun managerSearchFindsAndCachesProgress() {
        val names = { list: List<SystemIconManager.SystemIcon> -> list.map { it.name } }
        // Words must appear in the order given, ignoring case: "git HUB" finds GitHub, "hub git"
        // finds nothing, and "B o" finds both names that have a b followed later by an o.
        assertEquals(listOf("GitHub"), names(SystemIconManager.searchIcons("git HUB")))
        assertEquals(emptyList<String>(), names(SystemIconManager.searchIcons("hub git")))
        assertEquals(listOf("Dropbox", "Facebook"), names(SystemIconManager.searchIcons("B o")))

        // findIconByName matches a whole name ignoring case, while findIconContaining and
        // findIconName accept a fragment.
        assertEquals("GitHub", SystemIconManager.findIconByName("github")?.name)
        assertEquals("Microsoft", SystemIconManager.findIconContaining("SOFT")?.name)
        assertEquals("Facebook", SystemIconManager.findIconName("book"))

        // Progress bitmaps are prepared in the background; the wait is for the last one, count 30
        // with the flag set.
        waitFor { SystemIconManager.loadCachedBitmap(30, true) != null }
        for (count in 1..30) {
            val plain = SystemIconManager.loadCachedBitmap(count, false)
            assertNotNull(plain)
            // Each count has two different bitmaps for the two flag values, and the false one is
            // cached under "progress:count".
            assertNotSame(plain, SystemIconManager.loadCachedBitmap(count, true))
            assertEquals(plain, CacheMemoryUtils.getInstance().get<Any>("progress:$count"))
        }
        // Counts past 30 have no bitmap.
        assertNull(SystemIconManager.loadCachedBitmap(31, false))
    }
}
