/*
 * Shows a web page in a WebView, with the URL and an optional title passed as intent extras. The
 * companion builds these intents and starts the activity. The title bar first shows the passed
 * title, and any title the page later reports replaces it.
 */
package com.lemon.author.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.lemon.author.databinding.ActivityWebviewBinding

class WebViewActivity : BaseActivity<ActivityWebviewBinding>() {

    companion object {

        const val EXTRA_URL = "KEY_URL"
        const val EXTRA_TITLE = "KEY_TITLE"

        fun createIntent(context: Context, url: String): Intent {
            // An empty title leaves the bar blank until the page reports its own.
            return createIntentWithTitle(context, url, "")
        }

        fun createIntentWithTitle(context: Context, url: String, title: String): Intent {
            return Intent(context, WebViewActivity::class.java).putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
        }

        fun start(context: Context, url: String) {
            context.startActivity(createIntent(context, url))
        }

        fun startWithTitle(context: Context, url: String, title: String) {
            context.startActivity(createIntentWithTitle(context, url, title))
        }

    }

    /**
     * Missing extras fall back to empty strings, so loadUrl receives an empty URL when none was
     * passed.
     */
    private val title by lazy { intent.getStringExtra(EXTRA_TITLE) ?: "" }
    private val url by lazy { intent.getStringExtra(EXTRA_URL) ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.layoutTitle.setTitle(title)
        binding.layoutTitle.getLeftView().setOnClickListener { finish() }
        val webSettings = binding.wv.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        // JavaScript, DOM storage and database are enabled for pages, while insecure content
        // requested by a secure page is never loaded.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        binding.wv.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // A null title is ignored, so the current title stays.
                title?.let { binding.layoutTitle.setTitle(it) }
            }
        }

        binding.wv.loadUrl(url)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed after the activity's own teardown so that its resources are
        // released.
        binding.wv.destroy()
    }

}
