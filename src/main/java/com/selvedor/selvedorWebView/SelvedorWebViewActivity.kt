/*
 * Receives a HomeIntentModel at launch and again in onNewIntent, and loads its value into one web
 * view. Each load installs a new web view client holding that url's host, so the same-host rule
 * follows the latest url loaded.
 */
package com.selvedor.selvedorWebView

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selvedor.common.ActivityDataIntentable
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.Extras
import com.selvedor.common.Models.HomeIntentModel
import com.selvedor.common.SelvedorActivity2
import com.selvedor.databinding.ActivityWebViewBinding

/**
 * The in-app browser AppUtils.openSelvedorBrowser falls back to: it loads the url of a
 * HomeIntentModel with key "url". Links to the page's own host stay here; any other link goes to
 * an external app.
 */
class SelvedorWebViewActivity : SelvedorActivity2<ActivityWebViewBinding>(), ActivityDataIntentable<HomeIntentModel> {

    override val bindingInflater: (LayoutInflater) -> ActivityWebViewBinding = ActivityWebViewBinding::inflate
    override val analyticsPage = AnalyticsTracker.VIEWS.BROWSER
    override val isSubChild = true
    override val parcelableKey: String = Extras.EXTRA_HOME_OBJECT

    override fun onParcelableFound(parcelable: HomeIntentModel) {
        // Models with any other key are ignored, leaving the current page, or a blank one on first
        // launch.
        if (parcelable.key == "url") {
            load(parcelable.value)
        }
    }

    override fun onIdFound(id: String, actionName: String?) {}

    override fun onNoIntentDataFound() {
        finish()
    }

    /**
     * Started SINGLE_TOP, so a second url may arrive while this page is shown.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so that later reads of intent see the new url, not the launch one.
        setIntent(intent)
        intent.getParcelableExtra<HomeIntentModel>(Extras.EXTRA_HOME_OBJECT)?.let { onParcelableFound(it) }
    }

    private fun load(url: String) {
        val host = Uri.parse(url).host
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, link: String): Boolean {
                // Returning false lets the web view load the link itself.
                if (Uri.parse(link).host == host) {
                    return false
                }
                // With no app to handle the link nothing opens, and returning true still keeps the
                // web view from loading it.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                } catch (e: ActivityNotFoundException) {
                }
                return true
            }

            override fun onPageFinished(view: WebView, link: String) {
                supportActionBar?.title = view.title
            }
        }
        binding.webView.loadUrl(url)
    }
}
