/*
 * Reads a title and an address from the launching intent, shows the title, and loads the address
 * into a WebView that fills the whole activity.
 */
package com.nf.heyy.ui.main.settings

import android.os.Bundle
import android.webkit.WebView
import androidx.activity.ComponentActivity

/** Shows the web page given under [INTENT_URL], titled [INTENT_TITLE]. */
class WebActivity : ComponentActivity() {

    companion object {
        const val INTENT_URL = "url"
        const val INTENT_TITLE = "title"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(INTENT_TITLE)
        val webView = WebView(this)
        setContentView(webView)
        // The !! throws when the intent carries no string under INTENT_URL, so callers must always
        // supply one.
        webView.loadUrl(intent.getStringExtra(INTENT_URL)!!)
    }
}
