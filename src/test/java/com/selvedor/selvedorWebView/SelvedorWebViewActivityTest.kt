/*
 * Checks how web pages reach SelvedorWebViewActivity and where links go from it. The first test
 * follows a web home intent from MainActivity to the started web screen, builds that screen
 * through a controller, reads the loaded URL and asks its WebViewClient which links stay inside; a
 * new intent then reuses the same screen. The second test flips PhoneModule's external-browser
 * setting around calls to AppUtils.openSelvedorBrowser: on gives a chooser around a view intent,
 * off with the Chrome package installed gives an intent aimed at that package.
 */
package com.selvedor.selvedorWebView

import android.content.Intent
import android.content.pm.PackageInfo
import com.selvedor.AppHost
import com.selvedor.common.AppUtils
import com.selvedor.common.Extras
import com.selvedor.common.Models.HomeIntentModel
import com.selvedor.common.PhoneModule
import com.selvedor.main.MainActivity
import com.selvedor.stubs.server.StubStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** In-app web pages: the page a home intent names loads in the web view; other sites, the external browser and Chrome. */
@RunWith(RobolectricTestRunner::class)
class SelvedorWebViewActivityTest {

    /**
     * Base of every in-site URL below, built from StubStore.SITE.
     */
    private val site = "https://www.${StubStore.SITE}"

    /**
     * Gives null once the started-activity queue is empty, which the assertNull below relies on.
     */
    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun webHomeIntentLoadsThePageAndSendsLinksToOtherSitesToTheBrowser() {
        AppHost.start()
        AppHost.launch<MainActivity>(Intent(AppHost.context, MainActivity::class.java)
            .putExtra(Extras.EXTRA_HOME_OBJECT, HomeIntentModel(key = "position", value = "web", query = "$site/leaderboard/")))
        var sent = nextStarted()
        // MainActivity may start other screens first; they are skipped until the web screen's
        // intent, and a null ends the loop.
        while (sent != null && sent.component?.className != SelvedorWebViewActivity::class.java.name) sent = nextStarted()

        // Built through a controller rather than AppHost.launch so newIntent can later reach this
        // same instance.
        val controller = Robolectric.buildActivity(SelvedorWebViewActivity::class.java, sent!!).setup()
        val web = controller.get().binding.webView
        // from=android is appended with a question mark because the URL has no query; the second
        // test shows an ampersand when it has one.
        assertEquals("$site/leaderboard/?from=android", shadowOf(web).lastLoadedUrl)
        val client = shadowOf(web).webViewClient
        // False lets the web view load the link itself, so no intent is started, as the next check
        // confirms.
        assertFalse(client.shouldOverrideUrlLoading(web, "$site/leaderboard/week/2"))
        assertNull(nextStarted())
        // True means the app took the link, here by starting a view intent for the other host.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://shop.example.org/kits"))
        val out = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, out.action)
        assertEquals("https://shop.example.org/kits", out.dataString)

        // started SINGLE_TOP: a second page arrives in the same screen
        controller.newIntent(Intent(sent).putExtra(Extras.EXTRA_HOME_OBJECT, HomeIntentModel(key = "url", value = "$site/streams/m71")))
        // With key url the address is loaded as given, without from=android.
        assertEquals("$site/streams/m71", shadowOf(web).lastLoadedUrl)

        // started without a page, it closes
        assertTrue(AppHost.launch<SelvedorWebViewActivity>(Intent(AppHost.context, SelvedorWebViewActivity::class.java)).isFinishing)
    }

    @Test
    fun externalBrowserSettingOpensTheBrowserAndChromeGetsACustomTabWithTheAppVersion() {
        // the callers pass the screen they are on
        val context = AppHost.launch<SelvedorWebViewActivity>(Intent(AppHost.context, SelvedorWebViewActivity::class.java)
            .putExtra(Extras.EXTRA_HOME_OBJECT, HomeIntentModel(key = "url", value = "$site/")))
        PhoneModule.getInstance(context).useExternalBrowser(true)
        AppUtils.openSelvedorBrowser(context, SelvedorWebViewActivity::class.java, "$site/leaderboard/")
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual view intent in EXTRA_INTENT.
        val browser = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("$site/leaderboard/?from=android", browser.dataString)

        PhoneModule.getInstance(context).useExternalBrowser(false)
        // Registering the package makes Chrome appear installed to the package manager.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.chrome" })
        AppUtils.openSelvedorBrowser(context, SelvedorWebViewActivity::class.java, "$site/streams/m71?q=1")
        val tab = nextStarted()!!
        assertEquals("com.android.chrome", tab.`package`)
        assertEquals("$site/streams/m71?q=1&from=android", tab.dataString)
        // The tab's request headers travel in the com.android.browser.headers bundle; App-Version
        // must match AppUtils.getAppVersion().
        assertEquals(AppUtils.getAppVersion(), tab.getBundleExtra("com.android.browser.headers")!!.getString("App-Version"))
    }
}
