/*
 * Watches article page loads in a WebView: each start arms a two-second timeout unless a cached
 * copy is showing, and the first finish for the started URL disarms it by clearing a flag and
 * notifies the presenter and listeners. If the timer fires first, it stops loading, flags the
 * cached state so later starts are not timed, and calls the timeout and finish listeners. Each
 * load is also measured with a Firebase Performance trace tagged with cache and timeout
 * attributes. Call onLeave when the page goes away to drop a pending timeout.
 */
package com.selvedor.article

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.selvedor.domain

class ArticleWebViewClient(private val webView: WebView,
                           private val presenter: ArticlePresenter?,
                           private var isCachedVersionLoaded: Boolean,
                           private val onFinishListener: () -> Unit,
                           private val onTimeoutListener: () -> Unit) : WebViewClient() {

    /**
     * Runs the timeout on the looper of the constructing thread, so the client must be built on a
     * thread with a looper or the assertion throws.
     */
    private val timeOutHandler = Handler(Looper.myLooper()!!)
    var urlCopy = ""
    var timeout = true
    var loadTracer: Trace? = null
    var isFinished = false


    private val timeoutRunnable = Runnable {
        // onPageFinished clears this flag but does not remove the runnable, so the flag is what
        // stops a late firing from halting a finished page.
        if (timeout) {
            webView.stopLoading()
            isCachedVersionLoaded = true
            loadTracer?.putAttribute("timeout", "true")
            loadTracer?.stop()
            onTimeoutListener()
            onFinishListener()
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        Log.e("Page", "shouldOverrideUrlLoading -> $url")
        // The presenter's answer decides whether the WebView skips the URL; the default handling
        // applies only when there is no presenter.
        return presenter?.openNestedArticleLink(url) ?: super.shouldOverrideUrlLoading(view, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        isFinished = false
        timeout = true
        urlCopy = url
        Log.e("Page", "Started | Cache $isCachedVersionLoaded | url $url")
        loadTracer = FirebasePerformance.getInstance().newTrace("article_webview")
        loadTracer?.start()
        loadTracer?.putAttribute("is_cached", isCachedVersionLoaded.toString())
        if (!isCachedVersionLoaded) {
            // Removing first keeps a single pending timeout when a new load starts before the
            // previous one has finished.
            timeOutHandler.removeCallbacks(timeoutRunnable)
            timeOutHandler.postDelayed(timeoutRunnable, 2000L)
        }
        presenter?.startLoadingWebView()

    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)
        // Cancels the request on any certificate error, so the page does not load.
        handler?.cancel()
    }

    /**
     * Inject our custom css
     */
    private fun injectCSS() {
        try {
            val inputStream = webView.context.assets.open("article_style2.css")
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            val encoded = Base64.encodeToString(buffer, Base64.NO_WRAP)
            webView.loadUrl(
                    "javascript:(function() {" +
                            "var parent = document.getElementsByTagName('body').item(0);" +
                            "var style = document.createElement('style');" +
                            "style.type = 'text/css';" +
                            "style.innerHTML = window.atob('$encoded');" +
                            "parent.appendChild(style)})()")

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onPageFinished(view: WebView, url: String) {


        // Ignores repeated finish calls and finish calls for any URL other than the one last
        // started.
        if (!isFinished && url == urlCopy) {
            isFinished = true

            Log.e("Page", "Finished | Cache $isCachedVersionLoaded | url $url")
            timeout = false

            // Progress ends for the site's article pages, or for the base URL the cached copy is
            // loaded under, only when the cached version was loaded.
            if (url.equals("http://site.example/", ignoreCase = true) && isCachedVersionLoaded
                    || url.contains("$domain/article")) {
                presenter?.stopLoadingWebView()
            }

            webView.scrollBy(0, 0)
            onFinishListener()

            loadTracer?.putAttribute("timeout", "false")
            loadTracer?.stop()
        }
        super.onPageFinished(view, url)
    }


    fun longLog(str: String) {
        if (str.length > 4000) {
            Log.d("HTML", str.substring(0, 4000))
            // A 9000-character string is logged as 4000, 4000 and 1000 characters.
            longLog(str.substring(4000))
        } else {
            Log.d("HTML", str)
        }
    }

    fun onLeave() {
        timeOutHandler.removeCallbacks(timeoutRunnable)
    }

}
