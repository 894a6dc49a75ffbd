package com.cyreza.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.cyreza.android.stg.R

/**
 * Shows one web page of the app's site (the web profile, the password reset) inside the app;
 * links on the page open in the same view.
 */
class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        val webView = findViewById<WebView>(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        // Setting any WebViewClient keeps link taps in this view instead of handing them to a
        // browser.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    companion object {
        /**
         * The key is private; callers build the intent through createIntent or newIntent.
         */
        private const val EXTRA_URL = "url"

        /** The intent that opens the page at the url. */
        fun createIntent(context: Context, url: String): Intent =
            Intent(context, WebViewActivity::class.java).putExtra(EXTRA_URL, url)

        /** The same intent, under the name the sign-in screen calls. */
        fun newIntent(context: Context, url: String): Intent = createIntent(context, url)
    }
}
