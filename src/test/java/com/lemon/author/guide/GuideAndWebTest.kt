/*
 * Drives the first-run guide and the in-app web page through their real views, found by id. The
 * guide test clicks Continue through the pager, taps Restore, then taps Continue on the last page.
 * It idles the main looper after each click so that posted page changes, toasts and activity
 * starts happen before asserting. The web test starts WebViewActivity through its helper and
 * rebuilds the activity from the captured intent. It then feeds a page title through the WebView's
 * chrome client to check which title the bar shows.
 */
package com.lemon.author.guide

import android.os.Looper
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.lemon.author.R
import com.lemon.author.activity.GuideActivity
import com.lemon.author.activity.MainActivity
import com.lemon.author.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import settings.AppSettings

/** The first-run guide and the web page. */
@RunWith(RobolectricTestRunner::class)
class GuideAndWebTest {

    /**
     * Runs every task already queued on the main looper without moving the clock, so pager scrolls
     * and toasts finish before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun guidePagesThroughToMainOnce() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val title = guide.findViewById<TextView>(R.id.tv_guide_title)
        val pager = guide.findViewById<ViewPager2>(R.id.vp)
        val next = guide.findViewById<View>(R.id.tv_continue)
        val titles = mutableListOf(title.text.toString())
        // Two clicks from page 0 reach page 2, and the title is recorded after each, so three
        // titles are collected and all three must differ.
        repeat(2) { next.performClick(); idle(); titles += title.text.toString() }
        assertEquals(2, pager.currentItem)
        assertEquals(3, titles.distinct().size)
        assertTrue(guide.findViewById<android.view.ViewGroup>(R.id.layout_indicator).getChildAt(2).isSelected)

        // Without a subscription, Restore must only show the toast, not leave the guide.
        guide.findViewById<View>(R.id.tv_restore).performClick(); idle()
        assertEquals("Not subscribed", ShadowToast.getLatestToast().view.findViewById<TextView>(android.R.id.message).text)
        assertFalse(guide.isFinishing)

        next.performClick(); idle() // continue on the last page
        // Continue on the last page starts MainActivity and finishes the guide.
        assertEquals(MainActivity::class.java.name, shadowOf(guide).nextStartedActivity.component?.className)
        assertTrue(guide.isFinishing)
        // Finishing the guide clears the flag, so a later launch skips the guide.
        assertFalse(AppSettings.shouldShowGuide())
    }

    @Test
    fun webPageShowsTitleThenThePagesOwn() {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        WebViewActivity.startWithTitle(host, "https://example.com/help", "Help")
        val intent = shadowOf(host).nextStartedActivity
        // Built from the intent that startWithTitle produced, so the URL and title arrive as that
        // helper packed them.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val title = page.findViewById<TextView>(R.id.layout_tv_title)
        val web = page.findViewById<WebView>(R.id.wv)
        assertEquals("Help", title.text)
        // The shadow records the last URL passed to loadUrl, proving the page loaded the URL from
        // the intent.
        assertEquals("https://example.com/help", shadowOf(web).lastLoadedUrl)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.settings.mixedContentMode)

        // Calls the registered chrome client as the WebView would once the page reports a title,
        // and the bar then replaces the passed title with it.
        shadowOf(web).webChromeClient.onReceivedTitle(web, "Example Help Center")
        assertEquals("Example Help Center", title.text)
    }
}
