package com.cyreza.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import com.cyreza.android.stg.R

/**
 * Shows one web page of the app's site (password reset, web profile) inside the app.
 */
class WebViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        findViewById<WebView>(R.id.web_view).loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    companion object {
        private const val EXTRA_URL = "extra_url"

        /** The intent that opens url in this activity. */
        fun newIntent(context: Context, url: String): Intent =
            Intent(context, WebViewActivity::class.java).putExtra(EXTRA_URL, url)
    }
}
